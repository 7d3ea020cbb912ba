/*
 * Externalizable snapshot with two optional strings, each preceded by a presence boolean, and two
 * int lists written as a count followed by the values; readExternal reads in the same order that
 * writeExternal writes.
 */
package app.serial

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class ListSnapshot : Externalizable {
    var owner: String = ""
    var hasOwner = false
    val ids: ArrayList<Int> = ArrayList()
    val tags: ArrayList<Int> = ArrayList()
    var label: String = ""
    var hasLabel = false

    override fun readExternal(input: ObjectInput) = with(input) {
        if (readBoolean()) {
            owner = readUTF()
            hasOwner = true
        }
        // Read values are appended without clearing the lists first.
        val idsCount = readInt()
        repeat(idsCount) {
            ids.add(readInt())
        }
        val tagCount = readInt()
        repeat(tagCount) {
            tags.add(readInt())
        }
        if (readBoolean()) {
            label = readUTF()
            hasLabel = true
        }
    }

    override fun writeExternal(output: ObjectOutput) = with(output) {
        writeBoolean(hasOwner)
        if (hasOwner) writeUTF(owner)
        // Each list is prefixed with its size, so ids [4, 9] is written as 2, 4, 9.
        writeInt(ids.size).let { repeat(ids.size) { writeInt(ids[it]) } }
        writeInt(tags.size).let { repeat(tags.size) { writeInt(tags[it]) } }
        writeBoolean(hasLabel)
        if (hasLabel) writeUTF(label)
    }
}
