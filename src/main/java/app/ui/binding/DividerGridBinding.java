/*
 * Holds a LinearLayout root and seven plain View rows handed to the constructor, stored in the
 * order given; getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerGridBinding implements ViewBinding {

  public final LinearLayout root;

  public final View rowOne;

  public final View rowTwo;

  public final View rowThree;

  public final View rowFour;

  public final View rowFive;

  public final View rowSix;

  public final View rowSeven;

  /**
   * All seven rows share the View type, so a swapped argument compiles and only shows up on
   * screen.
   */
  public DividerGridBinding(LinearLayout root, View rowOne,
      View rowTwo, View rowThree, View rowFour,
      View rowFive, View rowSix, View rowSeven) {
    this.root = root;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
