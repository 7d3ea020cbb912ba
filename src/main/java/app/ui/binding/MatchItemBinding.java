package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A match card in a favourites list: championship, names, sport icon, live mark and date. The
 * card is both the root and the clickable container. Views come in the order MatchItem looks
 * them up.
 */
public final class MatchItemBinding implements ViewBinding {

  public final CardView root;

  public final AppCompatTextView championshipText;

  public final AppCompatTextView liveTimeText;

  public final AppCompatImageView liveIndicator;

  public final AppCompatTextView dateText;

  public final CardView container;

  public final AppCompatImageView sportIcon;

  public final AppCompatTextView primaryText;

  public final AppCompatTextView secondaryText;

  public MatchItemBinding(CardView root, AppCompatTextView championshipText,
      AppCompatTextView liveTimeText, AppCompatImageView liveIndicator, AppCompatTextView dateText,
      CardView container, AppCompatImageView sportIcon, AppCompatTextView primaryText,
      AppCompatTextView secondaryText) {
    this.root = root;
    this.championshipText = championshipText;
    this.liveTimeText = liveTimeText;
    this.liveIndicator = liveIndicator;
    this.dateText = dateText;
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
