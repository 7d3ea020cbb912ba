package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline progress row: only its FrameLayout root is kept.
 */
public final class EmptyRowBinding implements ViewBinding {

  public final FrameLayout root;

  public EmptyRowBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
