/*
 * Carries the arguments for one navigation action, an optional sportId and an optional
 * mainNavCmdBundle, in a shared arguments map filled by the setters. toBundle converts the map
 * into an Android Bundle that always has both keys, using -1 and null as defaults. equals and
 * hashCode work from the same map through the getters, and equals also checks which keys were set.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalMainMatchesFragment implements NavDirection {
    /**
     * Argument name to value, raw-typed; the getters cast whatever is stored.
     */
    public final HashMap arguments = new HashMap();

    public ActionGlobalMainMatchesFragment() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An unset sportId goes out as -1 rather than being left out.
        if (this.arguments.containsKey("sportId")) {
            __result.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            __result.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // Parcelable wins over Serializable, and null values take this branch too.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Thrown only if a bundle is stored and MainNavCmdBundle implements neither
                // interface.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Writes null when no bundle was set, so receivers always see the key.
            __result.putSerializable("mainNavCmdBundle", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_mainMatchesFragment;
    }

    // Replaces the "sportId" argument.
    public void setSportId(int sportId) {
        this.arguments.put("sportId", sportId);
    }

    // Replaces the "mainNavCmdBundle" argument.
    public void setMainNavCmdBundle(MainNavCmdBundle mainNavCmdBundle) {
        // Null is allowed; the key becomes present with a null value, and toBundle then uses the
        // Parcelable branch.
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
        ActionGlobalMainMatchesFragment that = (ActionGlobalMainMatchesFragment) object;
        // Compares presence as well as the value: an explicit setSportId(-1) is not equal to an
        // unset sportId.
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
        // Example: sportId 3 and a null bundle give (3+31)*31 = 1054, then 1054*31 = 32674 plus
        // the action id.
        int result = ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return (result * 31) + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalMainMatchesFragment(actionId=" + getActionId() + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
