package app.ui.binding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * A card row whose root is also its only bound view.
 */
public final class CardBinding implements ViewBinding {

  public final View root;

  public final View cardView;

  public CardBinding(View root, View cardView) {
    this.root = root;
    this.cardView = cardView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
