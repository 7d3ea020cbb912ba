package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A timeline status row: primary text, icon and detail text in a ConstraintLayout root, which also takes the row's click (actionView).
 */
public final class StatusItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView primaryText;

  public final AppCompatImageView icon;

  public final AppCompatTextView detailText;

  public final ConstraintLayout actionView;

  public StatusItemBinding(ConstraintLayout root, AppCompatTextView primaryText, AppCompatImageView icon, AppCompatTextView detailText) {
    this.root = root;
    this.actionView = root;
    this.primaryText = primaryText;
    this.icon = icon;
    this.detailText = detailText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
