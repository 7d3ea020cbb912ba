/*
 * Each call casts source and its argument to the types its kind expects and returns Unit.INSTANCE.
 * Kind 0 forwards a holder's payload to its listener. Kind 1 runs a WorkManager DAO fetch on a
 * HashMap. Kind 2 applies the week filter on a dialog. Any other kind either opens the time-filter
 * picker or resets the filter.
 */
package app.factories;

import android.view.View;

import androidx.work.impl.model.RawWorkInfoDao_Impl;

import app.lormeRa.TalleNixViewModel;
import app.filter.BaseFilterViewModel;
import app.match.listener.SerializableConsumer;
import app.ui.actions2.TimeFilterDialog;
import app.ui.actions2.TimeFilterSource;
import com.work.app.model.TalleNixFilter;
import com.work.app.model.TimeFilter;
import com.work.app.model.navCmd.TimeFilterDialogNavCmd;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;

import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Single-argument callback chosen by kind. source is a TextStyleItemHolder, RawWorkInfoDao_Impl,
 * TimeFilterDialog or ChampMatchesFragment, according to the kind.
 */
public final class ClickHandler implements Function1 {
    /**
     * Values above 2 all take the default branch.
     */
    public final int kind;
    public final Object source;

    public ClickHandler(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = this.source;
        int i = this.kind;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TextStyleItemHolder holder = (TextStyleItemHolder) obj2;
                SerializableConsumer listener = holder.getListener();
                // A holder with no listener ignores the click.
                if (listener == null) {
                    return Unit.INSTANCE;
                }
                listener.accept(holder.getPayload());
                return Unit.INSTANCE;
            case 1:
                // For this kind the argument is a HashMap, not a View. WorkManager's generated DAO
                // runs its private relationship fetcher here; it is private in the library as built.
                try {
                    var fetch = RawWorkInfoDao_Impl.class.getDeclaredMethod("__fetchRelationshipWorkTagAsjavaLangString", HashMap.class);
                    fetch.setAccessible(true);
                    fetch.invoke((RawWorkInfoDao_Impl) obj2, (HashMap) obj);
                } catch (ReflectiveOperationException e) {
                    // Any reflective failure, including an absent method or an exception thrown
                    // inside it, becomes an IllegalStateException wrapping the cause.
                    throw new IllegalStateException(e);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                ((TimeFilterDialog) obj2).applyTimeFilter(TimeFilter.FOR_WEEK);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                TalleNixViewModel champViewModel = ((ChampMatchesFragment) obj2).getChampViewModel();
                BaseFilterViewModel baseFilterViewModel = champViewModel.getPreferencesStore();
                TalleNixFilter talleNixFilter = (TalleNixFilter) baseFilterViewModel.getFilter();
                TimeFilter withTimeFilter = talleNixFilter.getWithTimeFilter();
                TimeFilter all = TimeFilter.ALL;
                // When the current filter is ALL, navigation opens the picker for CHAMP_MATCHES
                // and the filter is left unchanged. For any other value, a copy set to ALL is
                // stored back, so a second click would open the picker.
                if (withTimeFilter == all) {
                    champViewModel.navigate(new TimeFilterDialogNavCmd(TimeFilterSource.CHAMP_MATCHES));
                } else {
                    TalleNixFilter copy = talleNixFilter.copy(all);
                    baseFilterViewModel.setFilter(copy);
                }
                return Unit.INSTANCE;
        }
    }
}
