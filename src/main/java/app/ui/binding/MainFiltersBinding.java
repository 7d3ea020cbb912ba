package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The main feed's filter chip row: a RecyclerView that is also the root.
 */
public final class MainFiltersBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView recyclerView;

  public MainFiltersBinding(RecyclerView root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
