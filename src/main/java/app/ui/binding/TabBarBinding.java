/*
 * Holds the views of a tab bar: a root FrameLayout and a tabContainer FrameLayout, eight radio
 * buttons, eight ConstraintLayouts, three HorizontalScrollViews and one separator View. Fields
 * follow the constructor's interleaved order, where the scroll views sit between groups of tabs.
 * getRoot returns the root FrameLayout, and nothing is looked up: each reference is stored exactly
 * as passed.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class TabBarBinding implements ViewBinding {

  public final FrameLayout root;

  public final ConstraintLayout firstRow;

  public final AppCompatRadioButton firstTab;

  public final ConstraintLayout firstTabLayout;

  public final AppCompatRadioButton secondTab;

  public final HorizontalScrollView firstScroll;

  public final ConstraintLayout secondTabLayout;

  public final AppCompatRadioButton secondTabButton;

  public final ConstraintLayout thirdTabLayout;

  public final AppCompatRadioButton thirdTab;

  public final ConstraintLayout fourthTabLayout;

  public final AppCompatRadioButton fourthTab;

  public final HorizontalScrollView secondScroll;

  public final View separator;

  public final ConstraintLayout fifthTabLayout;

  public final AppCompatRadioButton fifthTab;

  public final HorizontalScrollView thirdScroll;

  public final ConstraintLayout sixthTabLayout;

  public final AppCompatRadioButton sixthTab;

  public final ConstraintLayout seventhTabLayout;

  public final AppCompatRadioButton seventhTab;

  public final FrameLayout tabContainer;

  /**
   * There are twenty-two positional arguments but only five distinct types. A caller that swaps
   * two radio buttons or two ConstraintLayouts still compiles, so the arguments have to follow
   * this parameter list exactly.
   */
  public TabBarBinding(FrameLayout root, ConstraintLayout firstRow,
      AppCompatRadioButton firstTab, ConstraintLayout firstTabLayout,
      AppCompatRadioButton secondTab, HorizontalScrollView firstScroll,
      ConstraintLayout secondTabLayout, AppCompatRadioButton secondTabButton,
      ConstraintLayout thirdTabLayout, AppCompatRadioButton thirdTab,
      ConstraintLayout fourthTabLayout, AppCompatRadioButton fourthTab,
      HorizontalScrollView secondScroll, View separator,
      ConstraintLayout fifthTabLayout, AppCompatRadioButton fifthTab,
      HorizontalScrollView thirdScroll, ConstraintLayout sixthTabLayout,
      AppCompatRadioButton sixthTab, ConstraintLayout seventhTabLayout,
      AppCompatRadioButton seventhTab, FrameLayout tabContainer) {
    this.root = root;
    this.firstRow = firstRow;
    this.firstTab = firstTab;
    this.firstTabLayout = firstTabLayout;
    // secondTab and secondTabButton are separate radio buttons in separate fields. secondTab comes
    // right after firstTabLayout, while secondTabButton follows secondTabLayout.
    this.secondTab = secondTab;
    this.firstScroll = firstScroll;
    this.secondTabLayout = secondTabLayout;
    this.secondTabButton = secondTabButton;
    this.thirdTabLayout = thirdTabLayout;
    this.thirdTab = thirdTab;
    this.fourthTabLayout = fourthTabLayout;
    this.fourthTab = fourthTab;
    this.secondScroll = secondScroll;
    // separator is typed as plain View, so any view class can be passed for it.
    this.separator = separator;
    this.fifthTabLayout = fifthTabLayout;
    this.fifthTab = fifthTab;
    this.thirdScroll = thirdScroll;
    this.sixthTabLayout = sixthTabLayout;
    this.sixthTab = sixthTab;
    this.seventhTabLayout = seventhTabLayout;
    this.seventhTab = seventhTab;
    this.tabContainer = tabContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
