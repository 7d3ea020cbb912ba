/*
 * Holds a CardView root and five plain View references supplied by the caller. The constructor
 * stores them without any lookup, and getRoot returns the CardView exactly as given, so the caller
 * is responsible for passing views from the right layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

public final class CardDividerBinding implements ViewBinding {

  public final CardView root;

  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public CardDividerBinding(CardView root, View viewOne, View viewTwo,
      View viewThree, View viewFour, View viewFive) {
    this.root = root;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
