/*
 * Holds the match header's root frame and the four bindings of its sections as final fields.
 * getRoot returns the frame, so the header is attached as one view while callers reach each
 * section's views through its binding.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Match header (layout header): the score, loading, outright and line sections, each with its own binding.
 */
public final class HeaderBinding implements ViewBinding {

  public final FrameLayout root;

  public final TeamsLogoBinding scoreLayout;

  public final ShimmerBinding loadingLayout;

  public final StatsBinding outrightLayout;

  public final TeamCenterBinding lineLayout;

  /**
   * Stores the given bindings as they are; nothing is inflated or looked up here.
   */
  public HeaderBinding(FrameLayout root, TeamsLogoBinding scoreLayout, ShimmerBinding loadingLayout, StatsBinding outrightLayout, TeamCenterBinding lineLayout) {
    this.root = root;
    this.scoreLayout = scoreLayout;
    this.loadingLayout = loadingLayout;
    this.outrightLayout = outrightLayout;
    this.lineLayout = lineLayout;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}
