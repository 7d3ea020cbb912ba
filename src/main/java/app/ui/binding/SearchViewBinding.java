package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the search field: the field itself as root, its query input, the placeholder with its
 * icon, and the clear and voice buttons.
 */
public final class SearchViewBinding implements ViewBinding {

  public final ConstraintLayout root;

  public final AppCompatImageView clearButton;

  public final AppCompatImageView searchIcon;

  public final AppCompatTextView placeholderTextView;

  public final AppCompatEditText queryEditText;

  public final AppCompatImageView voiceButton;

  public SearchViewBinding(ConstraintLayout root, AppCompatImageView clearButton,
      AppCompatImageView searchIcon, AppCompatTextView placeholderTextView,
      AppCompatEditText queryEditText, AppCompatImageView voiceButton) {
    this.root = root;
    this.clearButton = clearButton;
    this.searchIcon = searchIcon;
    this.placeholderTextView = placeholderTextView;
    this.queryEditText = queryEditText;
    this.voiceButton = voiceButton;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
