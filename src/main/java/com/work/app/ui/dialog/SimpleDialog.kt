package com.work.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.dialog2.NavigationListener

/**
 * Title, message and two buttons from [PositiveNegativeDialogFactoryArgsImpl]. The positive button
 * sends the args' message to the parent fragment; the negative button only closes the dialog.
 */
class SimpleDialog : DialogFragment() {

    private val args by lazy {
        requireArguments().getSerializable(PositiveNegativeDialogFactoryArgsImpl.KEY) as PositiveNegativeDialogFactoryArgsImpl
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = args
        return AlertDialog.Builder(requireContext())
            .setTitle(args.title.unwrap())
            .setMessage(args.message.unwrap())
            .setPositiveButton(args.positiveText.unwrap()) { _, _ ->
                (parentFragment as? NavigationListener)?.showMessage(args.messageCode, args.messageData)
            }
            .setNegativeButton(args.negativeText.unwrap()) { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
