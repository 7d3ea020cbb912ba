package app.ui.binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * Card row of one match (main3 MatchItem): championship, team and date texts, the sport icon and the live indicator with its time; the card is both root and container.
 */
public final class MatchItemBinding implements ViewBinding {

  public final CardView root;

  public final AppCompatTextView championshipText;

  public final AppCompatTextView dateText;

  public final AppCompatImageView liveIndicator;

  public final AppCompatTextView liveTimeText;

  public final CardView container;

  public final AppCompatImageView sportIcon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public MatchItemBinding(CardView root, AppCompatTextView championshipText, AppCompatTextView dateText, AppCompatImageView liveIndicator, AppCompatTextView liveTimeText, CardView container, AppCompatImageView sportIcon, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
    this.root = root;
    this.championshipText = championshipText;
    this.dateText = dateText;
    this.liveIndicator = liveIndicator;
    this.liveTimeText = liveTimeText;
    this.container = container;
    this.sportIcon = sportIcon;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
