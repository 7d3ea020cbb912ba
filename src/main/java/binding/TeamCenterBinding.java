/*
 * Keeps the centred score block's root and its fourteen child views as final fields, each set once
 * in the constructor. Compared with TeamsLogoBinding, it adds a description, two score texts and
 * an indicator image for each team, and it has no subtitle. getRoot returns the ConstraintLayout,
 * so the whole block is attached or hidden as one view.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Centred score block of the match header: title, description, score texts, and each team's name, score, indicator and logo.
 */
public final class TeamCenterBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView description;

  public final AppCompatTextView scoreMeasureText;

  public final AppCompatTextView scoreText;

  /**
   * The first* and second* fields form two parallel sets, one for each team: name, score,
   * indicator, logo frame and logo.
   */
  public final AppCompatTextView firstTeamName;

  public final AppCompatTextView firstTeamScore;

  public final AppCompatImageView firstIndicator;

  public final AppCompatTextView secondTeamName;

  public final AppCompatTextView secondTeamScore;

  public final AppCompatImageView secondIndicator;

  public final FrameLayout firstLogoContainer;

  public final AppCompatImageView firstLogo;

  public final FrameLayout secondLogoContainer;

  public final AppCompatImageView secondLogo;

  /**
   * The fifteen views are stored in parameter order, exactly as given. Swapping two views of the
   * same type, such as firstTeamName and secondTeamName, still compiles, but each team's name then
   * appears in the other team's place.
   */
  public TeamCenterBinding(ConstraintLayout root, AppCompatTextView title, AppCompatTextView description, AppCompatTextView scoreMeasureText, AppCompatTextView scoreText, AppCompatTextView firstTeamName, AppCompatTextView firstTeamScore, AppCompatImageView firstIndicator, AppCompatTextView secondTeamName, AppCompatTextView secondTeamScore, AppCompatImageView secondIndicator, FrameLayout firstLogoContainer, AppCompatImageView firstLogo, FrameLayout secondLogoContainer, AppCompatImageView secondLogo) {
    this.root = root;
    this.title = title;
    this.description = description;
    this.scoreMeasureText = scoreMeasureText;
    this.scoreText = scoreText;
    this.firstTeamName = firstTeamName;
    this.firstTeamScore = firstTeamScore;
    this.firstIndicator = firstIndicator;
    this.secondTeamName = secondTeamName;
    this.secondTeamScore = secondTeamScore;
    this.secondIndicator = secondIndicator;
    this.firstLogoContainer = firstLogoContainer;
    this.firstLogo = firstLogo;
    this.secondLogoContainer = secondLogoContainer;
    this.secondLogo = secondLogo;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
