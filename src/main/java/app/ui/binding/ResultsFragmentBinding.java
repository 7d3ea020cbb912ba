/*
 * Stores the results screen's root and its three child views, all passed in by the caller. getRoot
 * returns the outer FrameLayout, which shares its type with toolbarContainer. Swapping those two
 * arguments would therefore compile but hand back the wrong view as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The results screen: the pager of result pages, the sports strip and the toolbar container.
 */
public final class ResultsFragmentBinding implements ViewBinding {

  public final FrameLayout root;

  public final ViewPager2 pagerView;

  public final RecyclerView sportsRecyclerView;

  public final FrameLayout toolbarContainer;

  public ResultsFragmentBinding(FrameLayout root, ViewPager2 pagerView,
      RecyclerView sportsRecyclerView, FrameLayout toolbarContainer) {
    this.root = root;
    this.pagerView = pagerView;
    this.sportsRecyclerView = sportsRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
