/*
 * Carries the arguments of the navigation action R.id.actionGlobalResultsFragment in a
 * string-keyed map: a required "mainNavCmdBundle" and an optional int "sportId" that reads as -1
 * when absent. The constructor stores only the bundle, so sportId appears only if a caller puts it
 * into the public map. toBundle, getSportId, equals and hashCode all apply the same -1 default,
 * which keeps the bundle and the object's own view of the argument in agreement.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalResultsFragment implements NavDirection {
    /**
     * Public, mutable argument map. sportId, if present, must be an Integer, since both toBundle
     * and getSportId cast it.
     */
    public final HashMap arguments;

    /**
     * Only the bundle is stored. A null bundle throws IllegalArgumentException before the map is
     * touched.
     */
    public ActionGlobalResultsFragment(MainNavCmdBundle mainNavCmdBundle) {
        this.arguments = new HashMap();
        if (mainNavCmdBundle != null) {
            this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
            return;
        }
        throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // sportId is always written: the stored value when the key exists, otherwise -1. A
        // receiver reading the bundle therefore always finds an int.
        if (this.arguments.containsKey("sportId")) {
            // The value is cast to Integer and unboxed. A non-Integer entry throws
            // ClassCastException, and a null entry throws NullPointerException.
            bundle.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            bundle.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The branch is chosen by the declared class. A null value takes the Parcelable branch
            // and is stored as null.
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
        return R.id.actionGlobalResultsFragment;
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    /**
     * Uses the same -1 default as toBundle, so the getter and the written bundle agree when the
     * key is absent.
     */
    public final int getSportId() {
        if (!this.arguments.containsKey("sportId")) {
            return -1;
        }
        return ((Integer) this.arguments.get("sportId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalResultsFragment.class != obj.getClass()) {
            return false;
        }
        ActionGlobalResultsFragment actionGlobalResultsFragment = (ActionGlobalResultsFragment) obj;
        // sportId presence is compared as well as its value. An action holding an explicit -1 is
        // therefore unequal to one relying on the default, even though both report -1.
        if (this.arguments.containsKey("sportId") != actionGlobalResultsFragment.arguments.containsKey("sportId") || getSportId() != actionGlobalResultsFragment.getSportId() || this.arguments.containsKey("mainNavCmdBundle") != actionGlobalResultsFragment.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            equals = getMainNavCmdBundle().equals(actionGlobalResultsFragment.getMainNavCmdBundle());
        } else if (actionGlobalResultsFragment.getMainNavCmdBundle() == null) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int mainNavCmdBundleHash;
        // With no sportId the first term is (-1 + 31) * 31 = 930.
        int sportIdHash = (getSportId() + 31) * 31;
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleHash = getMainNavCmdBundle().hashCode();
        } else {
            mainNavCmdBundleHash = 0;
        }
        // The sportId term, the bundle hash (0 when null), 31 and the action id are combined by
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash(sportIdHash, mainNavCmdBundleHash, 31, R.id.actionGlobalResultsFragment);
    }

    @Override
    public final String toString() {
        return "ActionGlobalResultsFragment(actionId=" + R.id.actionGlobalResultsFragment + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
