/*
 * Built from a command and a list of integer indices; the indices are exposed as a read-only
 * property.
 */
package format

import fields.FieldSpec.Command

class IndexFormat<T> constructor(
    command: Command,
    indices: List<Int>
) : TalleNixParentHost<T> {
    val indices: List<Int> = indices
}
