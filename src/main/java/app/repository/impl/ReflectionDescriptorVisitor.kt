/*
 * Visitor that turns descriptor objects into results, with Unit as its data argument. Most visit
 * methods return null. Three of them forward to f, which builds an e0_2 from target and the
 * descriptor. Method j picks one of six builders from the descriptor's y flag and how many of M
 * and N are set. Method resolve instead reads target as an ld.p_2 and delegates the lookup to it,
 * so each instance is only usable for the methods whose cast matches what its constructor stored.
 */
package app.repository.impl

import Db.b0_2
import Db.e0_2
import Db.f0_2
import Db.g0_2
import Db.i0_2
import Db.o0_2
import Db.q0_2
import Db.r0_2
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

open class ReflectionDescriptorVisitor : Jb.m_2<Any?, Unit> {

    // Holds either the declaration container or the class resolver, depending on the constructor used.
    @JvmField
    var target: Any? = null

    constructor()

    /**
     * Untyped constructor; the caller must pass an object whose type matches the casts in
     * whichever of f, j or resolve will later be called.
     */
    constructor(target: Any?) {
        this.target = target
    }

    constructor(container: b0_2) {
        target = container
    }

    override fun a(descriptor: Mb.y_2, data: Unit): Any? = null

    override fun b(descriptor: Mb.E_2, data: Unit): Any? = null

    /**
     * Forwards to f, so this descriptor kind yields the same result as the generic one.
     */
    override fun c(descriptor: Mb.J_2, data: Unit): Any? = f(descriptor, data)

    override fun d(descriptor: Mb.h_2, data: Unit): Any? = null

    override fun e(descriptor: Mb.T_2, data: Unit): Any? = null

    /**
     * The cast fails if target is null or is not a b0_2.
     */
    override fun f(descriptor: Jb.w_2, data: Unit): Any? = e0_2(target as b0_2, descriptor)

    override fun g(descriptor: Mb.l_2, data: Unit): Any? = f(descriptor, data)

    override fun h(descriptor: Mb.d_2, data: Unit): Any? = null

    override fun i(descriptor: Mb.k_2, data: Unit): Any? = null

    override fun j(descriptor: Mb.H_2, data: Unit): Any? {
        // Dispatch and extension receivers together decide the property arity.
        val receiverCount = (if (descriptor.M != null) 1 else 0) + (if (descriptor.N != null) 1 else 0)
        val isVar = descriptor.y
        val container = target as b0_2
        if (isVar) {
            when (receiverCount) {
                0 -> return f0_2<Any?>(container, descriptor)
                1 -> return g0_2<Any?, Any?>(container, descriptor)
                2 -> return i0_2<Any?, Any?, Any?>(container, descriptor)
            }
        } else {
            when (receiverCount) {
                0 -> return o0_2<Any?>(container, descriptor)
                1 -> return q0_2<Any?, Any?>(container, descriptor)
                2 -> return r0_2<Any?, Any?, Any?>(container, descriptor)
            }
        }
        throw KotlinReflectionInternalError("Unsupported property: $descriptor")
    }

    override fun k(descriptor: Mb.C_2, data: Unit): Any? = null

    override fun l(descriptor: Mb.A_2, data: Unit): Any? = null

    override fun m(descriptor: Mb.I_2, data: Unit): Any? = f(descriptor, data)

    /**
     * Casts target to ld.p_2 and delegates the lookup to it. If target is null, tb.l_2.k is called
     * with "resolver" and then a NullPointerException is thrown.
     */
    fun resolve(id: Zb.g_2): Jb.e_2 {
        val resolver = target as ld.p_2?
        if (resolver == null) {
            tb.l_2.k("resolver")
            throw NullPointerException()
        }
        return resolver.a(id)
    }
}
