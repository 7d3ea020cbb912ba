package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * An empty-state row with only its FrameLayout root.
 */
public final class EmptyStateBinding implements ViewBinding {

  public final FrameLayout root;

  public EmptyStateBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
