package commentdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Shows a match comment, passed by ShowCommentDialogNavCmd under "comment_key", with one button
 * that closes the dialog.
 */
class CommentDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString("comment_key").orEmpty())
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
}
