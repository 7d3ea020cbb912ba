package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The generic selector sheet (layout selector_dialog): a close icon, the list of choices, the
 * title and a line above them. SelectorDialog looks the views up itself and passes them in.
 */
public final class SelectorDialogBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView iconView;

  public final RecyclerView recyclerView;

  public final AppCompatTextView titleView;

  public final View lineView;

  public SelectorDialogBinding(ConstraintLayout root, AppCompatImageView iconView,
      RecyclerView recyclerView, AppCompatTextView titleView, View lineView) {
    this.root = root;
    this.iconView = iconView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.lineView = lineView;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
