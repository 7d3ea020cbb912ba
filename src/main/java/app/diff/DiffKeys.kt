package app.diff

import kotlin.reflect.KClass

/**
 * Keys of the payload maps that ItemDiffCallback builds: the new item is stored under the key of
 * the old one, and a holder reads its update back under the key of its bound item.
 */
object DiffKeys {

    @JvmStatic
    fun keyOf(item: Any): String = item.javaClass.name

    @JvmStatic
    fun payloadKey(item: Any): String = keyOf(item)

    /**
     * The view type FlexibleItem gives every instance of the class.
     */
    @JvmStatic
    fun viewTypeOf(itemClass: KClass<*>): Int = itemClass.java.name.hashCode()
}

fun diffKey(item: Any): String = DiffKeys.keyOf(item)

fun payloadKey(item: Any): String = DiffKeys.payloadKey(item)
