// Stand-in for com.squareup.retrofit2:converter-scalars (retrofit2.converter.scalars.ScalarsConverterFactory,
// not on the class path here): String and primitive bodies, sent as text/plain and read as the body's text.
package retrofit2.converter.scalars

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class ScalarsConverterFactory private constructor() : Converter.Factory() {

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        if (type !in SCALARS) return null
        return Converter<Any, RequestBody> { value -> value.toString().toRequestBody(TEXT_PLAIN) }
    }

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        val parse: ((String) -> Any)? = when (type) {
            String::class.java -> { s -> s }
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> { s -> s.toBoolean() }
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType -> { s -> s.toByte() }
            Char::class.javaPrimitiveType, Char::class.javaObjectType -> { s ->
                if (s.length != 1) throw java.io.IOException("Expected body of length 1 for Character conversion but was ${s.length}")
                s[0]
            }
            Double::class.javaPrimitiveType, Double::class.javaObjectType -> { s -> s.toDouble() }
            Float::class.javaPrimitiveType, Float::class.javaObjectType -> { s -> s.toFloat() }
            Int::class.javaPrimitiveType, Int::class.javaObjectType -> { s -> s.toInt() }
            Long::class.javaPrimitiveType, Long::class.javaObjectType -> { s -> s.toLong() }
            Short::class.javaPrimitiveType, Short::class.javaObjectType -> { s -> s.toShort() }
            else -> null
        }
        return parse?.let { p -> Converter<ResponseBody, Any> { body -> body.use { p(it.string()) } } }
    }

    companion object {
        private val TEXT_PLAIN = "text/plain; charset=UTF-8".toMediaType()

        private val SCALARS: Set<Type?> = setOf(
            String::class.java,
            Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType,
            Byte::class.javaPrimitiveType, Byte::class.javaObjectType,
            Char::class.javaPrimitiveType, Char::class.javaObjectType,
            Double::class.javaPrimitiveType, Double::class.javaObjectType,
            Float::class.javaPrimitiveType, Float::class.javaObjectType,
            Int::class.javaPrimitiveType, Int::class.javaObjectType,
            Long::class.javaPrimitiveType, Long::class.javaObjectType,
            Short::class.javaPrimitiveType, Short::class.javaObjectType
        )

        @JvmStatic
        fun create(): ScalarsConverterFactory = ScalarsConverterFactory()
    }
}
