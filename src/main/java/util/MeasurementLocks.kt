/*
 * Holds five shared V1_2 instances, each built with the argument 2, as static fields.
 */
package util

import com.google.android.gms.internal.measurement.V1_2

object MeasurementLocks {
    @JvmField
    val lockOne = V1_2(2)
    @JvmField
    val lockTwo = V1_2(2)
    @JvmField
    val lockThree = V1_2(2)
    @JvmField
    val lockFour = V1_2(2)
    @JvmField
    val lockFive = V1_2(2)

}
