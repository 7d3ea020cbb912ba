/*
 * Holds the arguments for one navigation action whose sportId and mainNavCmdBundle are both
 * optional, so the constructor takes nothing and the setters fill the shared arguments map.
 * toBundle always writes both keys: sportId falls back to -1 and a missing bundle becomes a null
 * entry. equals and hashCode read the same map, and equals also treats a key that was set as
 * different from one that was never set.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalLiveFragment implements NavDirection {
    /**
     * Argument name to value; a key may hold null after setMainNavCmdBundle(null).
     */
    public final HashMap arguments = new HashMap();

    public ActionGlobalLiveFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An absent sportId is written as -1, so the receiver never lacks the key.
        if (this.arguments.containsKey("sportId")) {
            __result.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            __result.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // Tries Parcelable first; a stored null comes here as well, since the cast of null
            // succeeds.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Without a bundle a null entry is still written, so "mainNavCmdBundle" is always a
            // key in the result.
            __result.putSerializable("mainNavCmdBundle", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_liveFragment;
    }

    // Replaces the "sportId" argument.
    public void setSportId(int sportId) {
        this.arguments.put("sportId", sportId);
    }

    // Replaces the "mainNavCmdBundle" argument.
    public void setMainNavCmdBundle(MainNavCmdBundle mainNavCmdBundle) {
        // Null is accepted: the key then exists with a null value, which toBundle writes as a null
        // Parcelable and equals counts as present.
        this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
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
        ActionGlobalLiveFragment that = (ActionGlobalLiveFragment) object;
        // Presence is compared before values, so setSportId(-1) against no call at all returns
        // false even though both getters give -1.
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
        // Example: sportId 2 and a null bundle give (2+31)*31 = 1023, then 1023*31 = 31713 plus
        // the action id.
        int result = ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return (result * 31) + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalLiveFragment(actionId=" + getActionId() + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
