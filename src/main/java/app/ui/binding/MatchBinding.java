package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A top-match or outright row: a sliding content card over the favourite button, with names,
 * comment, live label, badges and date. Views come in the order TopMatchOutrightItem looks them up.
 */
public final class MatchBinding implements ViewBinding {

  public final FrameLayout root;

  public final View favoriteButton;

  public final AppCompatTextView championshipName;

  public final ConstraintLayout slidingContent;

  public final AppCompatTextView liveText;

  public final View liveBadge;

  public final AppCompatTextView commentText;

  public final AppCompatImageView statusIcon;

  public final AppCompatTextView dateText;

  public final AppCompatTextView matchName;

  public final AppCompatImageView liveIcon;

  public final AppCompatImageView outrightMark;

  public final View selectedMark;

  public MatchBinding(FrameLayout root, View favoriteButton, AppCompatTextView championshipName,
      ConstraintLayout slidingContent, AppCompatTextView liveText, View liveBadge,
      AppCompatTextView commentText, AppCompatImageView statusIcon, AppCompatTextView dateText,
      AppCompatTextView matchName, AppCompatImageView liveIcon, AppCompatImageView outrightMark,
      View selectedMark) {
    this.root = root;
    this.favoriteButton = favoriteButton;
    this.championshipName = championshipName;
    this.slidingContent = slidingContent;
    this.liveText = liveText;
    this.liveBadge = liveBadge;
    this.commentText = commentText;
    this.statusIcon = statusIcon;
    this.dateText = dateText;
    this.matchName = matchName;
    this.liveIcon = liveIcon;
    this.outrightMark = outrightMark;
    this.selectedMark = selectedMark;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
