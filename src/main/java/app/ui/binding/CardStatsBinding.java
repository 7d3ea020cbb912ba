/*
 * Holds a CardView root, four text labels, a second CardView and an image view as final fields
 * filled by the constructor; getRoot hands back the outer card.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardStatsBinding implements ViewBinding {

  public final CardView root;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final CardView cardView;

  public final AppCompatImageView iconView;

  /**
   * root and cardView share the CardView type, as do the four labels, so argument order alone
   * decides which view lands in which field.
   */
  public CardStatsBinding(CardView root, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, CardView cardView,
      AppCompatImageView iconView) {
    this.root = root;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.cardView = cardView;
    this.iconView = iconView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
