/*
 * Gives callers the views of the championship matches layout as fields. inflate builds the layout,
 * adds it to the parent only when asked, and passes it to bind. bind looks up each required child
 * by id in a fixed order. It returns a binding that holds all five, or throws and names the first
 * one it could not find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;
import com.work.app.uiCore.widget.FilterChip;

/**
 * The championship matches screen: a toolbar container, the time filter chip, the search button
 * and the refreshable match list.
 */
public final class ChampMatchesBinding implements ViewBinding {

  public final LinearLayout root;

  public final FrameLayout toolbarContainer;

  public final FilterChip timeFilterChip;

  public final AppCompatImageView searchButton;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public ChampMatchesBinding(LinearLayout root, FrameLayout toolbarContainer,
      FilterChip timeFilterChip, AppCompatImageView searchButton,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.timeFilterChip = timeFilterChip;
    this.searchButton = searchButton;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * With attachToParent true, parent must be non-null. With false, parent is used only to give the
   * inflated layout its params.
   */
  public static ChampMatchesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and added afterwards, so that bind receives the layout root
    // itself rather than the parent that an attaching inflate would return.
    View view = inflater.inflate(R.layout.champ_matches, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ChampMatchesBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.champToolbarContainer;
    FrameLayout toolbarContainer = ViewBindings.findChildViewById(view, missingId);
    if (toolbarContainer != null) {
      missingId = R.id.champTimeFilterChip;
      FilterChip timeFilterChip = ViewBindings.findChildViewById(view, missingId);
      if (timeFilterChip != null) {
        missingId = R.id.champSearchButton;
        AppCompatImageView searchButton = ViewBindings.findChildViewById(view, missingId);
        if (searchButton != null) {
          missingId = R.id.champSwipeRefresh;
          SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, missingId);
          if (swipeRefresh != null) {
            missingId = R.id.champRecyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
            if (recyclerView != null) {
              // The cast expects the layout root to be a LinearLayout. Any other root type throws
              // ClassCastException here, after all five children were found.
              return new ChampMatchesBinding((LinearLayout) view, toolbarContainer, timeFilterChip,
                  searchButton, swipeRefresh, recyclerView);
            }
          }
        }
      }
    }
    // For example, if champSwipeRefresh is absent, missingId still holds its id, so the message
    // names that view even though the toolbar, chip and button were found.
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
