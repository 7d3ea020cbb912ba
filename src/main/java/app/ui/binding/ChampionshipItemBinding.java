package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A championship row of the selector: expand indicator, match counter and name in a ConstraintLayout root, which is also the click container.
 */
public final class ChampionshipItemBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View indicator;

  public final AppCompatTextView counter;

  public final AppCompatTextView title;

  public final ConstraintLayout container;

  public ChampionshipItemBinding(ConstraintLayout root, View indicator, AppCompatTextView counter, AppCompatTextView title, ConstraintLayout container) {
    this.root = root;
    this.indicator = indicator;
    this.counter = counter;
    this.title = title;
    this.container = container;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
