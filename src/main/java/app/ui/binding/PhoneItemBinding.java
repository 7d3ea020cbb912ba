/*
 * Wraps a row that has no bound children. inflate builds R.layout.phone_item, and bind casts the
 * resulting view to LinearLayout, which getRoot then returns.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.work.app.R;

/**
 * The recent queries header row of the search list; the whole row is the click target.
 */
public final class PhoneItemBinding implements ViewBinding {

  public final LinearLayout root;

  public PhoneItemBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PhoneItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.phone_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static PhoneItemBinding bind(View view) {
    // Rejects null with a NullPointerException naming rootView, because the cast would otherwise
    // let through a binding with a null root.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    return new PhoneItemBinding((LinearLayout) view);
  }
}
