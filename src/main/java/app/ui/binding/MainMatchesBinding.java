/*
 * Inflates and binds the main feed layout. inflate builds R.layout.main_matches and passes it to
 * bind, which finds the three required children by ID and throws if any of them is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The main feed: a toolbar container and the refreshable feed list.
 */
public final class MainMatchesBinding implements ViewBinding {

  public final LinearLayout root;

  public final FrameLayout toolbarContainer;

  public final SwipeRefreshLayout swipeRefresh;

  public final RecyclerView recyclerView;

  public MainMatchesBinding(LinearLayout root, FrameLayout toolbarContainer,
      SwipeRefreshLayout swipeRefresh, RecyclerView recyclerView) {
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static MainMatchesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, so the returned view is the layout root itself while
    // parent still supplies layout params. The view is added by hand only when asked, and that
    // step needs a non-null parent.
    View view = inflater.inflate(R.layout.main_matches, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Lookups run in a fixed order and stop at the first miss. For example, if the toolbar container
   * is present but the swipe refresh is not, missingId stays at R.id.mainSwipeRefresh and the
   * exception names that resource. The root must be a LinearLayout for the final cast to succeed.
   */
  public static MainMatchesBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.mainToolbarContainer;
    FrameLayout toolbarContainer = ViewBindings.findChildViewById(view, missingId);
    if (toolbarContainer != null) {
      missingId = R.id.mainSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(view, missingId);
      if (swipeRefresh != null) {
        missingId = R.id.mainRecyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
          return new MainMatchesBinding((LinearLayout) view, toolbarContainer, swipeRefresh,
              recyclerView);
        }
      }
    }
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
