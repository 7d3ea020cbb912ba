package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A text row: a FrameLayout root, which also carries the row's margins, around one text view.
 */
public final class TextBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppCompatTextView textView;

  public final FrameLayout marginView;

  public TextBinding(FrameLayout root, AppCompatTextView textView, FrameLayout marginView) {
    this.root = root;
    this.textView = textView;
    this.marginView = marginView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
