/*
 * Holds a refreshable list screen: a ConstraintLayout root, a header ConstraintLayout, a
 * RecyclerView, an image view, a SwipeRefreshLayout, a FilterChip and a FrameLayout overlay. The
 * constructor stores each reference unchanged, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.work.app.uiCore.widget.FilterChip;

import androidx.viewbinding.ViewBinding;

public final class RefreshableListBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final ConstraintLayout headerLayout;

  public final RecyclerView recyclerView;

  public final AppCompatImageView emptyIcon;

  public final SwipeRefreshLayout refreshLayout;

  public final FilterChip filterChip;

  public final FrameLayout overlayContainer;

  /**
   * root and headerLayout share the ConstraintLayout type, so passing them in swapped order
   * compiles and makes getRoot return the header.
   */
  public RefreshableListBinding(ConstraintLayout root,
      ConstraintLayout headerLayout, RecyclerView recyclerView,
      AppCompatImageView emptyIcon, SwipeRefreshLayout refreshLayout,
      FilterChip filterChip, FrameLayout overlayContainer) {
    this.root = root;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
    this.emptyIcon = emptyIcon;
    this.refreshLayout = refreshLayout;
    this.filterChip = filterChip;
    this.overlayContainer = overlayContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
