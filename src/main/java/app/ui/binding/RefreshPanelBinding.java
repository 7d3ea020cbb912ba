/*
 * Holds a FrameLayout root with a RecyclerView, three plain views, a SwipeRefreshLayout and an
 * inner FrameLayout container, each stored as passed; getRoot returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class RefreshPanelBinding implements ViewBinding {

  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final SwipeRefreshLayout refreshLayout;

  public final FrameLayout container;

  /**
   * root and container are both FrameLayout, and the three plain views share one type, so argument
   * order decides their fields.
   */
  public RefreshPanelBinding(FrameLayout root, RecyclerView recyclerView,
      View viewOne, View viewTwo, View viewThree,
      SwipeRefreshLayout refreshLayout, FrameLayout container) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.refreshLayout = refreshLayout;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
