/*
 * Wraps a RecyclerView root and a second RecyclerView in final fields; the constructor only stores
 * them, and getRoot returns the first one.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class DualRecyclerBinding implements ViewBinding {

  public final RecyclerView root;

  public final RecyclerView secondRecyclerView;

  public DualRecyclerBinding(RecyclerView root,
      RecyclerView secondRecyclerView) {
    this.root = root;
    this.secondRecyclerView = secondRecyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
