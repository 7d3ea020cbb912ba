package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A sport row of the selector: selection mark, expand arrow, match counter, progress, and the sport's icon and name in a ConstraintLayout root (content, also the click target itemLayout).
 */
public final class SelectorSportItemBinding implements ViewBinding {

  public final ConstraintLayout content;

  public final View selectedMark;

  public final AppCompatImageView arrow;

  public final AppCompatTextView counter;

  public final ProgressBar progressBar;

  public final ConstraintLayout itemLayout;

  public final AppCompatImageView icon;

  public final AppCompatTextView title;

  public SelectorSportItemBinding(ConstraintLayout content, View selectedMark, AppCompatImageView arrow, AppCompatTextView counter, ProgressBar progressBar, ConstraintLayout itemLayout, AppCompatImageView icon, AppCompatTextView title) {
    this.content = content;
    this.selectedMark = selectedMark;
    this.arrow = arrow;
    this.counter = counter;
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.icon = icon;
    this.title = title;
  }

  @Override
  public final View getRoot() {
    return content;
  }

}
