package app.ui.binding;

import android.view.View;

import com.work.app.uiCore.widget.FilterChip;
import androidx.viewbinding.ViewBinding;

/**
 * One filter chip of the main feed: a FilterChip that is also the root.
 */
public final class MainFilterChipBinding implements ViewBinding {

  public final FilterChip root;

  public final FilterChip chip;

  public MainFilterChipBinding(FilterChip root, FilterChip chip) {
    this.root = root;
    this.chip = chip;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
