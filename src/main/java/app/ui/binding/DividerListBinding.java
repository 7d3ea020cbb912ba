/*
 * Keeps a LinearLayout root plus seven row views exactly as the constructor receives them; no
 * lookup or validation happens, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class DividerListBinding implements ViewBinding {

  public final LinearLayout root;

  public final View rowOne;

  public final View rowTwo;

  public final View rowThree;

  public final View rowFour;

  public final View rowFive;

  public final View rowSix;

  public final View rowSeven;

  /**
   * The seven same-typed row parameters map to fields purely by position, so rowOne through
   * rowSeven follow the caller's argument order.
   */
  public DividerListBinding(LinearLayout root, View rowOne, View rowTwo,
      View rowThree, View rowFour, View rowFive, View rowSix,
      View rowSeven) {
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
