package app.easing

/**
 * Maps an animation fraction to an eased value.
 */
fun interface FloatFunction {
    fun interpolate(input: Float): Float
}
