/*
 * Supplies a value chosen by kind. Kind 0 builds a new SpacingProvider from a sport holder's
 * context on every call, and any other kind builds SettingsFragmentArgs from the settings
 * fragment's argument bundle. The argument path mirrors the history one in ArgFunction0 and
 * differs only in the args class and its getArguments accessor.
 */
package app.factories;

import android.os.Bundle;
import android.os.Parcelable;

import app.core.factory.SpacingProvider;
import app.settings.ui.SettingsFragment;
import app.settings.ui.SettingsFragmentArgs;
import app.ui.common2.ViewHolderExt;

import com.work.app.model.MainNavCmdBundle;

import java.io.Serializable;
import kotlin.jvm.functions.Function0;

public final class BundleArgsFunction0 implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;
    public final Object target;

    public BundleArgsFunction0(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return spacingProvider((SportViewHolder) target);
        }
        return settingsArgs((SettingsFragment) target);
    }

    private static Object spacingProvider(SportViewHolder holder) {
        return new SpacingProvider(ViewHolderExt.getContext2(holder));
    }

    private static Object settingsArgs(SettingsFragment fragment) {
        Bundle bundle = fragment.getBundleArguments();
        SettingsFragmentArgs args = new SettingsFragmentArgs();
        // Set before reading, so the nav bundle is unmarshalled with the args class's loader.
        bundle.setClassLoader(SettingsFragmentArgs.class.getClassLoader());
        // A missing key throws IllegalArgumentException, and a null value throws it with a
        // separate message. A MainNavCmdBundle type that is neither Parcelable nor Serializable
        // throws UnsupportedOperationException.
        if (!bundle.containsKey("mainNavCmdBundle")) {
            throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(MainNavCmdBundle.class)
                && !Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
            throw new UnsupportedOperationException(MainNavCmdBundle.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        MainNavCmdBundle navCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
        if (navCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        args.getArguments().put("mainNavCmdBundle", navCmdBundle);
        return args;
    }
}
