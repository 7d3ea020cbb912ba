/*
 * Shows a bottom sheet built from the TextDialogBundle in its arguments, applying title and body
 * once the binding is ready; the button dismisses it.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import app.ui.base.BaseBottomSheet
import app.ui.base.BaseViewModel

import databinding.TextDialogBinding

import dialogmodel.TextDialogViewModel

import app.ui.common2.applyText
import app.ui.common2.applyWrappedText
import app.ui.common2.fromHtml
import app.ui.common2.onClick

import org.koin.androidx.viewmodel.ext.android.viewModel

class TextDialogFragment : BaseBottomSheet<TextDialogBinding>() {
  /**
   * Read lazily, so a missing or mistyped bundle fails only when first used in onBindingReady.
   */
  private val args by lazy { requireArguments().getSerializable("text_dialog_bundle") as TextDialogBundle }
  private val dialogViewModel by viewModel<TextDialogViewModel>()

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TextDialogBinding =
    TextDialogBinding.inflate(inflater, container, false)

  override fun getViewModel(): BaseViewModel = dialogViewModel

  override fun onBindingReady(binding: TextDialogBinding, savedInstanceState: Bundle?) {
    binding.button.onClick { dismiss() }

    binding.title.applyWrappedText(args.title)
    // With asHtml true the unwrapped body is parsed as HTML, otherwise shown as plain text.
    binding.body.applyText(args.body.unwrap().let {
      if (args.asHtml) {
        it.fromHtml()
      } else it
    })
  }
}
