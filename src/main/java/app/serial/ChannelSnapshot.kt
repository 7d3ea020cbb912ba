/*
 * Externalizable snapshot of a channel where writeExternal emits fields in a fixed order and
 * readExternal must consume them in exactly that order, so any field change needs matching edits
 * in both methods.
 */
package app.serial

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

class ChannelSnapshot : Externalizable {
    var title: String = ""
    var subtitle: String = ""
    val items: ArrayList<String> = ArrayList()
    var hasPrimary = false
    var primary: String = ""
    var hasSecondary = false
    var secondary: String = ""
    var flag = false

    override fun readExternal(input: ObjectInput) = with(input) {
        title = readUTF()
        subtitle = readUTF()
        // Entries are appended to the existing list, so reading into a non-empty instance keeps
        // the old items.
        val itemsCount = readInt()
        repeat(itemsCount) {
            items.add(readUTF())
        }
        // A false marker means the string was never written, and primary keeps its default value.
        if (readBoolean()) {
            primary = readUTF()
            hasPrimary = true
        }
        if (readBoolean()) {
            secondary = readUTF()
            hasSecondary = true
        }
        flag = readBoolean()
    }

    override fun writeExternal(output: ObjectOutput) = with(output) {
        writeUTF(title)
        writeUTF(subtitle)
        val itemsCount = items.size
        writeInt(itemsCount)
        repeat(itemsCount) {
            writeUTF(items[it])
        }
        writeBoolean(hasPrimary)
        if (hasPrimary) writeUTF(primary)
        writeBoolean(hasSecondary)
        if (hasSecondary) writeUTF(secondary)
        writeBoolean(flag)
    }
}
