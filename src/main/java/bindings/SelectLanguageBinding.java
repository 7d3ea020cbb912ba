package bindings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The language picker: the list of languages and the toolbar container, in a FrameLayout root.
 * SelectLanguageFragment inflates the layout and looks the views up itself.
 */
public final class SelectLanguageBinding implements ViewBinding {

  public final FrameLayout root;

  public final RecyclerView list;

  public final FrameLayout container;

  public SelectLanguageBinding(FrameLayout root, RecyclerView list, FrameLayout container) {
    this.root = root;
    this.list = list;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
