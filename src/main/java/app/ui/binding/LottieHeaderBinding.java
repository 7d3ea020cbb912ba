/*
 * Holds a header row: a ConstraintLayout root, two plain dividers, a LottieAnimationView, a nested
 * ConstraintLayout, four text views and seven image views. The constructor copies each argument
 * into its matching final field, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieHeaderBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View headerDivider;

  public final LottieAnimationView animationView;

  public final AppCompatImageView iconStart;

  public final AppCompatTextView titleText;

  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconExtra;

  public final AppCompatTextView labelText;

  public final AppCompatTextView subtitleText;

  public final ConstraintLayout innerLayout;

  public final AppCompatTextView valueText;

  public final AppCompatImageView iconBadge;

  public final AppCompatImageView iconTrailing;

  public final AppCompatImageView iconFooter;

  public final View footerDivider;

  public final AppCompatTextView footerText;

  /**
   * Sixteen positional parameters with repeated types mean only argument order decides which field
   * each view fills. A swap between two image views or two text views still compiles.
   */
  public LottieHeaderBinding(ConstraintLayout root, View headerDivider,
      LottieAnimationView animationView, AppCompatImageView iconStart,
      AppCompatTextView titleText, AppCompatImageView iconEnd,
      AppCompatImageView iconExtra, AppCompatTextView labelText,
      AppCompatTextView subtitleText, ConstraintLayout innerLayout,
      AppCompatTextView valueText, AppCompatImageView iconBadge,
      AppCompatImageView iconTrailing, AppCompatImageView iconFooter,
      View footerDivider, AppCompatTextView footerText) {
    this.root = root;
    this.headerDivider = headerDivider;
    this.animationView = animationView;
    this.iconStart = iconStart;
    this.titleText = titleText;
    this.iconEnd = iconEnd;
    this.iconExtra = iconExtra;
    this.labelText = labelText;
    this.subtitleText = subtitleText;
    // innerLayout is a second ConstraintLayout kept separately from root; getRoot ignores it.
    this.innerLayout = innerLayout;
    this.valueText = valueText;
    this.iconBadge = iconBadge;
    this.iconTrailing = iconTrailing;
    this.iconFooter = iconFooter;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
