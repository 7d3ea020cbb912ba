/*
 * Routes a view click to one of two fragments, picking the action by kind: kind 0 submits through
 * a LinkEditFragment's getFocusController(), and any other kind asks a MatchFragment's view model
 * to select HeaderTab.TIMELINE. Each call returns Unit.INSTANCE.
 */
package app.ui.linkedit;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.work.app.ui.matchFlow.MatchFragment;

import com.work.app.ui.matchFlow.other.HeaderTab;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentClickListener implements Function1 {
    /**
     * Selects the branch in invoke and so also which Fragment subclass fragment is cast to; a
     * fragment of the other type throws ClassCastException.
     */
    public final int kind;
    public final Fragment fragment;

    public FragmentClickListener(Fragment obj, int i) {
        this.kind = i;
        this.fragment = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Fragment fragment = this.fragment;
        int i = this.kind;
        View it = (View) obj;
        switch (i) {
            case 0:
                String tag = LinkEditFragment.TAG;
                Intrinsics.checkNotNullParameter(it, "it");
                LinkEditViewModel linkEditViewModel = ((LinkEditFragment) fragment).getFocusController();
                linkEditViewModel.submit();
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                ((MatchFragment) fragment).getViewModel().wannaSelectHeaderTab(HeaderTab.TIMELINE);
                return Unit.INSTANCE;
        }
    }
}
