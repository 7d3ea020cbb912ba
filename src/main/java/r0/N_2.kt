package r0

object N_2 {
    @JvmField
    val a: Long

    init {
        val h = y_2.h
        // a is copied from y_2.b once, when N_2 is first initialized.
        a = y_2.b
    }
}
