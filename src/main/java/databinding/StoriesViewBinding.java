package databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.work.app.uiCore.widget.stories.StoriesProgressesView;

/**
 * The stories view layout, merged into StoriesFragmentView: the close button, the progress bars
 * and the pager of story groups.
 */
public final class StoriesViewBinding implements ViewBinding {

  public final FrameLayout root;

  public final AppCompatImageView closeButton;

  public final StoriesProgressesView progresses;

  public final ViewPager2 pager;

  public StoriesViewBinding(FrameLayout root, AppCompatImageView closeButton,
      StoriesProgressesView progresses, ViewPager2 pager) {
    this.root = root;
    this.closeButton = closeButton;
    this.progresses = progresses;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
