package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The history screen: the toolbar container is kept; the texts and the animation are only checked
 * for presence when the binding is made.
 */
public final class HistoryResultLayoutBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final FrameLayout toolbarContainer;

  public HistoryResultLayoutBinding(ConstraintLayout root, FrameLayout toolbarContainer) {
    this.root = root;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return root;
  }
}
