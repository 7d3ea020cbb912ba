/*
 * Keeps the loading shimmer's frame and its four placeholder views as final fields, each set once
 * in the constructor. getRoot returns the ShimmerFrameLayout itself, so callers get the shimmer
 * view and not a plain container.
 */
package binding;

import android.view.View;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Loading shimmer of the match header with its four placeholder views.
 */
public final class ShimmerBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final View firstPlaceholder;

  public final View secondPlaceholder;

  public final View thirdPlaceholder;

  public final View fourthPlaceholder;

  /**
   * The views are stored as given, with no inflation, lookup or null check.
   */
  public ShimmerBinding(ShimmerFrameLayout root, View firstPlaceholder, View secondPlaceholder, View thirdPlaceholder, View fourthPlaceholder) {
    this.root = root;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
