/*
 * Signs requests whose method permits a body. The body is parsed as a JSON object and re-sent as
 * that object's serialization, with an X-Token header holding the MD5 hex of its canonical form, a
 * semicolon and the secret. canonicalize and toCanonicalString build that form recursively with
 * sorted keys. Bodies that are not JSON objects pass through unsigned.
 */
package app.http

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.HttpMethod
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

class SignatureInterceptor(private val secret: String) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // GET/HEAD 等无 body 的请求，直接透传
        if (!HttpMethod.permitsRequestBody(request.method)) {
            return chain.proceed(request)
        }

        val requestBody = request.body
        var requestBodyStr: String? = null
        try {
            val buffer = Buffer()
            if (requestBody != null) {
                requestBody.writeTo(buffer)
                // A missing body, or one whose write fails, leaves the string null and is signed
                // and sent as {}.
                requestBodyStr = buffer.readUtf8()
            }
        } catch (_: IOException) {
        }

        val jsonObj: JSONObject
        if (requestBodyStr.isNullOrBlank()) {
            jsonObj = JSONObject()
        } else {
            jsonObj = try {
                JSONObject(requestBodyStr)
            } catch (_: JSONException) {
                // A body that is invalid JSON or not a JSON object is forwarded unchanged and
                // unsigned.
                return chain.proceed(request)
            }
        }

        val builder = request.newBuilder()
        builder.method(request.method, jsonObj.toString().toRequestBody(null))
        val signContent = canonicalize(jsonObj)
        val md5Str = md5(signContent + ";" + secret)

        builder.addHeader("X-Token", md5Str)
        return chain.proceed(builder.build())
    }

    private fun md5(origin: String): String {
        val digest = MessageDigest.getInstance("MD5")
        digest.reset()
        digest.update(origin.toByteArray(Charsets.UTF_8))
        // BigInteger drops leading zero digits, so padStart restores them: a digest starting with
        // byte 0x0a gives 31 hex characters, which are padded to 32.
        return BigInteger(1, digest.digest())
            .toString(16)
            .padStart(32, '0')
    }

    class ParamComparator : Comparator<Pair<String?, Any?>> {
        override fun compare(obj1: Pair<String?, Any?>, obj2: Pair<String?, Any?>): Int {
            return compareValues(obj1.first, obj2.first)
        }
    }

    /**
     * Sorts the keys and joins key=value pairs with ";": {"b":1,"a":{"c":"x"}} becomes
     * "a=c=x;b=1".
     */
    fun canonicalize(jsonObject: JSONObject): String =
        jsonObject.keys()
            .asSequence()
            .map { key -> Pair<String, Any?>(key, jsonObject[key]) }
            .sortedWith(ParamComparator())
            .joinToString(";") { (key, value) -> "${key}=${toCanonicalString(value)}" }

    fun toCanonicalString(value: Any?): String {
        if (value == null) return ""

        return when (value) {
            is JSONObject -> canonicalize(value)  // 递归
            is JSONArray -> {
                val list = ArrayList<Any?>()
                for (i in 0 until value.length()) {
                    list.add(value.get(i))
                }
                list.joinToString(",") { toCanonicalString(it) }
            }
            else -> {
                // Scalars use toString with every backslash removed.
                value.toString().replace("\\", "")
            }
        }
    }
}
