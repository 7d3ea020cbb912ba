/*
 * Holds the error page's views for a caller that has already found them: the constructor stores
 * both as given, and getRoot returns the scroll view as a plain View.
 */
package databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.work.app.uiCore.widget.errorView.ErrorView;

/**
 * The error page: a NestedScrollView root holding the ErrorView.
 */
public final class ErrorPageBinding implements ViewBinding {

  public final NestedScrollView root;

  public final ErrorView errorView;

  public ErrorPageBinding(NestedScrollView root, ErrorView errorView) {
    this.root = root;
    this.errorView = errorView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
