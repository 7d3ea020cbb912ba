package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A label row: an icon and a label in a ConstraintLayout root; the icon also serves as the
 * selection indicator (shown on the selected row).
 */
public final class LabelBinding implements ViewBinding {

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public final ConstraintLayout root;

  public final View indicator;

  public LabelBinding(AppCompatImageView icon, AppCompatTextView label, ConstraintLayout root,
      View indicator) {
    this.icon = icon;
    this.label = label;
    this.root = root;
    this.indicator = indicator;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
