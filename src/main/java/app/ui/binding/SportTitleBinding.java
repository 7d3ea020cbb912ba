package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one sport name: the frame itself as root and its title.
 */
public final class SportTitleBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppCompatTextView title;

  public SportTitleBinding(FrameLayout root, AppCompatTextView title) {
    this.root = root;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
