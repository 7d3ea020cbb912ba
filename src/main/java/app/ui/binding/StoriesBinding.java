package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The promo media row of the main feed as StoriesHolder binds it: a RecyclerView of banners and
 * stories that is also the root.
 */
public final class StoriesBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView storiesList;

  public StoriesBinding(RecyclerView root, RecyclerView storiesList) {
    this.root = root;
    this.storiesList = storiesList;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
