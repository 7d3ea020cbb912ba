/*
 * Inflates or binds the app_bar_pager layout into a holder whose final fields reference its root
 * FrameLayout, an AppBarLayout, a ViewPager2, a RecyclerView and a second FrameLayout. inflate
 * builds the view tree and hands it to bind. bind looks each child up by id in a fixed order and
 * either builds the holder or throws, naming the first id it could not find. getRoot returns the
 * outer FrameLayout, which is the view a caller places on screen.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * Holds final references to an AppBarLayout, a ViewPager2 and a RecyclerView. root and
 * toolbarContainer are both FrameLayout, so swapping them compiles, and getRoot would then return
 * the toolbar container.
 */
public final class AppBarPagerBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppBarLayout appBar;

  public final ViewPager2 pager;

  public final RecyclerView sportsRecyclerView;

  public final FrameLayout toolbarContainer;

  public AppBarPagerBinding(FrameLayout root, AppBarLayout appBar,
      ViewPager2 pager, RecyclerView sportsRecyclerView,
      FrameLayout toolbarContainer) {
    this.root = root;
    this.appBar = appBar;
    this.pager = pager;
    this.sportsRecyclerView = sportsRecyclerView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static AppBarPagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // without adding the view. The addView below then does the attaching, so a true flag needs a
    // non-null parent.
    View view = inflater.inflate(R.layout.app_bar_pager, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static AppBarPagerBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.appBarPagerAppBar;
    AppBarLayout appBar = ViewBindings.findChildViewById(view, missingId);
    if (appBar != null) {
      missingId = R.id.appBarPagerPager;
      ViewPager2 pager = ViewBindings.findChildViewById(view, missingId);
      if (pager != null) {
        missingId = R.id.appBarPagerSportsRecyclerView;
        RecyclerView sportsRecyclerView = ViewBindings.findChildViewById(view, missingId);
        if (sportsRecyclerView != null) {
          missingId = R.id.appBarPagerToolbarContainer;
          FrameLayout toolbarContainer = ViewBindings.findChildViewById(view, missingId);
          if (toolbarContainer != null) {
            // The cast needs the layout's top-level view to be a FrameLayout; any other root class
            // throws ClassCastException here.
            return new AppBarPagerBinding((FrameLayout) view, appBar, pager, sportsRecyclerView,
                toolbarContainer);
          }
        }
      }
    }
    // Reached only when a lookup returned null, and missingId still holds that lookup's id. For
    // example, a missing pager leaves R.id.appBarPagerPager, even if later views are absent too.
    String missingId2 = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
