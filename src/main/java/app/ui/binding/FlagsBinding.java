package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A spacer row whose root is also the view that takes the margins.
 */
public final class FlagsBinding implements ViewBinding {

  public final View root;

  public final View marginView;

  public FlagsBinding(View root, View marginView) {
    this.root = root;
    this.marginView = marginView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
