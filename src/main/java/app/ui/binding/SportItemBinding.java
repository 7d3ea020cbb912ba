package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * A sport tile: the sport's icon and name in a FrameLayout root, which is also the click container.
 */
public final class SportItemBinding implements ViewBinding {

  public final FrameLayout root;

  public final FrameLayout container;

  public final AppCompatImageView sportImageView;

  public final AppCompatTextView sportNameTextView;

  public SportItemBinding(FrameLayout root, FrameLayout container, AppCompatImageView sportImageView, AppCompatTextView sportNameTextView) {
    this.root = root;
    this.container = container;
    this.sportImageView = sportImageView;
    this.sportNameTextView = sportNameTextView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
