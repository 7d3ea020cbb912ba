/*
 * Tracks, in a shared Kotlin boolean reference, whether the app bar has moved away from its
 * resting position.
 */
package app.menu;

import com.google.android.material.appbar.AppBarLayout;

import kotlin.jvm.internal.Ref;

public final class AppBarOffsetListener
implements AppBarLayout.OnOffsetChangedListener {
    public final Ref.BooleanRef scrolled;

    public AppBarOffsetListener(final Ref.BooleanRef scrolled) {
        this.scrolled = scrolled;
    }

    @Override
    public final void onOffsetChanged(final AppBarLayout layout, final int offset) {
        // Any nonzero offset counts as scrolled; only an offset of exactly 0 clears the flag.
        scrolled.element = offset != 0;
    }
}
