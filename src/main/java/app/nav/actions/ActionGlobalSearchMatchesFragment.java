/*
 * Stores three arguments of the navigation action R.id.actionGlobalSearchMatchesFragment in a
 * string-keyed map: a required Screen, a boolean flag and a required MainNavCmdBundle. The
 * constructor validates and stores them. toBundle copies each present entry into an Android
 * Bundle, choosing Parcelable or Serializable for the object arguments by their declared class.
 * The getters, equals, hashCode and toString read the same map, so the keys "screen",
 * "isInitialColorConfigAlways" and "mainNavCmdBundle" must stay aligned across all of them.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.Screen;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalSearchMatchesFragment implements NavDirection {
    /**
     * Public, mutable argument map. The flag is kept as a Boolean object and unboxed when read.
     */
    public final HashMap arguments;

    /**
     * screen and mainNavCmdBundle must be non-null. The flag is boxed and always stored, so after
     * construction all three keys exist.
     */
    public ActionGlobalSearchMatchesFragment(Screen screen, boolean isInitialColorConfigAlways, MainNavCmdBundle mainNavCmdBundle) {
        this.arguments = new HashMap();
        // screen is checked before any put, so a null screen leaves nothing in the map.
        if (screen == null) {
            throw new IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("screen", screen);
        this.arguments.put("isInitialColorConfigAlways", Boolean.valueOf(isInitialColorConfigAlways));
        // This check runs after screen and the flag are stored, but a throw discards the
        // half-built object anyway.
        if (mainNavCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screen")) {
            Screen screen = (Screen) this.arguments.get("screen");
            // The declared class of Screen fixes the branch for every call. A null screen takes
            // the Parcelable branch and is written as null.
            if (Parcelable.class.isAssignableFrom(Screen.class) || screen == null) {
                bundle.putParcelable("screen", (Parcelable) Parcelable.class.cast(screen));
            } else if (Serializable.class.isAssignableFrom(Screen.class)) {
                bundle.putSerializable("screen", (Serializable) Serializable.class.cast(screen));
            } else {
                throw new UnsupportedOperationException(Screen.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // The constructor always stores the flag, so this is skipped only if the entry was removed
        // from the public map.
        if (this.arguments.containsKey("isInitialColorConfigAlways")) {
            bundle.putBoolean("isInitialColorConfigAlways", ((Boolean) this.arguments.get("isInitialColorConfigAlways")).booleanValue());
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalSearchMatchesFragment;
    }

    public final Screen getScreen() {
        return (Screen) this.arguments.get("screen");
    }

    public final boolean isInitialColorConfigAlways() {
        // Unboxes the stored Boolean. If the entry were removed, get would return null and
        // unboxing would throw NullPointerException.
        return ((Boolean) this.arguments.get("isInitialColorConfigAlways")).booleanValue();
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean screenEquals;
        boolean mainNavCmdBundleEquals;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalSearchMatchesFragment.class != obj.getClass()) {
            return false;
        }
        ActionGlobalSearchMatchesFragment actionGlobalSearchMatchesFragment = (ActionGlobalSearchMatchesFragment) obj;
        // Key presence is checked before values, because a missing key and a stored null both read
        // as null.
        if (this.arguments.containsKey("screen") != actionGlobalSearchMatchesFragment.arguments.containsKey("screen")) {
            return false;
        }
        if (getScreen() != null) {
            screenEquals = getScreen().equals(actionGlobalSearchMatchesFragment.getScreen());
        } else if (actionGlobalSearchMatchesFragment.getScreen() == null) {
            screenEquals = true;
        } else {
            screenEquals = false;
        }
        // The remaining checks run in order: screen result, flag presence, flag value, bundle
        // presence. Any mismatch returns false before the bundle values are compared.
        if (!screenEquals || this.arguments.containsKey("isInitialColorConfigAlways") != actionGlobalSearchMatchesFragment.arguments.containsKey("isInitialColorConfigAlways") || isInitialColorConfigAlways() != actionGlobalSearchMatchesFragment.isInitialColorConfigAlways() || this.arguments.containsKey("mainNavCmdBundle") != actionGlobalSearchMatchesFragment.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleEquals = getMainNavCmdBundle().equals(actionGlobalSearchMatchesFragment.getMainNavCmdBundle());
        } else if (actionGlobalSearchMatchesFragment.getMainNavCmdBundle() == null) {
            mainNavCmdBundleEquals = true;
        } else {
            mainNavCmdBundleEquals = false;
        }
        return mainNavCmdBundleEquals;
    }

    @Override
    public final int hashCode() {
        int screenHash;
        int flagHash;
        int mainNavCmdBundleHash;
        if (getScreen() != null) {
            screenHash = getScreen().hashCode();
        } else {
            screenHash = 0;
        }
        // Each step adds the next field and multiplies by 31. A null screen gives (0 + 31) * 31 =
        // 961.
        int result = (screenHash + 31) * 31;
        // The flag contributes 1 for true and 0 for false.
        if (isInitialColorConfigAlways()) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleHash = getMainNavCmdBundle().hashCode();
        } else {
            mainNavCmdBundleHash = 0;
        }
        // With a null screen and the flag true, the first argument is (1 + 961) * 31 = 29822; with
        // the flag false it is 29791. That value, the bundle hash, 31 and the action id go to
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash((flagHash + result) * 31, mainNavCmdBundleHash, 31, R.id.actionGlobalSearchMatchesFragment);
    }

    @Override
    public final String toString() {
        return "ActionGlobalSearchMatchesFragment(actionId=" + R.id.actionGlobalSearchMatchesFragment + "){screen=" + getScreen() + ", isInitialColorConfigAlways=" + isInitialColorConfigAlways() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
