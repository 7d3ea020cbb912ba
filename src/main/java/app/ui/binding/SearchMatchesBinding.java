/*
 * View binding for the search-matches layout. It holds six of the layout's views in final fields
 * set once by the constructor, and exposes the first constructor argument, a SwipeRefreshLayout,
 * as the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchMatchesBinding implements ViewBinding {
    public final AppBarLayout appBar;
    public final FrameLayout container;
    /**
     * A second SwipeRefreshLayout, distinct from the root one held in swipeRefresh.
     */
    public final SwipeRefreshLayout errorRefresh;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefresh;
    public final Toolbar toolbar;

    /**
     * Arguments arrive in a different order from the field declarations. Each is stored as given,
     * with no null checks.
     */
    public SearchMatchesBinding(
            SwipeRefreshLayout swipeRefreshLayout,
            AppBarLayout appBarLayout,
            RecyclerView recyclerView,
            SwipeRefreshLayout errorRefreshLayout,
            Toolbar toolbar,
            FrameLayout frameLayout
    ) {
        this.swipeRefresh = swipeRefreshLayout;
        this.appBar = appBarLayout;
        this.recyclerView = recyclerView;
        this.errorRefresh = errorRefreshLayout;
        this.toolbar = toolbar;
        this.container = frameLayout;
    }

    @Override
    public final View getRoot() {
        // The root is the swipeRefresh layout, so getRoot and the swipeRefresh field return the
        // same view.
        return this.swipeRefresh;
    }
}
