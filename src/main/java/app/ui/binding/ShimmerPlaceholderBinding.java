package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import C2.a_2;

public final class ShimmerPlaceholderBinding implements a_2 {

  public final ShimmerFrameLayout root;

  public final View placeholderView;

  /**
   * The ShimmerFrameLayout itself is the root, and placeholderView is the only other reference.
   */
  public ShimmerPlaceholderBinding(ShimmerFrameLayout root,
      View placeholderView) {
    this.root = root;
    this.placeholderView = placeholderView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
