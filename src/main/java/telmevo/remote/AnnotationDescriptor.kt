/*
 * Describes one annotation: its arguments, type, optional name and source.
 */
package telmevo.remote

import Jb.a0_2

import zc.C_2

interface AnnotationDescriptor {

    val allValueArguments: Map<ic.f_2, nc.g_2<*>>

    val type: C_2

    val fqName: ic.c_2?

    val source: a0_2
}
