package r0

import B.G0_2

sealed class Q_2 {
    abstract fun a(): q0.d_2

    class a_2(@JvmField val a: j_2) : Q_2() {
        override fun a(): q0.d_2 {
            return a.q()
        }
    }

    class b_2(@JvmField val a: q0.d_2) : Q_2() {
        override fun a(): q0.d_2 {
            return a
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is b_2 -> false
                a != other.a -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return a.hashCode()
        }
    }

    class c_2(@JvmField val a: q0.e_2) : Q_2() {
        @JvmField
        val b: j_2? = when {
            G0_2.j(a) -> null
            else -> m_2.a().also { path -> P1.a_2.a(path, a) }
        }

        override fun a(): q0.d_2 {
            // A new q0.d_2 is built from the first four fields of a on every call.
            return q0.d_2(a.a, a.b, a.c, a.d)
        }

        override fun equals(other: Any?): Boolean {
            return when {
                this === other -> true
                other !is c_2 -> false
                a != other.a -> false
                else -> true
            }
        }

        override fun hashCode(): Int {
            return a.hashCode()
        }
    }
}
