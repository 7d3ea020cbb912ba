package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one filter chip: the chip itself as root, its label and the icons on either side.
 */
public final class FilterChipBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView labelTextView;

  public final AppCompatImageView leftImageView;

  public final AppCompatImageView rightImageView;

  public FilterChipBinding(ConstraintLayout root, AppCompatTextView labelTextView,
      AppCompatImageView leftImageView, AppCompatImageView rightImageView) {
    this.root = root;
    this.labelTextView = labelTextView;
    this.leftImageView = leftImageView;
    this.rightImageView = rightImageView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
