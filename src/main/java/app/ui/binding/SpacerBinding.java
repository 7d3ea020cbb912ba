package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A spacer row: the spacer view is itself the root.
 */
public final class SpacerBinding implements ViewBinding {

  public final View root;

  public final View spacer;

  public SpacerBinding(View root, View spacer) {
    this.root = root;
    this.spacer = spacer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
