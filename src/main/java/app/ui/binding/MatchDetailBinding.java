/*
 * Binds the match_detail layout into a holder of twenty-five child references plus a
 * ConstraintLayout root, covering app bar, coordinator, text, image, progress, Lottie, fragment
 * container, toolbar and web views. inflate creates the tree and delegates to bind. bind performs
 * every findViewById first and only then scans the results in a fixed order, so every lookup runs
 * even when an early view is absent. Only one missing id ever reaches the error message.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.work.app.R;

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
   * Twenty-six positional parameters with repeated types (six ConstraintLayouts counting root,
   * three FrameLayouts, four image views, three text views) mean argument order alone maps views
   * to fields.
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

  @Override
  public final View getRoot() {
    return root;
  }

  /**
   * Inflates layout match_detail and binds it; attachToParent adds the root to parent.
   */
  public static MatchDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout params consistent with parent.
    // Attaching is then done by addView, which requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.match_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with the name of the first required view that is missing.
   */
  public static MatchDetailBinding bind(View rootView) {
    // findViewById searches rootView and its descendants. Each generic result is cast to the
    // declared type on assignment, so a view that has the id but a different class throws
    // ClassCastException here rather than counting as missing.
    ConstraintLayout contentLayout = rootView.findViewById(R.id.contentLayout);
    ConstraintLayout headerLayout = rootView.findViewById(R.id.headerLayout);
    AppBarLayout appBar = rootView.findViewById(R.id.appBar);
    CoordinatorLayout coordinatorLayout = rootView.findViewById(R.id.coordinatorLayout);
    AppCompatTextView titleText = rootView.findViewById(R.id.titleText);
    AppCompatTextView subtitleText = rootView.findViewById(R.id.subtitleText);
    AppCompatImageView backIcon = rootView.findViewById(R.id.backIcon);
    FrameLayout imageContainer = rootView.findViewById(R.id.imageContainer);
    AppCompatImageView shareIcon = rootView.findViewById(R.id.shareIcon);
    EllipsizedTextView descriptionText = rootView.findViewById(R.id.descriptionText);
    HeaderTabInfoView tabInfoView = rootView.findViewById(R.id.tabInfoView);
    CircularProgressIndicator progressIndicator = rootView.findViewById(R.id.progressIndicator);
    LottieAnimationView animationView = rootView.findViewById(R.id.animationView);
    ConstraintLayout bottomLayout = rootView.findViewById(R.id.bottomLayout);
    View divider = rootView.findViewById(R.id.divider);
    AppCompatTextView priceText = rootView.findViewById(R.id.priceText);
    ConstraintLayout actionLayout = rootView.findViewById(R.id.actionLayout);
    AppCompatImageView actionIcon = rootView.findViewById(R.id.actionIcon);
    FrameLayout actionContainer = rootView.findViewById(R.id.actionContainer);
    AppCompatImageView menuIcon = rootView.findViewById(R.id.menuIcon);
    FrameLayout menuContainer = rootView.findViewById(R.id.menuContainer);
    FragmentContainerView fragmentContainer = rootView.findViewById(R.id.fragmentContainer);
    Toolbar toolbar = rootView.findViewById(R.id.toolbar);
    ConstraintLayout bottomSheet = rootView.findViewById(R.id.bottomSheet);
    NestedScrollWebView webView = rootView.findViewById(R.id.webView);
    // id 0 means nothing is missing yet. This works because Android never uses 0 as a resource id,
    // so every real R.id value is nonzero.
    int id = 0;
    // Each check writes its id only while id is still 0, so the first null in this order wins.
    // Example: if appBar and toolbar are both null, the appBar line sets id to R.id.appBar, the
    // toolbar line keeps it, and the message names appBar.
    if (contentLayout == null) id = id == 0 ? R.id.contentLayout : id;
    if (headerLayout == null) id = id == 0 ? R.id.headerLayout : id;
    if (appBar == null) id = id == 0 ? R.id.appBar : id;
    if (coordinatorLayout == null) id = id == 0 ? R.id.coordinatorLayout : id;
    if (titleText == null) id = id == 0 ? R.id.titleText : id;
    if (subtitleText == null) id = id == 0 ? R.id.subtitleText : id;
    if (backIcon == null) id = id == 0 ? R.id.backIcon : id;
    if (imageContainer == null) id = id == 0 ? R.id.imageContainer : id;
    if (shareIcon == null) id = id == 0 ? R.id.shareIcon : id;
    if (descriptionText == null) id = id == 0 ? R.id.descriptionText : id;
    if (tabInfoView == null) id = id == 0 ? R.id.tabInfoView : id;
    if (progressIndicator == null) id = id == 0 ? R.id.progressIndicator : id;
    if (animationView == null) id = id == 0 ? R.id.animationView : id;
    if (bottomLayout == null) id = id == 0 ? R.id.bottomLayout : id;
    if (divider == null) id = id == 0 ? R.id.divider : id;
    if (priceText == null) id = id == 0 ? R.id.priceText : id;
    if (actionLayout == null) id = id == 0 ? R.id.actionLayout : id;
    if (actionIcon == null) id = id == 0 ? R.id.actionIcon : id;
    if (actionContainer == null) id = id == 0 ? R.id.actionContainer : id;
    if (menuIcon == null) id = id == 0 ? R.id.menuIcon : id;
    if (menuContainer == null) id = id == 0 ? R.id.menuContainer : id;
    if (fragmentContainer == null) id = id == 0 ? R.id.fragmentContainer : id;
    if (toolbar == null) id = id == 0 ? R.id.toolbar : id;
    if (bottomSheet == null) id = id == 0 ? R.id.bottomSheet : id;
    // The order of these checks decides which id is reported. Reordering them changes the error
    // text but not whether bind fails.
    if (webView == null) id = id == 0 ? R.id.webView : id;
    // A nonzero id means at least one lookup returned null, so the holder is never built with a
    // null field.
    if (id != 0) {
      // getResourceName resolves the id to its full package:type/entry form for the message. The
      // thrown type is NullPointerException, which a caller must catch to handle a layout that
      // lacks a view.
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
    // Reached only when all twenty-five lookups succeeded; the cast requires the inflated
    // top-level view to be a ConstraintLayout.
    return new MatchDetailBinding((ConstraintLayout) rootView, contentLayout, headerLayout, appBar, coordinatorLayout, titleText, subtitleText, backIcon, imageContainer, shareIcon, descriptionText, tabInfoView, progressIndicator, animationView, bottomLayout, divider, priceText, actionLayout, actionIcon, actionContainer, menuIcon, menuContainer, fragmentContainer, toolbar, bottomSheet, webView);
  }
}
