package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/**
 * The main feed's filters image: an image view that is also the root.
 */
public final class MainImageBinding implements ViewBinding {

  public final AppCompatImageView root;

  public final AppCompatImageView image;

  public MainImageBinding(AppCompatImageView root, AppCompatImageView image) {
    this.root = root;
    this.image = image;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
