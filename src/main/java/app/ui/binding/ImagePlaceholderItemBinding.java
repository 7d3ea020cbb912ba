package app.ui.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The image placeholder row: its ConstraintLayout root also serves as the clickable container.
 */
public final class ImagePlaceholderItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public ImagePlaceholderItemBinding(ConstraintLayout root, ConstraintLayout container) {
    this.root = root;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
