/*
 * Wraps a ShimmerFrameLayout root and one placeholder View as final fields; the constructor stores
 * both, and getRoot returns the shimmer layout.
 */
package app.ui.binding;

import android.view.View;

import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ShimmerPlaceholderBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final View placeholderView;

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
