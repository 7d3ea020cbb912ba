package app.work.internal;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * ContentFragment's binding: only the vertical LinearLayout root of R.layout.content.
 */
public final class ContentBinding implements ViewBinding {

  public final LinearLayout root;

  public ContentBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }
}
