/*
 * Holds the ShimmerFrameLayout root and fourteen placeholder views as final fields that the
 * constructor sets once, so callers reach each block by field rather than by looking up ids.
 * getRoot hands the shimmer root to whatever attaches the binding; the placeholders are only
 * exposed here and are never touched.
 */
package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * A loading placeholder: fourteen shimmer blocks, in id order, in a ShimmerFrameLayout root.
 */
public final class ShimmerLoadingItemBinding implements ViewBinding {

  public final ShimmerFrameLayout root;

  public final View placeholder1;

  public final View placeholder2;

  public final View placeholder3;

  public final View placeholder4;

  public final View placeholder5;

  public final View placeholder6;

  public final View placeholder7;

  public final View placeholder8;

  public final View placeholder9;

  public final View placeholder10;

  public final View placeholder11;

  public final View placeholder12;

  public final View placeholder13;

  public final View placeholder14;

  /**
   * Arguments map one to one and in order onto placeholder1 through placeholder14. All of them
   * share the View type, so swapping two of them still compiles but binds the wrong block.
   */
  public ShimmerLoadingItemBinding(ShimmerFrameLayout root, View placeholder1, View placeholder2, View placeholder3, View placeholder4, View placeholder5, View placeholder6, View placeholder7, View placeholder8, View placeholder9, View placeholder10, View placeholder11, View placeholder12, View placeholder13, View placeholder14) {
    this.root = root;
    this.placeholder1 = placeholder1;
    this.placeholder2 = placeholder2;
    this.placeholder3 = placeholder3;
    this.placeholder4 = placeholder4;
    this.placeholder5 = placeholder5;
    this.placeholder6 = placeholder6;
    this.placeholder7 = placeholder7;
    this.placeholder8 = placeholder8;
    this.placeholder9 = placeholder9;
    this.placeholder10 = placeholder10;
    this.placeholder11 = placeholder11;
    this.placeholder12 = placeholder12;
    this.placeholder13 = placeholder13;
    this.placeholder14 = placeholder14;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
