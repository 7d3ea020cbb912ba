/*
 * Holds a detail row built from a ConstraintLayout root, two plain dividers, a
 * LottieAnimationView, a nested ConstraintLayout, seven text views and six image views, all as
 * final fields. The constructor stores each argument under the same-named field without any
 * lookup, and getRoot returns the outer ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

public final class LottieDetailBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View divider;

  public final AppCompatTextView titleText;

  public final LottieAnimationView animationView;

  public final AppCompatImageView iconStart;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconEnd;

  public final AppCompatImageView iconExtra;

  public final AppCompatTextView labelText;

  public final ConstraintLayout innerLayout;

  public final AppCompatTextView valueText;

  public final AppCompatTextView detailText;

  public final AppCompatImageView iconBadge;

  public final AppCompatImageView iconTrailing;

  public final AppCompatTextView countText;

  public final AppCompatTextView noteText;

  public final AppCompatImageView iconNote;

  public final View footerDivider;

  public final AppCompatTextView footerText;

  /**
   * The nineteen parameters interleave text and image views of identical types. Only the position
   * of each argument ties it to a field, so callers must follow this list exactly.
   */
  public LottieDetailBinding(ConstraintLayout root, View divider,
      AppCompatTextView titleText, LottieAnimationView animationView,
      AppCompatImageView iconStart, AppCompatTextView subtitleText,
      AppCompatImageView iconEnd, AppCompatImageView iconExtra,
      AppCompatTextView labelText, ConstraintLayout innerLayout,
      AppCompatTextView valueText, AppCompatTextView detailText,
      AppCompatImageView iconBadge, AppCompatImageView iconTrailing,
      AppCompatTextView countText, AppCompatTextView noteText,
      AppCompatImageView iconNote, View footerDivider,
      AppCompatTextView footerText) {
    this.root = root;
    // divider and footerDivider are both plain View, so either can be passed in the other's slot
    // without a compile error.
    this.divider = divider;
    this.titleText = titleText;
    this.animationView = animationView;
    this.iconStart = iconStart;
    this.subtitleText = subtitleText;
    this.iconEnd = iconEnd;
    this.iconExtra = iconExtra;
    this.labelText = labelText;
    // innerLayout shares the ConstraintLayout type with root, but getRoot always returns root,
    // never innerLayout.
    this.innerLayout = innerLayout;
    this.valueText = valueText;
    this.detailText = detailText;
    this.iconBadge = iconBadge;
    this.iconTrailing = iconTrailing;
    this.countText = countText;
    this.noteText = noteText;
    this.iconNote = iconNote;
    this.footerDivider = footerDivider;
    this.footerText = footerText;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
