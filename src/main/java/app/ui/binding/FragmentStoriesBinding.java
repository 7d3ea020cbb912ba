/*
 * Wraps a stories page whose whole layout is one StoriesFragmentView. inflate builds it and bind
 * casts the root, so root and storiesView are the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.work.app.R;
import com.work.app.ui.storiesFlow.StoriesFragmentView;

/**
 * The stories group page: a StoriesFragmentView that is also the root.
 */
public final class FragmentStoriesBinding implements ViewBinding {

  public final StoriesFragmentView root;

  public final StoriesFragmentView storiesView;

  public FragmentStoriesBinding(StoriesFragmentView root, StoriesFragmentView storiesView) {
    this.root = root;
    this.storiesView = storiesView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static FragmentStoriesBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View view = inflater.inflate(R.layout.fragment_stories, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  public static FragmentStoriesBinding bind(View view) {
    // This is the only check bind makes. There are no child lookups, and a root of another type
    // fails at the cast below with a ClassCastException.
    if (view == null) {
      throw new NullPointerException("rootView");
    }
    StoriesFragmentView storiesView = (StoriesFragmentView) view;
    return new FragmentStoriesBinding(storiesView, storiesView);
  }
}
