package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A divider row: the divider line inside a FrameLayout root.
 */
public final class DividerItemBinding implements ViewBinding {

  public final View line;

  public final FrameLayout root;

  public DividerItemBinding(View line, FrameLayout root) {
    this.line = line;
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
