/*
 * Declares hooks over Kotlin reflection's internal class descriptors, each given a
 * LazyJavaResolverContext. a, b, c and e receive a list to work on, d returns a property
 * descriptor, and f, g and h return lists. The companion's b is a shared a_2 that combines
 * implementations.
 */
package qc

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import java.util.ArrayList

interface d_2 {
    fun a(thisDescriptor: ClassDescriptor, name: Name, descriptor: MutableList<ClassDescriptor>?, c: LazyJavaResolverContext)
    fun b(thisDescriptor: LazyJavaClassDescriptor, name: Name, result: ArrayList<Any?>?, c: LazyJavaResolverContext)
    fun c(thisDescriptor: ClassDescriptor, result: ArrayList<Any?>?, c: LazyJavaResolverContext)
    /**
     * a_2 feeds each implementation's result into the next one, so returning the input leaves the
     * property unchanged.
     */
    fun d(owner: ClassDescriptor?, propertyDescriptor: PropertyDescriptorImpl, c: LazyJavaResolverContext): PropertyDescriptorImpl
    fun e(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any?>?, c: LazyJavaResolverContext)
    /**
     * a_2 concatenates these lists, in order, into a new list.
     */
    fun f(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?>
    fun g(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?>
    fun h(thisDescriptor: LazyJavaClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?>

    /**
     * The companion's b holds a qc.a_2, which implements d_2 by calling every entry of emptyList() in
     * turn.
     */
    companion object a_2 {
        val b: qc.a_2 = qc.a_2()
    }
}
