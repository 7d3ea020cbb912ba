/*
 * Holds a ConstraintLayout root with a divider View, an image view, a FrameLayout holding a
 * StoriesRectangleProgress, and a CardView. The constructor keeps each reference as given, and
 * getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.work.app.uiCore.widget.stories.StoriesRectangleProgress;

import androidx.viewbinding.ViewBinding;

public final class StoryProgressBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View divider;

  public final AppCompatImageView iconView;

  public final FrameLayout progressContainer;

  public final StoriesRectangleProgress progressBar;

  public final CardView cardView;

  /**
   * Each parameter has a distinct type except divider, which is plain View, so most argument
   * mix-ups fail to compile.
   */
  public StoryProgressBinding(ConstraintLayout root, View divider,
      AppCompatImageView iconView, FrameLayout progressContainer,
      StoriesRectangleProgress progressBar, CardView cardView) {
    this.root = root;
    this.divider = divider;
    this.iconView = iconView;
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
    this.cardView = cardView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
