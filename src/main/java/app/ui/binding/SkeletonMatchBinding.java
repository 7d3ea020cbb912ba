/*
 * Keeps the LinearLayout root and seven skeleton views as final fields that are assigned once at
 * construction. getRoot returns that root as the view to attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * A match skeleton: seven placeholder views in a LinearLayout root.
 */
public final class SkeletonMatchBinding implements ViewBinding {

  public final LinearLayout root;

  public final View skeletonView;

  public final View skeletonView2;

  public final View skeletonView3;

  public final View skeletonView4;

  public final View skeletonView5;

  public final View skeletonView6;

  public final View skeletonView7;

  /**
   * The first skeleton argument has no number suffix, and skeletonView2 to skeletonView7 follow in
   * parameter order. They all share the View type, so the compiler cannot catch two swapped
   * arguments.
   */
  public SkeletonMatchBinding(LinearLayout root, View skeletonView, View skeletonView2, View skeletonView3, View skeletonView4, View skeletonView5, View skeletonView6, View skeletonView7) {
    this.root = root;
    this.skeletonView = skeletonView;
    this.skeletonView2 = skeletonView2;
    this.skeletonView3 = skeletonView3;
    this.skeletonView4 = skeletonView4;
    this.skeletonView5 = skeletonView5;
    this.skeletonView6 = skeletonView6;
    this.skeletonView7 = skeletonView7;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
