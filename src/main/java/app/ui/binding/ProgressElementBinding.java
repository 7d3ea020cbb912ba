package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Views of one story progress bar: the frame itself as root, the bar's outline and its fill.
 */
public final class ProgressElementBinding implements ViewBinding {

  public final FrameLayout root;

  public final View progressStroke;

  public final View progressFill;

  public ProgressElementBinding(FrameLayout root, View progressStroke, View progressFill) {
    this.root = root;
    this.progressStroke = progressStroke;
    this.progressFill = progressFill;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
