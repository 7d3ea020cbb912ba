/*
 * Holds a filter bar made of a ConstraintLayout root, a RecyclerView, a HorizontalScrollView,
 * seven FilterChip views and a FrameLayout. Every reference is stored by the constructor as
 * passed, and getRoot returns the ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.work.app.uiCore.widget.FilterChip;

import androidx.viewbinding.ViewBinding;

public final class FilterChipBarBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final RecyclerView recyclerView;

  public final HorizontalScrollView chipScroll;

  public final FilterChip chipOne;

  public final FilterChip chipTwo;

  public final FilterChip chipThree;

  public final FilterChip chipFour;

  public final FilterChip chipFive;

  public final FilterChip chipSix;

  public final FilterChip chipSeven;

  public final FrameLayout chipContainer;

  /**
   * The seven chip parameters all have type FilterChip, so chipOne to chipSeven are filled
   * strictly by argument position. A caller that reorders them still compiles but binds the chips
   * to the wrong fields.
   */
  public FilterChipBarBinding(ConstraintLayout root, RecyclerView recyclerView,
      HorizontalScrollView chipScroll, FilterChip chipOne,
      FilterChip chipTwo, FilterChip chipThree, FilterChip chipFour,
      FilterChip chipFive, FilterChip chipSix, FilterChip chipSeven,
      FrameLayout chipContainer) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.chipScroll = chipScroll;
    this.chipOne = chipOne;
    this.chipTwo = chipTwo;
    this.chipThree = chipThree;
    this.chipFour = chipFour;
    this.chipFive = chipFive;
    this.chipSix = chipSix;
    this.chipSeven = chipSeven;
    this.chipContainer = chipContainer;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
