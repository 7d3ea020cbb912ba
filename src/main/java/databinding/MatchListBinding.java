/*
 * Binds the match list layout. inflate always inflates without attaching, adds the view to the
 * parent only when asked, then hands it to bind. bind looks up the RecyclerView under the root and
 * casts the root to SwipeRefreshLayout. If the list is missing, bind throws a NullPointerException
 * that names the resource.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.work.app.R;

/**
 * A page of matches: the refresh layout at the root and the list inside it.
 */
public final class MatchListBinding implements ViewBinding {

  public final SwipeRefreshLayout root;

  public final RecyclerView list;

  public MatchListBinding(SwipeRefreshLayout root, RecyclerView list) {
    this.root = root;
    this.list = list;
  }

  @Override
  public final SwipeRefreshLayout getRoot() {
    return root;
  }

  public static MatchListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which bind
    // needs for its cast; attaching is done afterwards by addView.
    View view = inflater.inflate(R.layout.match_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static MatchListBinding bind(View view) {
    int missingId = R.id.matchListRecycler;
    RecyclerView list = ViewBindings.findChildViewById(view, missingId);
    if (list != null) {
      return new MatchListBinding((SwipeRefreshLayout) view, list);
    }
    String missingName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
