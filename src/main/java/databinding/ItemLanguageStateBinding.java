package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.work.app.R;
import com.work.app.uiCore.widget.FilterChip;

/**
 * One filter chip of the favourite matches filter row: a FilterChip that is also the root.
 */
public final class ItemLanguageStateBinding implements ViewBinding {

  public final FilterChip root;

  public final FilterChip chipView;

  public ItemLanguageStateBinding(FilterChip root, FilterChip chipView) {
    this.root = root;
    this.chipView = chipView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static ItemLanguageStateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_language_state, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static ItemLanguageStateBinding bind(View view) {
    // The root is the chip itself.
    FilterChip chip = (FilterChip) view;
    return new ItemLanguageStateBinding(chip, chip);
  }
}
