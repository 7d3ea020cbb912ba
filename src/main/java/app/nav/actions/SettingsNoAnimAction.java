/*
 * Builds the navigation directions for the global action
 * R.id.action_global_settingsFragmentNoAnim, carrying one MainNavCmdBundle argument. The
 * constructor stores the bundle in the arguments map under "mainNavCmdBundle". getArguments,
 * getMainNavCmdBundle, equals, hashCode and toString all read it back through that same key.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import java.io.Serializable;
import java.util.HashMap;

public final class SettingsNoAnimAction implements androidx.navigation.NavDirections {
    /**
     * The map is public and mutable, so entries changed after construction show up in every method
     * below. The key string must match across them all.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Null is rejected here, so the null branches in getArguments() and equals are not reached through this
     * constructor.
     */
    public SettingsNoAnimAction(MainNavCmdBundle mainNavCmdBundle) {
        if (mainNavCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        } else {
            this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Bundle getArguments() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The branch is chosen by the declared class MainNavCmdBundle, not by the runtime
            // value. A null value still takes the Parcelable branch and stores null.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // This is reached only if MainNavCmdBundle is neither Parcelable nor Serializable,
                // so it fails on every call that holds the key.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }

        return __result;
    }

    @Override
    public final int getActionId() {
        // The id is fixed for the class, so equals does not need to compare it.
        return R.id.action_global_settingsFragmentNoAnim;
    }

    @SuppressWarnings("unchecked")
    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && getClass() == object.getClass()) {
            SettingsNoAnimAction that = (SettingsNoAnimAction) object;
            // Two actions differ when only one of them holds the key. Otherwise the bundles
            // decide, and two null bundles count as equal.
            if (this.arguments.containsKey("mainNavCmdBundle") != that.arguments.containsKey("mainNavCmdBundle")) {
                return false;
            } else {
                return this.getMainNavCmdBundle() != null ? this.getMainNavCmdBundle().equals(that.getMainNavCmdBundle()) : that.getMainNavCmdBundle() == null;
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // The action id is mixed in as well. With bundle hash h the result is 31 * (31 + h) + getActionId().
        result = 31 * result + (this.getMainNavCmdBundle() != null ? this.getMainNavCmdBundle().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionGlobalSettingsFragmentNoAnim(actionId=" + this.getActionId() + "){mainNavCmdBundle=" + this.getMainNavCmdBundle() + "}";
    }
}
