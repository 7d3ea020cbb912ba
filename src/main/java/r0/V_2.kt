package r0

interface V_2 {
    val length: Float
    fun a(x: Float, y: Float, path: j_2): Boolean
    fun b(path: j_2)
}
