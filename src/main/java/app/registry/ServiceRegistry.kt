/*
 * Holds Koin instance factories in insertion-ordered collections and gives each registry a random
 * version-4 UUID string. That string alone decides equality and the hash code, so two registries
 * with identical contents are still unequal.
 */
package app.registry

import app.uuid.SecureRandomHolder
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.ext.getFullName
import java.nio.ByteBuffer
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid

@OptIn(ExperimentalUuidApi::class)
class ServiceRegistry(val useSecureRandom: Boolean = false) {
    val uuid: String
    val handlers: LinkedHashSet<SingleInstanceFactory<*>> = LinkedHashSet()
    val callbacks: LinkedHashMap<String, InstanceFactory<*>> = LinkedHashMap()
    val observers: LinkedHashSet<Qualifier> = LinkedHashSet()
    val items: ArrayList<Any?> = ArrayList()

    init {
        val bytes = ByteArray(16)
        SecureRandomHolder.RANDOM.nextBytes(bytes)

        // Version 4 and RFC 4122 variant bits
        bytes[6] = (bytes[6].toInt() and 0xF).toByte()
        // Byte 6 keeps its low nibble and gets 4 as its high nibble, e.g. 0xA7 becomes 0x47. Byte
        // 8 keeps its low six bits and gets the top bits 10, e.g. 0xF3 becomes 0xB3.
        bytes[6] = (bytes[6].toInt() or 0x40).toByte()
        bytes[8] = (bytes[8].toInt() and 0x3F).toByte()
        bytes[8] = (bytes[8].toInt() or 0x80).toByte()

        // ByteBuffer reads big-endian by default, so bytes 0–7 form the most significant half and
        // bytes 8–15 the least significant half.
        val lng = ByteBuffer.wrap(bytes).getLong(0)
        val hng = ByteBuffer.wrap(bytes).getLong(8)
        uuid = (if (lng == 0L && hng == 0L) Uuid.NIL else Uuid.fromLongs(lng, hng)).toString()
    }

    fun registerCallback(callback: InstanceFactory<*>) {
        val definition = callback.beanDefinition
        // The key joins the type name, the qualifier value (empty if there is none) and the scope
        // qualifier, so registering the same definition again replaces the earlier factory.
        callbacks["${definition.primaryType.getFullName()}:${definition.qualifier?.value ?: ""}::${definition.scopeQualifier}"] = callback
    }

    fun addListener(handler: SingleInstanceFactory<*>) {
        handlers.add(handler)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ServiceRegistry) return false
        return uuid == other.uuid
    }

    override fun hashCode(): Int = uuid.hashCode()
}
