package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A plain row with no children: the row view is itself the root.
 */
public final class PlainRowBinding implements ViewBinding {

  public final View root;

  public final View row;

  public PlainRowBinding(View root, View row) {
    this.root = root;
    this.row = row;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
