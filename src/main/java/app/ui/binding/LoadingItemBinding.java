package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline loading row: its leading line in a ConstraintLayout root.
 */
public final class LoadingItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View leadingView;

  public LoadingItemBinding(ConstraintLayout root, View leadingView) {
    this.root = root;
    this.leadingView = leadingView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
