/*
 * Pairs a ConstraintLayout root with a single FrameLayout container; the constructor stores both,
 * and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class FramedContainerBinding implements ViewBinding {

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
