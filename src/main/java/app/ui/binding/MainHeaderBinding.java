package app.ui.binding;

import android.view.View;

import com.work.app.uiCore.widget.MainHeaderView;
import androidx.viewbinding.ViewBinding;

/**
 * The main feed's section header: a MainHeaderView that is also the root.
 */
public final class MainHeaderBinding implements ViewBinding {

  public final MainHeaderView root;

  public final MainHeaderView header;

  public MainHeaderBinding(MainHeaderView root, MainHeaderView header) {
    this.root = root;
    this.header = header;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
