package com.work.app.ui.dialog

import android.os.Bundle
import com.work.app.model.textWrapper.TextWrapper
import navigation.FragmentArgs
import java.io.Serializable

/**
 * Content of a [SimpleDialog] with a positive and a negative button. A positive answer reports
 * messageCode and messageData to the fragment that shows the dialog (its showMessage).
 */
data class PositiveNegativeDialogFactoryArgsImpl(
    val title: TextWrapper,
    val message: TextWrapper,
    val positiveText: TextWrapper,
    val negativeText: TextWrapper,
    val messageCode: Int,
    val messageData: HashMap<String, Serializable?>,
) : FragmentArgs {

    override fun asBundle(): Bundle = Bundle().apply {
        putSerializable(KEY, this@PositiveNegativeDialogFactoryArgsImpl)
    }

    companion object {
        const val KEY = "positive_negative_dialog_args"
    }
}
