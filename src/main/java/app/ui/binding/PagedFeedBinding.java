/*
 * Holds the views of a paged feed: a ConstraintLayout root, a CoordinatorLayout, a
 * CustomRecyclerView, a ViewPager2, a RecyclerView, two text views, a nested ConstraintLayout, an
 * image view and a FrameLayout. The constructor only stores its ten arguments, and getRoot returns
 * the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.work.app.uiCore.CustomRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class PagedFeedBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final CoordinatorLayout coordinatorLayout;

  public final CustomRecyclerView customRecyclerView;

  public final ViewPager2 pager;

  public final RecyclerView sportsRecyclerView;

  public final AppCompatTextView titleText;

  public final ConstraintLayout titleLayout;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView sportIcon;

  public final FrameLayout toolbarContainer;

  /**
   * Several parameters are stored under different field names: recyclerView becomes
   * sportsRecyclerView, headerLayout becomes titleLayout, actionIcon becomes sportIcon, and
   * fragmentContainer becomes toolbarContainer. Read the assignments, not the parameter names, to
   * see where a view ends up.
   */
  public PagedFeedBinding(ConstraintLayout root,
      CoordinatorLayout coordinatorLayout,
      CustomRecyclerView customRecyclerView, ViewPager2 pager,
      RecyclerView recyclerView, AppCompatTextView titleText,
      ConstraintLayout headerLayout, AppCompatTextView subtitleText,
      AppCompatImageView actionIcon, FrameLayout fragmentContainer) {
    this.root = root;
    this.coordinatorLayout = coordinatorLayout;
    this.customRecyclerView = customRecyclerView;
    this.pager = pager;
    this.sportsRecyclerView = recyclerView;
    this.titleText = titleText;
    this.titleLayout = headerLayout;
    this.subtitleText = subtitleText;
    this.sportIcon = actionIcon;
    this.toolbarContainer = fragmentContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
