/*
 * Wraps a ConstraintLayout root and two text views in final fields that the constructor sets once.
 * getRoot returns the root, so the row can be attached while callers write both texts directly.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A status row: its label and value texts in a ConstraintLayout root.
 */
public final class StatusRowBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView textView;

  public final AppCompatTextView contentView;

  public StatusRowBinding(ConstraintLayout root, AppCompatTextView textView, AppCompatTextView contentView) {
    this.root = root;
    this.textView = textView;
    this.contentView = contentView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
