/*
 * Screen for editing a link's name and URL, backed by LinkEditViewModel from Koin. After the
 * binding is ready, the submit button and the URL field's keyboard action both lead to submission.
 * createFocusItems gives the base class two field binders in order: name with no rules, then URL
 * with one TextValidators rule and a resource error message. onFocusReady then attaches clear
 * controls to both fields.
 */
package app.ui.linkedit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import app.authorization.MultiCaseAction
import app.dialog2.ClearableEditController
import app.ui.base.BaseFocusListFragment
import app.ui.binding.LinkEditBinding
import app.ui.common2.EditorActionListenerWrapper
import app.ui.common2.ContextUtils
import app.ui.common2.setOnClickAction
import app.ui.focus.ViewRef
import app.ui.validation.TextValidators
import com.work.app.R
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.ParametersHolder
import text.field.FieldBinder
import text.field.TextItem

class LinkEditFragment :
    BaseFocusListFragment<LinkEditViewState, LinkEditBinding>() {

    /**
     * Resolved lazily by Koin on first access; its parameters come from MultiCaseAction(3, this)
     * cast to ParametersHolder.
     */
    private val viewModel: LinkEditViewModel by viewModel(parameters = { MultiCaseAction(3, this).invoke() as ParametersHolder })

    public override fun getFocusController(): LinkEditViewModel = viewModel

    override fun getScrollView(): NestedScrollView? = binding?.scrollView

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LinkEditBinding =
        LinkEditBinding.inflate(inflater, container, false)

    override fun onBindingReady(binding: LinkEditBinding, savedInstanceState: Bundle?) {
        super.onBindingReady(binding, savedInstanceState)
        binding.submitButton.setOnClickAction(FragmentClickListener(this, 0))
        // internalEditText is nullable, so if it is absent no keyboard action is wired. Otherwise
        // the action calls submit, the same validation path the view model uses.
        binding.linkEditTextWrapper.internalEditText?.setOnEditorActionListener(
            EditorActionListenerWrapper { viewModel.submit() })
    }

    /**
     * Left empty: field text and errors are not redrawn from state here.
     */
    override fun onViewModelChanged(binding: LinkEditBinding, viewState: LinkEditViewState) {
    }

    /**
     * The list order matters: it matches the order of input models the view model validates and
     * scans for the first error.
     */
    override fun createFocusItems(binding: LinkEditBinding): List<FieldBinder> {
        return listOf(FieldBinder(emptyList(),
            ViewRef(binding.nameEditTextWrapper),
        ),
        FieldBinder(listOf(TextItem(TextValidators(1), ContextUtils.getStringOrEmpty(context, R.string.link_url_error))),
            ViewRef(binding.linkEditTextWrapper),
            ))
    }

    /**
     * The controllers are created for their effect on the wrappers and are not kept.
     */
    override fun onFocusReady(binding: LinkEditBinding) {
        ClearableEditController(binding.nameEditTextWrapper)
        ClearableEditController(binding.linkEditTextWrapper)
    }

    companion object {
        @JvmField
        val TAG = LinkEditFragment::class.simpleName
    }
}
