/*
 * Reads the seconds of a Firebase Timestamp through a Kotlin property reference, shared as the
 * single SECONDS instance.
 */
package app.timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Referência à propriedade seconds de [Timestamp]
 */
class SecondsField(type: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(type, name, signature, flags) {
  /**
   * The value comes back boxed as a Long, matching the "J" return in the getter signature.
   */
  override fun get(`object`: Any?): Any? {
    val timestamp = `object` as Timestamp
    return timestamp.seconds
  }

  companion object {
    @JvmField
    val SECONDS: SecondsField = SecondsField(Timestamp::class.java, "seconds", "getSeconds()J", 0)
  }
}
