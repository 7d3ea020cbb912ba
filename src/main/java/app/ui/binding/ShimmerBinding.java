package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A shimmer row: the ShimmerFrameLayout root and the placeholder that takes the side padding.
 */
public final class ShimmerBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final View paddedView;

  public ShimmerBinding(ShimmerFrameLayout root, View paddedView) {
    this.root = root;
    this.paddedView = paddedView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
