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

public final class CardActionBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final View divider;

  public final AppCompatImageView iconView;

  public final ConstraintLayout actionLayout;

  public final AppCompatTextView actionText;

  public final View footerDivider;

  /**
   * divider and footerDivider are both View, and root and actionLayout are both ConstraintLayout,
   * so swapping either pair compiles.
   */
  public CardActionBinding(ConstraintLayout root, View divider,
      AppCompatImageView iconView, ConstraintLayout actionLayout,
      AppCompatTextView actionText, View footerDivider) {
    this.root = root;
    this.divider = divider;
    this.iconView = iconView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.footerDivider = footerDivider;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static CardActionBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.card_action, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static CardActionBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId;
    missingId = R.id.cardActionDivider;
    View divider = ViewBindings.findChildViewById(view, missingId);
    if (divider != null) {
      missingId = R.id.cardActionIcon;
      AppCompatImageView iconView = ViewBindings.findChildViewById(view, missingId);
      if (iconView != null) {
        missingId = R.id.cardActionLayout;
        ConstraintLayout actionLayout = ViewBindings.findChildViewById(view, missingId);
        if (actionLayout != null) {
          missingId = R.id.cardActionText;
          AppCompatTextView actionText = ViewBindings.findChildViewById(view, missingId);
          if (actionText != null) {
            missingId = R.id.cardActionFooterDivider;
            View footerDivider = ViewBindings.findChildViewById(view, missingId);
            if (footerDivider != null) {
              return new CardActionBinding((ConstraintLayout) view, divider, iconView, actionLayout, actionText, footerDivider);
            }
          }
        }
      }
    }
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }

}
