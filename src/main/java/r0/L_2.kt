package r0

interface L_2 {
    fun b(): u0.d_2
    fun a(paint: u0.d_2)
}
