/*
 * Built from an inner formatter and a Wrapping value; only the formatter is exposed, as a
 * read-only property.
 */
package format

class WrappedFormat<T>(
    formatter: TalleNixParentHost<T>,
    wrapping: Wrapping,
) : TalleNixParentHost<T> {

    val formatter: TalleNixParentHost<T> = formatter
}
