/*
 * Holds navigation arguments for a language-selection screen in a string-keyed map. The only way
 * this class fills the map is fromBundle, which requires a non-null MainNavCmdBundle under
 * "mainNavCmdBundle". The getter, equals, hashCode and toString all read that one entry back from
 * the map.
 */
package app.ui.lazy;

import android.os.Bundle;

import com.work.app.model.MainNavCmdBundle;

import java.util.HashMap;

public final class SelectLanguageFragmentArgs {
    /**
     * Public and mutable; this class writes only the "mainNavCmdBundle" key.
     */
    public final HashMap values = new HashMap<>();

    /**
     * Reads the required, non-null "mainNavCmdBundle" argument, as the generated safe-args class does.
     */
    public static SelectLanguageFragmentArgs fromBundle(Bundle bundle) {
        SelectLanguageFragmentArgs args = new SelectLanguageFragmentArgs();
        // Setting the class loader first lets the bundle resolve the app's own MainNavCmdBundle
        // class when bundle.get unpacks it.
        bundle.setClassLoader(SelectLanguageFragmentArgs.class.getClassLoader());
        // A missing key and a key mapped to null fail with different messages.
        if (!bundle.containsKey("mainNavCmdBundle")) {
            throw new IllegalArgumentException("Required argument \"mainNavCmdBundle\" is missing and does not have an android:defaultValue");
        }
        MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) bundle.get("mainNavCmdBundle");
        if (mainNavCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        args.values.put("mainNavCmdBundle", mainNavCmdBundle);
        return args;
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.values.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other != null) {
            if (SelectLanguageFragmentArgs.class == other.getClass()) {
                SelectLanguageFragmentArgs selectLanguageFragmentArgs = (SelectLanguageFragmentArgs) other;
                // Two instances differ when only one of them holds the key, before any values are
                // compared.
                if (this.values.containsKey("mainNavCmdBundle") != selectLanguageFragmentArgs.values.containsKey("mainNavCmdBundle")) {
                    return false;
                }
                // A null value on this side equals only a null value on the other side.
                if (getMainNavCmdBundle() != null) {
                    if (!getMainNavCmdBundle().equals(selectLanguageFragmentArgs.getMainNavCmdBundle())) {
                        return false;
                    }
                    return true;
                }
                if (selectLanguageFragmentArgs.getMainNavCmdBundle() != null) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Gives 31 plus the bundle's hash, or 31 when there is none; a bundle hashing to 5 gives
        // 36, and equal instances hash alike.
        return 31 + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "SelectLanguageFragmentArgs{mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
