package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Holds direct references to the views of one layout. Every field is final and set once in the
 * constructor, so a view is never looked up again afterwards.
 */
public final class ContentPanelBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView iconStart;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatImageView iconMiddle;

  public final AppCompatTextView valueText;

  public final AppCompatImageView iconEnd;

  public final AppCompatTextView labelText;

  public final AppCompatImageView iconExtra;

  public final AppCompatTextView countText;

  public final AppCompatImageView iconBadge;

  public final AppCompatTextView detailText;

  public final AppCompatImageView iconTrailing;

  public final AppCompatTextView footerText;

  public final AppCompatImageView iconFooter;

  public final AppCompatTextView noteText;

  public final AppCompatImageView iconNote;

  public final View divider;

  /**
   * Each argument is stored as given, with no null check. Eight image views and eight text views
   * share their types, so swapping two of them still compiles and binds the wrong view.
   */
  public ContentPanelBinding(ConstraintLayout root, AppCompatImageView iconStart,
      AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatImageView iconMiddle, AppCompatTextView valueText,
      AppCompatImageView iconEnd, AppCompatTextView labelText,
      AppCompatImageView iconExtra, AppCompatTextView countText,
      AppCompatImageView iconBadge, AppCompatTextView detailText,
      AppCompatImageView iconTrailing, AppCompatTextView footerText,
      AppCompatImageView iconFooter, AppCompatTextView noteText,
      AppCompatImageView iconNote, View divider) {
    this.root = root;
    this.iconStart = iconStart;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconMiddle = iconMiddle;
    this.valueText = valueText;
    this.iconEnd = iconEnd;
    this.labelText = labelText;
    this.iconExtra = iconExtra;
    this.countText = countText;
    this.iconBadge = iconBadge;
    this.detailText = detailText;
    this.iconTrailing = iconTrailing;
    this.footerText = footerText;
    this.iconFooter = iconFooter;
    this.noteText = noteText;
    this.iconNote = iconNote;
    this.divider = divider;
  }

  /**
   * Returns the same root passed to the constructor, typed as View.
   */
  @Override
  public final View getRoot() {
    return root;
  }

}
