package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * The splash layout: a FrameLayout root holding the logo image and a text line; the children are
 * only checked for presence when the binding is made.
 */
public final class SplashBinding implements ViewBinding {

  public final FrameLayout root;

  public SplashBinding(FrameLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
