/*
 * Holds a FrameLayout root and the RecyclerView inside it as final fields set by the constructor;
 * getRoot returns the FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FramedListBinding implements ViewBinding {

  public final FrameLayout root;

  public final RecyclerView recyclerView;

  public FramedListBinding(FrameLayout root, RecyclerView recyclerView) {
    this.root = root;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
