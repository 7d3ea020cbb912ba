package qc

import Jb.e_2
import Mb.H_2
import Vb.h_2
import Wb.g_2
import ic.f_2
import java.util.ArrayList

interface d_2 {
    fun a(thisDescriptor: e_2, name: f_2, descriptor: gb.b_2?, c: h_2)
    fun b(thisDescriptor: g_2, name: f_2, result: ArrayList<Any?>?, c: h_2)
    fun c(thisDescriptor: e_2, result: ArrayList<Any?>?, c: h_2)
    fun d(owner: e_2?, propertyDescriptor: H_2, c: h_2): H_2
    fun e(thisDescriptor: e_2, name: f_2, result: ArrayList<Any?>?, c: h_2)
    fun f(thisDescriptor: e_2, c: h_2): ArrayList<Any?>
    fun g(thisDescriptor: e_2, c: h_2): ArrayList<Any?>
    fun h(thisDescriptor: g_2, c: h_2): ArrayList<Any?>

    /**
     * The companion's b holds a qc.a_2, which implements d_2 by calling every entry of w_2.k in
     * turn.
     */
    companion object a_2 {
        val b: qc.a_2 = qc.a_2()
    }
}
