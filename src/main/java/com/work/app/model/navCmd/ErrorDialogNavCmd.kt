/*
 * Shows an error bottom sheet built from an ErrorViewState, placed under a fragment's child
 * manager or under the manager found for an activity. The secondary constructors turn a string
 * resource or an ErrorMessage into that state. concreteExecute hands the state to the sheet as a
 * serialized argument, and both entry points return false when no manager is found.
 */
package com.work.app.model.navCmd

import android.app.Activity
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.work.app.R
import com.work.app.model.ErrorMessage
import com.work.app.model.textWrapper.toTextWrapper
import app.ui.common.ErrorBottomSheetFragment
import navigation.ErrorViewState
import navigation.ErrorViewStateBuilder
import app.ui.common2.findFragmentManager
import app.ui.common2.getChildManager

import java.io.Serializable

class ErrorDialogNavCmd(
    private val errorViewState: ErrorViewState
) : AbstractNavCmd(), Serializable {
    constructor(resId: Int) : this(ErrorMessage(message = resId.toTextWrapper()))
    constructor(errorMessage: ErrorMessage) : this(
        ErrorViewStateBuilder().apply {
            // A blank title is skipped, so the builder keeps its own title. The animation
            // attribute is the same for every message.
            errorMessage.takeIf { it.title.isNotBlank() }?.let {
                title = it.title
            }
            message = errorMessage.message
            lottieAttrRes = R.attr.bonus_coins_2x6_anim
        }.build()
    )

    override val uniqueLabel: String = "Dialog. Error from ErrorView.State"

    private fun concreteExecute(fragmentManager: FragmentManager): Boolean {
        ErrorBottomSheetFragment().apply {
            arguments = Bundle().apply {
                // The sheet receives the state through its arguments under this key, and
                // putSerializable requires ErrorViewState to be Serializable.
                putSerializable("error_view_state", errorViewState)
            }
        }.show(fragmentManager, ErrorBottomSheetFragment::class.java.name)
        return true
    }

    override fun executeWithFragment(fragment: Fragment?, args: Map<String, Any?>): Boolean {
        return fragment.getChildManager()?.let { concreteExecute(it) } ?: false
    }

    override fun executeWithActivity(activity: Activity?, args: Map<String, Any?>): Boolean {
        return activity.findFragmentManager()?.let { concreteExecute(it) } ?: false
    }
}
