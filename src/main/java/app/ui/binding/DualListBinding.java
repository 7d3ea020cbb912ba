/*
 * Holds two RecyclerViews: the root, which getRoot returns, and a second list stored in
 * secondRecyclerView, both set once by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualListBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView secondRecyclerView;

  public DualListBinding(RecyclerView root, RecyclerView secondRecyclerView) {
    this.root = root;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
