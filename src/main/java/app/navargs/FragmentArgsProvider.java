/*
 * Supplies a value on demand through one zero-argument function, with the branch fixed at
 * construction. The branches give a theme corner radius for a menu item holder, navigation
 * arguments parsed from a champ matches fragment's bundle, or a refresh of a timeline fragment's
 * repository. The stored component is cast to the type its branch expects on each call. A
 * mismatched pairing therefore fails with ClassCastException when invoked, not when constructed.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import app.lormeRa.TalleNixArgs;
import app.ui.common2.ContextUtils;
import app.ui.common2.ViewHolderExt;
import app.ui.headertab.HeaderTabTimelineFragment;
import app.ui.headertab.TimelineViewModel;

import com.work.app.R;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.ui.champMatchesFlow.ChampMatchesFragment;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.component.KoinComponent;

public final class FragmentArgsProvider implements Function0 {
    /**
     * Selects the branch: 0, 1, or any other value for the timeline refresh.
     */
    public final int variant;
    /**
     * Declared as a KoinComponent, but every branch casts it to a concrete holder or fragment type
     * before use.
     */
    public final KoinComponent host;

    public FragmentArgsProvider(KoinComponent component, int i) {
        this.variant = i;
        this.host = component;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Resolves cornerRadiusMedium against the theme of the holder's context and
                // returns whatever ContextUtils yields for it.
                return ContextUtils.getThemeAttrValue(ViewHolderExt.getContext2((MenuItemViewHolder) this.host), R.attr.cornerRadiusMedium);
            case 1:
                // Reads the fragment's navigation arguments from its bundle.
                Bundle bundle = ((ChampMatchesFragment) this.host).getBundleArguments();
                TalleNixArgs talleNixArgs = new TalleNixArgs();
                // Set before any get, so the bundle can unmarshal the parcelled or serialized
                // argument classes with a loader that can find them.
                bundle.setClassLoader(TalleNixArgs.class.getClassLoader());
                // Both arguments are required and non-null. They are checked in this order, so
                // when both are missing only talleNixParameters is reported.
                if (bundle.containsKey("talleNixParameters")) {
                    // Depends only on the declared class, so for a given build this test either
                    // always passes or always throws.
                    if (Parcelable.class.isAssignableFrom(TalleNixParameters.class) || Serializable.class.isAssignableFrom(TalleNixParameters.class)) {
                        TalleNixParameters talleNixParameters = (TalleNixParameters) bundle.get("talleNixParameters");
                        if (talleNixParameters == null) {
                            throw new IllegalArgumentException("Argument \"talleNixParameters\" is marked as non-null but was passed a null value.");
                        }
                        // Both parsed values go into this same map, which belongs to the args
                        // object that is returned.
                        HashMap hashMap = talleNixArgs.getArguments();
                        hashMap.put("talleNixParameters", talleNixParameters);
                        if (bundle.containsKey("mainNavCmdBundle")) {
                            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                                MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
                                if (mainNavCmdBundle == null) {
                                    throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
                                }
                                hashMap.put("mainNavCmdBundle", mainNavCmdBundle);
                                // Asserts a non-null result; it cannot trigger here because
                                // talleNixArgs was constructed above.
                                Intrinsics.checkNotNullExpressionValue(talleNixArgs, "fromBundle(...)");
                                return talleNixArgs;
                            }
                            throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
                    }
                    throw new UnsupportedOperationException(TalleNixParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                throw new IllegalArgumentException("Required argument \"talleNixParameters\" is missing and does not have an android:defaultValue");
            default:
                // Any variant other than 0 and 1 refreshes the timeline view model's repository
                // and returns the unit value.
                TimelineViewModel timelineViewModel = (TimelineViewModel) ((HeaderTabTimelineFragment) this.host).getViewModel();
                timelineViewModel.repository.refresh();
                return Unit.INSTANCE;
        }
    }
}
