/*
 * Reads the nanoseconds of a Firebase Timestamp through a Kotlin property reference, shared as the
 * single NANOSECONDS instance.
 */
package app.timestamp

import com.google.firebase.Timestamp
import kotlin.jvm.internal.PropertyReference1Impl

/**
 * Referência à propriedade nanoseconds de [Timestamp]
 */
class NanosecondsField(type: Class<*>, name: String, signature: String, flags: Int) : PropertyReference1Impl(type, name, signature, flags) {
  /**
   * The cast is to a non-null Timestamp, so a null or non-Timestamp argument throws.
   */
  override fun get(`object`: Any?): Any? {
    val timestamp = `object` as Timestamp
    return timestamp.nanoseconds
  }

  companion object {
    @JvmField
    val NANOSECONDS: NanosecondsField = NanosecondsField(Timestamp::class.java, "nanoseconds", "getNanoseconds()I", 0)
  }
}
