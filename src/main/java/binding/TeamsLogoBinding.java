/*
 * Keeps the match header's teams row as final fields: its root, a title and subtitle, and for each
 * team a name, a score, a logo frame and a logo. Each field is set once in the constructor, and
 * getRoot returns the ConstraintLayout so the row is attached as a whole.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Teams row of the match header: title, subtitle, each team's name and score and each team's logo in its frame.
 */
public final class TeamsLogoBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView subtitle;

  /**
   * The first* and second* fields mirror each other, one set for each team. Unlike
   * TeamCenterBinding, there is no indicator and no description here.
   */
  public final AppCompatTextView firstTeamName;

  public final AppCompatTextView firstTeamScore;

  public final AppCompatTextView secondTeamName;

  public final AppCompatTextView secondTeamScore;

  public final FrameLayout firstLogoContainer;

  public final AppCompatImageView firstLogo;

  public final FrameLayout secondLogoContainer;

  public final AppCompatImageView secondLogo;

  /**
   * The eleven views are stored in parameter order. The six text views share one type, so a
   * swapped pair still compiles and shows the wrong text in the wrong place.
   */
  public TeamsLogoBinding(ConstraintLayout root, AppCompatTextView title, AppCompatTextView subtitle, AppCompatTextView firstTeamName, AppCompatTextView firstTeamScore, AppCompatTextView secondTeamName, AppCompatTextView secondTeamScore, FrameLayout firstLogoContainer, AppCompatImageView firstLogo, FrameLayout secondLogoContainer, AppCompatImageView secondLogo) {
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.firstTeamName = firstTeamName;
    this.firstTeamScore = firstTeamScore;
    this.secondTeamName = secondTeamName;
    this.secondTeamScore = secondTeamScore;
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
