/*
 * Annotation descriptor with a required name and a lazily computed type.
 */
package telmevo.remote

import Jb.a0_2

import zc.C_2

class AnnotationDescriptorImpl(
    private val builtIns: Gb.l_2,
    override val fqName: ic.c_2,
    override val allValueArguments: Map<ic.f_2, nc.g_2<*>>,
) : AnnotationDescriptor {
    override val source: a0_2
        get() = a0_2.a

    /**
     * PUBLICATION mode may run the initializer concurrently, but only one result is published.
     */
    override val type: C_2 by lazy(LazyThreadSafetyMode.PUBLICATION) {
        builtIns.y().g()
    }
}
