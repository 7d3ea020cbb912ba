/*
 * Gathers static helpers that Java code can call through JvmStatic and JvmField. They cover
 * argument and state checks, unwrapping of flexible types to a bound, reading a weight from layout
 * parent data, packing two ints into one long, and a byte channel copier that reports its
 * progress. An instance is also a ValueSupplier, and its kind picks which of two held objects get
 * reads. The only state the helpers share is the mutable appContext.
 */
package util

import android.content.Context

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

import builtins.BuiltInNames

import com.google.android.gms.internal.measurement.G5_2
import com.google.android.gms.internal.measurement.J5_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.p4_2
import com.google.android.gms.internal.measurement.q4_2
import com.work.app.model.Global

import descriptors.ClassModel
import descriptors.TypeParameterModel

import geometry.PackedSize

import inlineclasses.InlineClassChecks

import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.writer

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

import layout.ParentDataHolder

import names.DescriptorNames

import supplier.ValueSupplier

import theme.colors.ColorSchemes
import theme.colors.ThemeColors
import theme.colors.ShapeDefaults

import types.FlexibleTypeModel
import types.SimpleTypeModel
import types.TypeModel

import weights.WeightParentData

/**
 * kind is fixed at construction and is only compared against 3 in get.
 */
class AppUtils(@JvmField val kind: Int) : ValueSupplier {

    // Kind 3 reads the first measurement value, every other kind the second one.
    override fun get(): Any? {
        return when (kind) {
            3 -> (q4_2.n.get() as p4_2).a()
            else -> (G5_2.n.get() as J5_2).d()
        }
    }

    companion object {

        @JvmField
        var appContext: Context? = null

        @JvmStatic
        fun checkArgument(expression: Boolean) {
            if (!expression) throw IllegalArgumentException()
        }

        @JvmStatic
        fun checkState(errorMessage: String?, expression: Boolean) {
            // A null errorMessage still becomes the text null in the exception message, through
            // string templating.
            if (!expression) throw IllegalStateException("$errorMessage")
        }

        @JvmStatic
        fun checkPlainState(expression: Boolean) {
            if (!expression) throw IllegalStateException()
        }

        @JvmStatic
        fun checkNotNull(reference: Any?) {
            if (reference == null) throw IllegalStateException()
        }

        @JvmStatic
        fun isWrappedType(type: TypeModel): Boolean = type.unwrap() is FlexibleTypeModel

        @JvmStatic
        fun unwrapUpperBound(cType: TypeModel): SimpleTypeModel = when (val unwrapped = cType.unwrap()) {
            is FlexibleTypeModel -> unwrapped.upperBound
            is SimpleTypeModel -> unwrapped
        }

        @JvmStatic
        fun unwrapLowerBound(cType: TypeModel): SimpleTypeModel = when (val unwrapped = cType.unwrap()) {
            is FlexibleTypeModel -> unwrapped.lowerBound
            is SimpleTypeModel -> unwrapped
        }

        @JvmStatic
        fun castToMeasureData(measurable: ParentDataHolder): WeightParentData? {
            // The safe cast gives null when the parent data is missing or of another type;
            // getValueOrZero turns that null into 0.
            return measurable.parentData() as? WeightParentData
        }

        // Packs two ints into one long, left in the high half.
        @JvmStatic
        fun packLongs(left: Int, right: Int): Long {
            val le = left.toLong() shl 32
            // The mask keeps only the low 32 bits, so a negative right value cannot sign-extend
            // over the high half: packLongs(1, -1) gives 0x1FFFFFFFF.
            val re = right.toLong() and 4294967295L
            return le or re
        }

        @JvmStatic
        fun roundSizeToPacked(input: Long): Long {
            // Math.round rounds half up, so a width of 2.5 becomes 3 and -2.5 becomes -2 before
            // the pair is repacked.
            val width = Math.round(PackedSize.width(input)).toLong()
            val height = Math.round(PackedSize.height(input)).toLong()
            return packLongs(width.toInt(), height.toInt())
        }

        @JvmStatic
        fun getValueOrZero(data: WeightParentData?): Float = data?.weight ?: 0f

        /**
         * Copies this channel into a new one and reports the bytes copied so far
         * together with [total] (-1 when unknown) to [listener].
         */
        @OptIn(DelicateCoroutinesApi::class)
        @JvmStatic
        fun ByteReadChannel.observe(
            context: CoroutineContext,
            total: Long?,
            listener: suspend (Long, Long) -> Unit
        ): ByteReadChannel {

            return GlobalScope.writer(context, autoFlush = true) {
                // The pooled buffer is given back in the finally block, so it is recycled even
                // when the copy fails or is cancelled.
                val buffer = ByteArrayPool.borrow()

                try {
                    var copied = 0L
                    val total_v = total ?: -1L

                    while (!this@observe.isClosedForRead) {
                        val size = this@observe.readAvailable(buffer, 0, buffer.size)
                        channel.writeFully(buffer, 0, size)

                        copied += size

                        // listener receives the running total after each chunk, with total_v set
                        // to -1 when total was null.
                        listener(copied, total_v)
                    }

                    val cause = this@observe.closedCause
                    // Closing with the source's cause passes a failure on to readers of the new
                    // channel; a null cause closes it normally.
                    channel.close(cause)

                    // An empty body still reports its progress once.
                    if (cause == null && copied == 0L) {
                        listener(copied, total_v)
                    }
                } finally {
                    ByteArrayPool.recycle(buffer)
                }
            }.channel
        }

        // True for inline classes other than the excluded one, for types with a nullable
        // underlying type, and for type parameters whose representative bound is such a type.
        @JvmStatic
        fun isBuiltInType(cType: TypeModel): Boolean {
            val classifier = cType.typeConstructor().declaration()
            // A missing declaration makes the result false. Otherwise && binds tighter than ||, so
            // the excluded-name test only limits the inline branch, and a type parameter recurses
            // on V1_2.p of itself.
            return classifier != null &&
                    (InlineClassChecks.isInlineClass(classifier) && InlineClassChecks.isMangledClass(classifier) &&
                            DescriptorNames.fqName(classifier as ClassModel) != BuiltInNames.excludedInlineClass ||
                            InlineClassChecks.hasNullableUnderlyingType(cType)) ||
                    (cType.typeConstructor().declaration() as? TypeParameterModel)?.let { isBuiltInType(V1_2.p(it)) } == true
        }

    }

}
