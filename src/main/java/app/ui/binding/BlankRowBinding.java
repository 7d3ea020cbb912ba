package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline row with nothing to show: only its ConstraintLayout root is kept.
 */
public final class BlankRowBinding implements ViewBinding {

  public final ConstraintLayout root;

  public BlankRowBinding(ConstraintLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
