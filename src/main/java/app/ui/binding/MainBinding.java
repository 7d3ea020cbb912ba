/*
 * Holds direct references to the views of the bottom-navigation screen, so callers reach them as
 * fields instead of looking each one up. The constructor only stores what it receives and does no
 * lookups or null checks, so whoever builds the binding decides which view fills each slot.
 * getRoot returns the CoordinatorLayout for attaching the screen. Every field is public and final,
 * so the set of views stays fixed for the life of the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * The bottom-navigation screen: a CoordinatorLayout root, the BottomAppBar with its five tabs
 * (history, line, live, main, menu; each a frame with an icon and a title, menu with an extra
 * view), the nav host container and the menu item view.
 */
public final class MainBinding implements ViewBinding {

  /**
   * getRoot returns this view, typed as CoordinatorLayout so its own methods are reachable without
   * a cast.
   */
  public final CoordinatorLayout root;

  public final BottomAppBar bottomAppBar;

  public final FrameLayout historyTab;

  public final AppCompatImageView historyIcon;

  public final AppCompatTextView historyText;

  public final FrameLayout lineTab;

  public final AppCompatImageView lineIcon;

  public final AppCompatTextView lineText;

  public final FrameLayout liveTab;

  public final AppCompatImageView liveIcon;

  public final AppCompatTextView liveText;

  public final FrameLayout mainTab;

  public final AppCompatImageView mainIcon;

  public final AppCompatTextView mainText;

  public final FrameLayout menuTab;

  public final View menuExtra;

  public final AppCompatImageView menuIcon;

  public final AppCompatTextView menuText;

  /**
   * Held as a plain View, so code that needs container methods has to cast it.
   */
  public final View navHost;

  public final View menuItem;

  /**
   * Arguments map to fields purely by position, and many share a type. Swapping two of them, for
   * example historyIcon and lineIcon, still compiles but wires each field to the other tab's view.
   */
  public MainBinding(CoordinatorLayout root, BottomAppBar bottomAppBar, FrameLayout historyTab, AppCompatImageView historyIcon, AppCompatTextView historyText, FrameLayout lineTab, AppCompatImageView lineIcon, AppCompatTextView lineText, FrameLayout liveTab, AppCompatImageView liveIcon, AppCompatTextView liveText, FrameLayout mainTab, AppCompatImageView mainIcon, AppCompatTextView mainText, FrameLayout menuTab, View menuExtra, AppCompatImageView menuIcon, AppCompatTextView menuText, View navHost, View menuItem) {
    this.root = root;
    this.bottomAppBar = bottomAppBar;
    this.historyTab = historyTab;
    this.historyIcon = historyIcon;
    this.historyText = historyText;
    this.lineTab = lineTab;
    this.lineIcon = lineIcon;
    this.lineText = lineText;
    this.liveTab = liveTab;
    this.liveIcon = liveIcon;
    this.liveText = liveText;
    this.mainTab = mainTab;
    this.mainIcon = mainIcon;
    this.mainText = mainText;
    this.menuTab = menuTab;
    this.menuExtra = menuExtra;
    this.menuIcon = menuIcon;
    this.menuText = menuText;
    this.navHost = navHost;
    this.menuItem = menuItem;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
