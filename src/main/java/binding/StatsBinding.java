/*
 * Keeps the outright block's root and its four text views as final fields, each set once in the
 * constructor. getRoot returns the ConstraintLayout, so the block is shown or hidden as a single
 * view.
 */
package binding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Outright block of the match header: title, description, subtitle and footer texts.
 */
public final class StatsBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatTextView title;

  public final AppCompatTextView description;

  public final AppCompatTextView subtitle;

  public final AppCompatTextView footer;

  /**
   * The views are stored as given. All four texts share one type, so passing them in the wrong
   * order still compiles.
   */
  public StatsBinding(ConstraintLayout root, AppCompatTextView title, AppCompatTextView description, AppCompatTextView subtitle, AppCompatTextView footer) {
    this.root = root;
    this.title = title;
    this.description = description;
    this.subtitle = subtitle;
    this.footer = footer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
