/*
 * Holds the arguments for one navigation action in a shared map: sportId and mainNavCmdBundle,
 * both optional and set after construction. toBundle turns the map into an Android Bundle with
 * both keys always present, defaulting to -1 and null. It behaves like
 * ActionGlobalMainMatchesFragment except for the action id and the name toString prints. equals
 * and hashCode read the same map, so a value set through a setter and one left unset can compare
 * differently.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalMainMatchesFragmentNoAnim implements NavDirection {
    /**
     * Argument name to value; the getters cast on read, so the setters' types are the only ones
     * that fit.
     */
    public final HashMap arguments = new HashMap();

    public ActionGlobalMainMatchesFragmentNoAnim() {
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // The default -1 is sent when sportId was never set.
        if (this.arguments.containsKey("sportId")) {
            __result.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            __result.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // Casting null never fails, so a stored null bundle is written by putParcelable.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // No bundle set still yields a null entry, which keeps the key in the Bundle.
            __result.putSerializable("mainNavCmdBundle", null);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_mainMatchesFragmentNoAnim;
    }

    // Replaces the "sportId" argument.
    public void setSportId(int sportId) {
        this.arguments.put("sportId", sportId);
    }

    // Replaces the "mainNavCmdBundle" argument.
    public void setMainNavCmdBundle(MainNavCmdBundle mainNavCmdBundle) {
        // Storing null makes the key present with a null value, which matters to equals.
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
        ActionGlobalMainMatchesFragmentNoAnim that = (ActionGlobalMainMatchesFragmentNoAnim) object;
        // A set sportId of -1 and an unset one read the same but are unequal here, because
        // presence is compared first.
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
        // Example: sportId -1 (unset) and a null bundle give 30*31 = 930, then 930*31 = 28830 plus
        // the action id.
        int result = ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return (result * 31) + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalMainMatchesFragmentNoAnim(actionId=" + getActionId() + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
