package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A sport header row: the sport's icon and name in a ConstraintLayout root, which also takes the spacing above the row.
 */
public final class SportUiSpaceItemBinding implements ViewBinding {

  public final AppCompatImageView sportIcon;

  public final AppCompatTextView sportName;

  public final ConstraintLayout root;

  public final ConstraintLayout container;

  public SportUiSpaceItemBinding(AppCompatImageView sportIcon, AppCompatTextView sportName, ConstraintLayout root, ConstraintLayout container) {
    this.sportIcon = sportIcon;
    this.sportName = sportName;
    this.root = root;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
