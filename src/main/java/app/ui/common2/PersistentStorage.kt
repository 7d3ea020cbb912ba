package app.ui.common2

import android.content.Context
import java.io.File

/**
 * Deletes the file of that name from the app's files directory; a blank name or a missing file
 * changes nothing.
 */
fun removeFromPersistentStorage(context: Context, fileName: String) {
    if (fileName.isBlank()) return
    File(context.filesDir, fileName).delete()
}
