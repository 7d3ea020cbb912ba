/*
 * Turns the content_panel layout into a holder of final references: a ConstraintLayout root, eight
 * image views, eight text views and one divider View. inflate builds the tree and calls bind. bind
 * walks seventeen ids through nested null checks and either constructs the holder with every view
 * or throws a NullPointerException naming the first id it could not resolve. The constructor
 * itself only stores its arguments, so a caller that already holds the views can skip bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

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
   * The parameters alternate between image and text views, and many share a type, so only position
   * decides which field each view lands in. bind passes them in the same order it looks them up.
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

  @Override
  public final View getRoot() {
    return root;
  }

  public static ContentPanelBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false, the inflater still reads layout params from parent but leaves the
    // view detached. addView below attaches it at most once, and needs parent to be non-null when
    // attachToParent is true.
    View view = inflater.inflate(R.layout.content_panel, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * Because the checks are nested, each later lookup runs only when all earlier ones succeeded. So
   * at most one missing id is ever reported, and a failing bind stops doing work at the first gap.
   */
  public static ContentPanelBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId;
    // missingId is assigned before each lookup rather than after a failure. When control falls out
    // of the nest, it therefore already holds the id of the lookup that returned null.
    missingId = R.id.contentPanelIconStart;
    // findChildViewById returns null when no child of view carries the id. A view that has the id
    // but another class fails with ClassCastException at this assignment instead of being reported
    // as missing.
    AppCompatImageView iconStart = ViewBindings.findChildViewById(view, missingId);
    if (iconStart != null) {
      missingId = R.id.contentPanelTitleText;
      AppCompatTextView titleText = ViewBindings.findChildViewById(view, missingId);
      if (titleText != null) {
        missingId = R.id.contentPanelSubtitleText;
        AppCompatTextView subtitleText = ViewBindings.findChildViewById(view, missingId);
        if (subtitleText != null) {
          missingId = R.id.contentPanelIconMiddle;
          AppCompatImageView iconMiddle = ViewBindings.findChildViewById(view, missingId);
          if (iconMiddle != null) {
            missingId = R.id.contentPanelValueText;
            AppCompatTextView valueText = ViewBindings.findChildViewById(view, missingId);
            if (valueText != null) {
              missingId = R.id.contentPanelIconEnd;
              AppCompatImageView iconEnd = ViewBindings.findChildViewById(view, missingId);
              if (iconEnd != null) {
                missingId = R.id.contentPanelLabelText;
                AppCompatTextView labelText = ViewBindings.findChildViewById(view, missingId);
                if (labelText != null) {
                  missingId = R.id.contentPanelIconExtra;
                  AppCompatImageView iconExtra = ViewBindings.findChildViewById(view, missingId);
                  if (iconExtra != null) {
                    missingId = R.id.contentPanelCountText;
                    AppCompatTextView countText = ViewBindings.findChildViewById(view, missingId);
                    if (countText != null) {
                      missingId = R.id.contentPanelIconBadge;
                      AppCompatImageView iconBadge = ViewBindings.findChildViewById(view, missingId);
                      if (iconBadge != null) {
                        missingId = R.id.contentPanelDetailText;
                        AppCompatTextView detailText = ViewBindings.findChildViewById(view, missingId);
                        if (detailText != null) {
                          missingId = R.id.contentPanelIconTrailing;
                          AppCompatImageView iconTrailing = ViewBindings.findChildViewById(view, missingId);
                          if (iconTrailing != null) {
                            missingId = R.id.contentPanelFooterText;
                            AppCompatTextView footerText = ViewBindings.findChildViewById(view, missingId);
                            if (footerText != null) {
                              missingId = R.id.contentPanelIconFooter;
                              AppCompatImageView iconFooter = ViewBindings.findChildViewById(view, missingId);
                              if (iconFooter != null) {
                                missingId = R.id.contentPanelNoteText;
                                AppCompatTextView noteText = ViewBindings.findChildViewById(view, missingId);
                                if (noteText != null) {
                                  missingId = R.id.contentPanelIconNote;
                                  AppCompatImageView iconNote = ViewBindings.findChildViewById(view, missingId);
                                  if (iconNote != null) {
                                    missingId = R.id.contentPanelDivider;
                                    View divider = ViewBindings.findChildViewById(view, missingId);
                                    if (divider != null) {
                                      // All seventeen references are non-null here; the cast
                                      // requires the inflated root to be a ConstraintLayout.
                                      return new ContentPanelBinding((ConstraintLayout) view, iconStart, titleText, subtitleText, iconMiddle, valueText, iconEnd, labelText, iconExtra, countText, iconBadge, detailText, iconTrailing, footerText, iconFooter, noteText, iconNote, divider);
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: with iconStart present and titleText absent, the second check fails and missingId
    // is contentPanelTitleText. getResourceName turns that id into the full resource name used in
    // the message, even if divider is missing too.
    String missingId2 = view.getResources().getResourceName(missingId);
    // Callers that want to survive a layout lacking these ids must catch NullPointerException
    // specifically.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
