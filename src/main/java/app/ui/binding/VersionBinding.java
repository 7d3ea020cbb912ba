package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * The app version row: the version text in a FrameLayout root.
 */
public final class VersionBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppCompatTextView versionText;

  public VersionBinding(FrameLayout root, AppCompatTextView versionText) {
    this.root = root;
    this.versionText = versionText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
