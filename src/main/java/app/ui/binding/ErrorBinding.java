package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;
import com.work.app.uiCore.widget.errorView.ErrorView;

/**
 * An error row: the ErrorView is both the root and the bound view.
 */
public final class ErrorBinding implements ViewBinding {

  public final ErrorView root;

  public final ErrorView errorView;

  public ErrorBinding(ErrorView root, ErrorView errorView) {
    this.root = root;
    this.errorView = errorView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
