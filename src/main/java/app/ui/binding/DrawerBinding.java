package app.ui.binding;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.navigation.NavigationView;
import androidx.viewbinding.ViewBinding;

/**
 * The drawer screen: a DrawerLayout root (also held as drawerLayout), its NavigationView with the
 * menu list, and the content container.
 */
public final class DrawerBinding implements ViewBinding {

  public final DrawerLayout root;

  public final DrawerLayout drawerLayout;

  public final NavigationView navigationView;

  public final View content;

  public final RecyclerView list;

  public DrawerBinding(DrawerLayout root, DrawerLayout drawerLayout, NavigationView navigationView,
      View content, RecyclerView list) {
    this.root = root;
    this.drawerLayout = drawerLayout;
    this.navigationView = navigationView;
    this.content = content;
    this.list = list;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
