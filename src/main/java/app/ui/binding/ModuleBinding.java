package app.ui.binding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The module screen: a CoordinatorLayout root around the content container.
 */
public final class ModuleBinding implements ViewBinding {

  public final CoordinatorLayout root;

  public final View content;

  public ModuleBinding(CoordinatorLayout root, View content) {
    this.root = root;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
