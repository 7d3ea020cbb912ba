/*
 * Collects the views of the top match card into final fields, so callers can set teams, scores,
 * live state and date without repeated lookups. Every view comes through the constructor and is
 * stored unchanged. getRoot returns the outer FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The main feed's top match card: a sliding content card over the favourite area, with teams,
 * scores, live label and date. Views come in the order MainTopMatchItem looks them up.
 */
public final class MainTopMatchBinding implements ViewBinding {

  public final FrameLayout root;

  /**
   * favoriteArea and content are held as plain Views, so only View methods are available on them
   * without a cast.
   */
  public final View favoriteArea;

  public final ConstraintLayout container;

  public final AppCompatTextView liveTv;

  public final AppCompatImageView dot;

  /**
   * Typed as LottieAnimationView so the animation can be controlled through this field directly.
   */
  public final LottieAnimationView play;

  public final ConstraintLayout scoreLayout;

  public final View content;

  public final AppCompatTextView matchCommentTv;

  public final AppCompatImageView disruptionsIndicator;

  public final AppCompatTextView startedInfoDate;

  public final AppCompatTextView team1;

  public final AppCompatTextView team2;

  public final AppCompatImageView liveFlag;

  public final AppCompatTextView score1;

  public final AppCompatTextView score2;

  public final AppCompatImageView timeline;

  public final View top;

  /**
   * Many parameters share a type, such as the text views team1, team2, score1 and score2. Argument
   * order is the only thing that ties each view to its field, so swapping two of them compiles
   * silently and shows a value in the wrong place.
   */
  public MainTopMatchBinding(FrameLayout root, View favoriteArea, ConstraintLayout container,
      AppCompatTextView liveTv, AppCompatImageView dot, LottieAnimationView play,
      ConstraintLayout scoreLayout, View content, AppCompatTextView matchCommentTv,
      AppCompatImageView disruptionsIndicator, AppCompatTextView startedInfoDate,
      AppCompatTextView team1, AppCompatTextView team2, AppCompatImageView liveFlag,
      AppCompatTextView score1, AppCompatTextView score2, AppCompatImageView timeline, View top) {
    this.root = root;
    this.favoriteArea = favoriteArea;
    this.container = container;
    this.liveTv = liveTv;
    this.dot = dot;
    this.play = play;
    this.scoreLayout = scoreLayout;
    this.content = content;
    this.matchCommentTv = matchCommentTv;
    this.disruptionsIndicator = disruptionsIndicator;
    this.startedInfoDate = startedInfoDate;
    this.team1 = team1;
    this.team2 = team2;
    this.liveFlag = liveFlag;
    this.score1 = score1;
    this.score2 = score2;
    this.timeline = timeline;
    this.top = top;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
