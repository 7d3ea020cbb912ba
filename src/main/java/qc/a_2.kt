package qc

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import java.util.ArrayList

// Forwards every call to each provider of the list.
class a_2 : d_2 {
    override fun a(thisDescriptor: ClassDescriptor, name: Name, descriptor: MutableList<ClassDescriptor>?, c: LazyJavaResolverContext) {
        // Entries are called in list order, and every entry must be a d_2 or the cast throws.
        for (provider in emptyList<Any?>()) {
            (provider as d_2).a(thisDescriptor, name, descriptor, c)
        }
    }

    override fun b(thisDescriptor: LazyJavaClassDescriptor, name: Name, result: ArrayList<Any?>?, c: LazyJavaResolverContext) {
        for (provider in emptyList<Any?>()) {
            (provider as d_2).b(thisDescriptor, name, result, c)
        }
    }

    override fun c(thisDescriptor: ClassDescriptor, result: ArrayList<Any?>?, c: LazyJavaResolverContext) {
        for (provider in emptyList<Any?>()) {
            (provider as d_2).c(thisDescriptor, result, c)
        }
    }

    override fun d(owner: ClassDescriptor?, propertyDescriptor: PropertyDescriptorImpl, c: LazyJavaResolverContext): PropertyDescriptorImpl {
        // Each provider receives the property returned by the one before it, so order matters.
        // With no providers the input is returned unchanged.
        var currentProperty = propertyDescriptor
        for (provider in emptyList<Any?>()) {
            currentProperty = (provider as d_2).d(owner, currentProperty, c)
        }
        return currentProperty
    }

    override fun e(thisDescriptor: ClassDescriptor, name: Name, result: ArrayList<Any?>?, c: LazyJavaResolverContext) {
        for (provider in emptyList<Any?>()) {
            (provider as d_2).e(thisDescriptor, name, result, c)
        }
    }

    override fun f(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?> {
        // A fresh list is made on each call, and each provider's result is added to it with addAll
        // in list order. With no providers an empty list is returned.
        val list = ArrayList<Any?>()
        for (provider in emptyList<Any?>()) {
            list.addAll((provider as d_2).f(thisDescriptor, c))
        }
        return list
    }

    override fun g(thisDescriptor: ClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (provider in emptyList<Any?>()) {
            list.addAll((provider as d_2).g(thisDescriptor, c))
        }
        return list
    }

    override fun h(thisDescriptor: LazyJavaClassDescriptor, c: LazyJavaResolverContext): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (provider in emptyList<Any?>()) {
            list.addAll((provider as d_2).h(thisDescriptor, c))
        }
        return list
    }
}
