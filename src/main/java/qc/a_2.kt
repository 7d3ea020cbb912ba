package qc

import Jb.e_2
import Mb.H_2
import Vb.h_2
import Wb.g_2
import fb.s_2
import fb.w_2
import ic.f_2
import java.util.ArrayList

// Forwards every call to each provider of the list.
class a_2 : d_2 {
    override fun a(thisDescriptor: e_2, name: f_2, descriptor: gb.b_2?, c: h_2) {
        // Entries are called in w_2.k order, and every entry must be a d_2 or the cast throws.
        for (provider in w_2.k) {
            (provider as d_2).a(thisDescriptor, name, descriptor, c)
        }
    }

    override fun b(thisDescriptor: g_2, name: f_2, result: ArrayList<Any?>?, c: h_2) {
        for (provider in w_2.k) {
            (provider as d_2).b(thisDescriptor, name, result, c)
        }
    }

    override fun c(thisDescriptor: e_2, result: ArrayList<Any?>?, c: h_2) {
        for (provider in w_2.k) {
            (provider as d_2).c(thisDescriptor, result, c)
        }
    }

    override fun d(owner: e_2?, propertyDescriptor: H_2, c: h_2): H_2 {
        // Each provider receives the property returned by the one before it, so order matters.
        // With no providers the input is returned unchanged.
        var currentProperty = propertyDescriptor
        for (provider in w_2.k) {
            currentProperty = (provider as d_2).d(owner, currentProperty, c)
        }
        return currentProperty
    }

    override fun e(thisDescriptor: e_2, name: f_2, result: ArrayList<Any?>?, c: h_2) {
        for (provider in w_2.k) {
            (provider as d_2).e(thisDescriptor, name, result, c)
        }
    }

    override fun f(thisDescriptor: e_2, c: h_2): ArrayList<Any?> {
        // A fresh list is made on each call, and each provider's result is passed with it to s_2.z
        // in list order. With no providers an empty list is returned.
        val list = ArrayList<Any?>()
        for (provider in w_2.k) {
            s_2.z(list, (provider as d_2).f(thisDescriptor, c))
        }
        return list
    }

    override fun g(thisDescriptor: e_2, c: h_2): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (provider in w_2.k) {
            s_2.z(list, (provider as d_2).g(thisDescriptor, c))
        }
        return list
    }

    override fun h(thisDescriptor: g_2, c: h_2): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        for (provider in w_2.k) {
            s_2.z(list, (provider as d_2).h(thisDescriptor, c))
        }
        return list
    }
}
