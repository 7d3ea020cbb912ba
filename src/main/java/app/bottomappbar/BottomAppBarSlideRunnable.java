/*
 * Runnable that, when run, fetches the owner's BottomAppBar and asks its behavior to slide the bar
 * up into view.
 */
package app.bottomappbar;

import com.google.android.material.bottomappbar.BottomAppBar;

public final class BottomAppBarSlideRunnable implements Runnable {
    public final BottomBarHolder owner;

    public BottomAppBarSlideRunnable(BottomBarHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BottomAppBar appBar = this.owner.getBottomAppBar();
        appBar.getBehavior().slideUp(appBar);
    }
}
