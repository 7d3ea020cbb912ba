package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to an AppBarLayout, a ViewPager2 and a RecyclerView. root and
 * footerContainer are both FrameLayout, so swapping them compiles, and getRoot would then return
 * the footer.
 */
public final class AppBarPagerBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppBarLayout appBar;

  public final ViewPager2 pager;

  public final RecyclerView recyclerView;

  public final FrameLayout footerContainer;

  public AppBarPagerBinding(FrameLayout root, AppBarLayout appBar,
      ViewPager2 pager, RecyclerView recyclerView,
      FrameLayout footerContainer) {
    this.root = root;
    this.appBar = appBar;
    this.pager = pager;
    this.recyclerView = recyclerView;
    this.footerContainer = footerContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
