/*
 * Groups the loading shimmer's root and its eight placeholder views, all passed in by the caller.
 * The root keeps its ShimmerFrameLayout type, so that class's own methods can be called through
 * the field without a cast.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * The main feed's loading shimmer: eight placeholder views in a ShimmerFrameLayout root.
 */
public final class MainShimmerBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final View firstPlaceholder;

  public final View secondPlaceholder;

  public final View thirdPlaceholder;

  public final View fourthPlaceholder;

  public final View fifthPlaceholder;

  public final View sixthPlaceholder;

  public final View seventhPlaceholder;

  public final View eighthPlaceholder;

  /**
   * All eight placeholders are of type View, so the constructor cannot catch them being passed out
   * of order. Each field's ordinal name only reflects its argument position.
   */
  public MainShimmerBinding(ShimmerFrameLayout root, View firstPlaceholder, View secondPlaceholder,
      View thirdPlaceholder, View fourthPlaceholder, View fifthPlaceholder, View sixthPlaceholder,
      View seventhPlaceholder, View eighthPlaceholder) {
    this.root = root;
    this.firstPlaceholder = firstPlaceholder;
    this.secondPlaceholder = secondPlaceholder;
    this.thirdPlaceholder = thirdPlaceholder;
    this.fourthPlaceholder = fourthPlaceholder;
    this.fifthPlaceholder = fifthPlaceholder;
    this.sixthPlaceholder = sixthPlaceholder;
    this.seventhPlaceholder = seventhPlaceholder;
    this.eighthPlaceholder = eighthPlaceholder;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
