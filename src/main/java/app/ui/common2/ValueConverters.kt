/*
 * Converts loosely typed values into typed numbers, booleans, strings, lists and maps. A receiver
 * of the wrong shape gives null rather than throwing. Each converter treats unusable elements in
 * its own way: some drop them, some turn them into strings and some keep nulls. The file also has
 * helpers for HTML text, URLs and URIs.
 */
package app.ui.common2

import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.webkit.URLUtil
import java.util.ArrayList
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
fun Any?.toHashMap(): HashMap<Any, Any>? {
    return when (this) {
        is Map<*, *> -> HashMap<Any, Any>().also { out: HashMap<Any, Any> ->
            for ((rawK, rawV) in this) {
                // Skipping null keys and values keeps the result free of nulls.
                if (rawK == null || rawV == null) continue
                out[rawK] = rawV
            }
        }

        else -> null
    }
}

fun Any?.toBoolean(): Boolean? {
    return when (this) {
        null -> null
        is Boolean -> this
        else -> java.lang.Boolean.parseBoolean(toString())
    }
}

fun <T> ArrayList<T>?.nullIfEmpty(): List<T>? {
    // An empty list becomes null. A non-empty list comes back as the same instance.
    return this?.ifEmpty { null }
}

fun String?.toValidUrl(): String? {
    if (this == null || isBlank()) return null
    val stripped = if (!startsWith("http", true) && !startsWith("https", true)) {
        "https://$this".appendSlash()
    } else appendSlash()
    return stripped.takeIf { URLUtil.isValidUrl(it) }
}

/**
 * Long elements are narrowed with toInt, so values outside the Int range wrap. A string such as
 * "3.0", a null or any other element that does not parse is skipped.
 */
fun Any?.toIntList(): ArrayList<Int>? {
    return when (this) {
        is List<*> -> java.util.ArrayList<Int>().also { out: java.util.ArrayList<Int> ->
            forEach { value ->
                when (value) {
                    is Int -> out.add(value)
                    is Long -> out.add(value.toInt())
                    else -> value
                        .toString()
                        .toIntOrNull()
                        ?.let { out.add(it) }
                }
            }
        }

        else -> null
    }
}

/**
 * A Double such as 2.0 gives "2.0", which fails toIntOrNull, so the result is null.
 */
fun Any?.toInteger(): Int? = when (this) {
    null -> null
    is Int -> this
    is Long -> toInt()
    else -> toString().toIntOrNull()
}

fun Any?.toLong(): Long? = when (this) {
    null -> null
    is Long -> this
    else -> toString().toLongOrNull()
}

fun Int.addIf(condition: Boolean): Int {
    val amount = if (condition) 1 else 0
    return this + amount
}

fun Any?.toStringList(): ArrayList<String>? {
    return when (this) {
        is List<*> -> java.util.ArrayList<String>().also {
            // Null elements become the string "null" here, while the map converters drop them.
            forEach { value -> it.add(value.toString()) }
        }

        else -> null
    }
}

@Suppress("UNCHECKED_CAST")
fun Any?.toStringMap(): HashMap<String, String>? {
    return when (this) {
        is Map<*, *> -> HashMap<String, String>().also { out: HashMap<String, String> ->
            for ((rawK, rawV) in this) {
                val k: String? = rawK?.toString()
                val v: String? = rawV?.toString()
                if (k == null || v == null) continue
                // Keys whose strings are equal, such as 1 and "1", collide, and the later entry in
                // iteration order wins.
                out[k] = v
            }
        }

        else -> null
    }
}

fun Any?.toNullableStringMap(): HashMap<String?, String?>? {
    return when (this) {
        is Map<*, *> -> HashMap<String?, String?>().also { out: HashMap<String?, String?> ->
            for ((rawK, rawV) in this) {
                val k: String? = rawK?.toString()
                val v: String? = rawV?.toString()
                // Unlike toStringMap, null keys and values are kept. All null keys share one slot,
                // so the last one wins.
                out[k] = v
            }
        }

        else -> null
    }
}

fun Any?.toStringOrNull(): String? {
    return when (this) {
        is String -> this
        else -> this?.toString()
    }
}

fun String.fromHtml(): Spanned {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        // API 24 and above use the two-argument overload. Older devices fall back to the
        // single-argument form.
        Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(this)
    }
}

fun String?.parseUri(): Uri? {
    // Any exception thrown while parsing is turned into null, and a null receiver also gives null.
    return runCatching { this?.let(Uri::parse) }.getOrNull()
}
