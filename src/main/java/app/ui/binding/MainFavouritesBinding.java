package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The main feed's favourites row: a RecyclerView that is also the root.
 */
public final class MainFavouritesBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView recyclerView;

  public MainFavouritesBinding(RecyclerView root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
