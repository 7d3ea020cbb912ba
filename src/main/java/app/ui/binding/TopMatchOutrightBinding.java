/*
 * Carries twelve child views plus the FrameLayout root as final fields that the constructor sets
 * once. This lets a holder fill texts, toggle marks and reach the sliding content without id
 * lookups. getRoot returns the FrameLayout root as the binding's view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Row of a top match or outright (TopMatchOutrightItem): favourite button, sliding content, names, comment, live and date texts, and the status, live and outright marks.
 */
public final class TopMatchOutrightBinding implements ViewBinding {

  public final FrameLayout root;

  public final View favoriteButton;

  public final AppCompatTextView championshipName;

  public final ConstraintLayout slidingContent;

  public final AppCompatTextView matchName;

  public final View selectedMark;

  public final AppCompatTextView commentText;

  public final AppCompatImageView liveIcon;

  public final AppCompatTextView liveText;

  public final AppCompatTextView dateText;

  public final AppCompatImageView statusIcon;

  public final AppCompatImageView outrightMark;

  public final View liveBadge;

  /**
   * Argument order follows field order. Neighbouring arguments often share a type, for example
   * liveIcon, statusIcon and outrightMark are all AppCompatImageView, so a swapped pair still
   * compiles and binds the wrong view.
   */
  public TopMatchOutrightBinding(FrameLayout root, View favoriteButton, AppCompatTextView championshipName, ConstraintLayout slidingContent, AppCompatTextView matchName, View selectedMark, AppCompatTextView commentText, AppCompatImageView liveIcon, AppCompatTextView liveText, AppCompatTextView dateText, AppCompatImageView statusIcon, AppCompatImageView outrightMark, View liveBadge) {
    this.root = root;
    this.favoriteButton = favoriteButton;
    this.championshipName = championshipName;
    this.slidingContent = slidingContent;
    this.matchName = matchName;
    this.selectedMark = selectedMark;
    this.commentText = commentText;
    this.liveIcon = liveIcon;
    this.liveText = liveText;
    this.dateText = dateText;
    this.statusIcon = statusIcon;
    this.outrightMark = outrightMark;
    this.liveBadge = liveBadge;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
