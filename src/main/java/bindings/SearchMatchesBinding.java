package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The search screen: the list of results and recent queries, and the toolbar container.
 */
public final class SearchMatchesBinding implements ViewBinding {

  public final FrameLayout root;

  public final RecyclerView list;

  public final FrameLayout container;

  public SearchMatchesBinding(FrameLayout root, RecyclerView list, FrameLayout container) {
    this.root = root;
    this.list = list;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
