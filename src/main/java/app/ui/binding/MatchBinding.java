/*
 * Keeps the views of the match card row as public final fields, so the code that builds the row
 * and the holder can update them directly. The constructor stores each argument without checks.
 * getRoot returns the outer ConstraintLayout, which is a separate field from the headerCard
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

/**
 * Views of the match card row built by MatchItem: the header card, the favourite action with its
 * Lottie view, the name, score and info texts, and the nine views MatchViewHolder binds.
 */
public final class MatchBinding implements ViewBinding {

  public final ConstraintLayout root;

  /**
   * actionView and liveBadge are plain Views, so only generic View calls such as visibility or
   * click handling work on them without a cast.
   */
  public final View actionView;

  public final AppCompatTextView nameView;

  /**
   * Typed as LottieAnimationView so its animation can be controlled through this field without a
   * cast.
   */
  public final LottieAnimationView lottie;

  public final AppCompatImageView favouriteImageView;

  public final AppCompatTextView infoText;

  public final AppCompatImageView linkedImageView;

  public final AppCompatImageView liveIcon;

  public final AppCompatTextView liveTextView;

  public final AppCompatTextView scoreText;

  public final ConstraintLayout headerCard;

  public final AppCompatTextView textView;

  public final AppCompatImageView statisticsImageView;

  public final AppCompatImageView statusImageView;

  public final AppCompatImageView timelineImageView;

  public final View liveBadge;

  public final AppCompatTextView topTextView;

  /**
   * Seventeen arguments map to fields purely by position, and several share AppCompatTextView or
   * AppCompatImageView. For example, swapping statusImageView and timelineImageView still compiles
   * but sends each image to the other view.
   */
  public MatchBinding(ConstraintLayout root, View actionView,
      AppCompatTextView nameView, LottieAnimationView lottie,
      AppCompatImageView favouriteImageView, AppCompatTextView infoText,
      AppCompatImageView linkedImageView, AppCompatImageView liveIcon,
      AppCompatTextView liveTextView, AppCompatTextView scoreText,
      ConstraintLayout headerCard, AppCompatTextView textView,
      AppCompatImageView statisticsImageView, AppCompatImageView statusImageView,
      AppCompatImageView timelineImageView, View liveBadge,
      AppCompatTextView topTextView) {
    this.root = root;
    this.actionView = actionView;
    this.nameView = nameView;
    this.lottie = lottie;
    this.favouriteImageView = favouriteImageView;
    this.infoText = infoText;
    this.linkedImageView = linkedImageView;
    this.liveIcon = liveIcon;
    this.liveTextView = liveTextView;
    this.scoreText = scoreText;
    this.headerCard = headerCard;
    this.textView = textView;
    this.statisticsImageView = statisticsImageView;
    this.statusImageView = statusImageView;
    this.timelineImageView = timelineImageView;
    this.liveBadge = liveBadge;
    this.topTextView = topTextView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
