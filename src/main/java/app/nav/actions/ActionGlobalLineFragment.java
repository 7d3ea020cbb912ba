/*
 * Describes one navigation action, identified by getActionId, and the arguments it carries: a
 * mainNavCmdBundle that must not be null and an optional sportId. A caller builds it with the
 * bundle and may then call setSportId. The navigation side reads toBundle to get an Android Bundle
 * in which sportId always appears. The getters, toBundle, equals and hashCode all read the same
 * arguments map, so whether a key is present matters as well as its value.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalLineFragment implements NavDirection {
    /**
     * Keyed by argument name and raw-typed, so readers cast what they get; the value under
     * "sportId" must be an Integer, which setSportId's autoboxing provides.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null, so mainNavCmdBundle is in the map from construction on; toBundle relies on
     * this and writes nothing for a missing bundle.
     */
    public ActionGlobalLineFragment(MainNavCmdBundle mainNavCmdBundle) {
        if (mainNavCmdBundle != null) {
            this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
            return;
        }
        throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // If sportId was never set, -1 is written, so the receiver always finds the key.
        if (this.arguments.containsKey("sportId")) {
            __result.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            __result.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // Parcelable is tried first, and a null value also takes this branch, because casting
            // null never fails.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_lineFragment;
    }

    // Replaces the "sportId" argument.
    public void setSportId(int sportId) {
        this.arguments.put("sportId", sportId);
    }

    public int getSportId() {
        if (!this.arguments.containsKey("sportId")) {
            return -1;
        }
        return ((Integer) this.arguments.get("sportId")).intValue();
    }

    public MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionGlobalLineFragment that = (ActionGlobalLineFragment) object;
        // Compares presence as well as value, so setSportId(-1) on one side and no call on the
        // other both report -1 here yet are unequal.
        if (this.arguments.containsKey("sportId") != that.arguments.containsKey("sportId") || getSportId() != that.getSportId() || this.arguments.containsKey("mainNavCmdBundle") != that.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            if (!getMainNavCmdBundle().equals(that.getMainNavCmdBundle())) {
                equal = false;
            }
        } else if (that.getMainNavCmdBundle() != null) {
            equal = false;
        }
        return equal;
    }

    @Override
    public int hashCode() {
        int actionIdPart = 0;
        // Example: sportId 5 with a null bundle gives (5+31)*31+0 = 1116, and the return is
        // 1116*31 = 34596 plus the action id.
        int result = ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return (result * 31) + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalLineFragment(actionId=" + getActionId() + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
