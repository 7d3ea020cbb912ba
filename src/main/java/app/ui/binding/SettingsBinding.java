/*
 * Inflates and binds the settings layout. inflate creates R.layout.settings and hands it to bind,
 * which finds the toolbar container and the list by ID and throws if either one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * The settings screen: the toolbar container over the list of setting rows.
 */
public final class SettingsBinding implements ViewBinding {

  public final LinearLayout root;

  public final FrameLayout toolbarContainer;

  public final RecyclerView recyclerView;

  public SettingsBinding(LinearLayout root, FrameLayout toolbarContainer,
      RecyclerView recyclerView) {
    this.root = root;
    this.toolbarContainer = toolbarContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static SettingsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated unattached, so the layout root is returned rather than parent. It is
    // added by hand only when requested, and that step needs a non-null parent.
    View view = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The toolbar is checked first, then the list. If the toolbar is found but the list is not,
   * missingId holds R.id.settingsRecyclerView and the message names that resource. The root view
   * must be a LinearLayout for the cast to succeed.
   */
  public static SettingsBinding bind(View view) {
    // missingId names the first required view that was not found.
    int missingId = R.id.settingsToolbarContainer;
    FrameLayout toolbarContainer = ViewBindings.findChildViewById(view, missingId);
    if (toolbarContainer != null) {
      missingId = R.id.settingsRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
      if (recyclerView != null) {
        return new SettingsBinding((LinearLayout) view, toolbarContainer, recyclerView);
      }
    }
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
