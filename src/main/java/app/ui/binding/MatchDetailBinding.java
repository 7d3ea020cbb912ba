package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.work.app.ui.matchFlow.headerTabFragment.HeaderTabInfoView;
import com.work.app.uiCore.webview.NestedScrollWebView;
import com.work.app.uiCore.widget.EllipsizedTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Holds final references to an app bar, a coordinator, a tab info view, a progress indicator, a
 * Lottie view, a fragment container, a toolbar, a bottom sheet and a NestedScrollWebView. All of
 * them are set once in the constructor.
 */
public final class MatchDetailBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout headerLayout;

  public final AppBarLayout appBar;

  public final CoordinatorLayout coordinatorLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView backIcon;

  public final FrameLayout imageContainer;

  public final AppCompatImageView shareIcon;

  public final EllipsizedTextView descriptionText;

  public final HeaderTabInfoView tabInfoView;

  public final CircularProgressIndicator progressIndicator;

  public final LottieAnimationView animationView;

  public final ConstraintLayout bottomLayout;

  public final View divider;

  public final AppCompatTextView priceText;

  public final ConstraintLayout actionLayout;

  public final AppCompatImageView actionIcon;

  public final FrameLayout actionContainer;

  public final AppCompatImageView menuIcon;

  public final FrameLayout menuContainer;

  public final FragmentContainerView fragmentContainer;

  public final Toolbar toolbar;

  public final ConstraintLayout bottomSheet;

  public final NestedScrollWebView webView;

  /**
   * Twenty-six arguments are stored unchecked, in order. Six ConstraintLayouts (root,
   * contentLayout, headerLayout, bottomLayout, actionLayout, bottomSheet), three FrameLayouts,
   * three text views and four image views share types. A shift by one slot therefore compiles and
   * binds the wrong view.
   */
  public MatchDetailBinding(ConstraintLayout root,
      ConstraintLayout contentLayout, ConstraintLayout headerLayout,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView backIcon, FrameLayout imageContainer,
      AppCompatImageView shareIcon, EllipsizedTextView descriptionText,
      HeaderTabInfoView tabInfoView, CircularProgressIndicator progressIndicator,
      LottieAnimationView animationView, ConstraintLayout bottomLayout,
      View divider, AppCompatTextView priceText,
      ConstraintLayout actionLayout, AppCompatImageView actionIcon,
      FrameLayout actionContainer, AppCompatImageView menuIcon,
      FrameLayout menuContainer, FragmentContainerView fragmentContainer,
      Toolbar toolbar, ConstraintLayout bottomSheet,
      NestedScrollWebView webView) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.backIcon = backIcon;
    this.imageContainer = imageContainer;
    this.shareIcon = shareIcon;
    this.descriptionText = descriptionText;
    this.tabInfoView = tabInfoView;
    this.progressIndicator = progressIndicator;
    this.animationView = animationView;
    this.bottomLayout = bottomLayout;
    this.divider = divider;
    this.priceText = priceText;
    this.actionLayout = actionLayout;
    this.actionIcon = actionIcon;
    this.actionContainer = actionContainer;
    this.menuIcon = menuIcon;
    this.menuContainer = menuContainer;
    this.fragmentContainer = fragmentContainer;
    this.toolbar = toolbar;
    this.bottomSheet = bottomSheet;
    this.webView = webView;
  }

  /**
   * Returns root, not bottomSheet or contentLayout.
   */
  @Override
  public final View getRoot() {
    return root;
  }

}
