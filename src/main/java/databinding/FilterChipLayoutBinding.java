package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.work.app.uiCore.widget.FilterChip;

/**
 * The line screen (layout filter_chip_layout): the toolbar container, a scrolling strip of seven
 * time filter chips and the list. LineFragment looks the views up itself and passes them in.
 */
public final class FilterChipLayoutBinding implements ViewBinding {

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

  public FilterChipLayoutBinding(ConstraintLayout root, RecyclerView recyclerView,
      HorizontalScrollView chipScroll, FilterChip chipOne, FilterChip chipTwo,
      FilterChip chipThree, FilterChip chipFour, FilterChip chipFive, FilterChip chipSix,
      FilterChip chipSeven, FrameLayout chipContainer) {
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
