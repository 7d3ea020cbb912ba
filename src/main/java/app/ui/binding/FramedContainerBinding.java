package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import C2.a_2;

/**
 * Holds a ConstraintLayout root plus a FrameLayout container. getRoot returns the root, never the
 * container.
 */
public final class FramedContainerBinding implements a_2 {

  public final ConstraintLayout root;

  public final FrameLayout container;

  public FramedContainerBinding(ConstraintLayout root,
      FrameLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
