/*
 * Describes one navigation action that carries two arguments: a matchScreenBundle, stored as given
 * even when null, and a mainNavCmdBundle that must not be null. Both go into the shared arguments
 * map at construction, and there are no setters, so the map does not change afterward through
 * these methods. toBundle writes each value as a Parcelable or Serializable depending on what its
 * class implements. equals and hashCode compare the two values through the getters.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.MatchScreenBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalMatchFragment implements NavDirection {
    /**
     * Argument name to value; after construction both keys are always present.
     */
    public final HashMap arguments = new HashMap();

    /**
     * matchScreenBundle is put before the null check, so a null mainNavCmdBundle throws after the
     * map has already been written.
     */
    public ActionGlobalMatchFragment(MatchScreenBundle matchScreenBundle, MainNavCmdBundle mainNavCmdBundle) {
        this.arguments.put("matchScreenBundle", matchScreenBundle);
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
        // The key always exists after construction, so a null matchScreenBundle is written as a
        // null Parcelable by the next branch.
        if (this.arguments.containsKey("matchScreenBundle")) {
            MatchScreenBundle matchScreenBundle = (MatchScreenBundle) this.arguments.get("matchScreenBundle");
            // Parcelable is tested first, and a null value short-circuits into putParcelable.
            if (Parcelable.class.isAssignableFrom(MatchScreenBundle.class) || matchScreenBundle == null) {
                __result.putParcelable("matchScreenBundle", (Parcelable) Parcelable.class.cast(matchScreenBundle));
            } else if (Serializable.class.isAssignableFrom(MatchScreenBundle.class)) {
                __result.putSerializable("matchScreenBundle", (Serializable) Serializable.class.cast(matchScreenBundle));
            } else {
                // Reached only for a non-null value whose class implements neither interface.
                throw new UnsupportedOperationException(MatchScreenBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        // The constructor guarantees this key and a non-null value.
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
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
        return R.id.action_global_matchFragment;
    }

    public MatchScreenBundle getMatchScreenBundle() {
        return (MatchScreenBundle) this.arguments.get("matchScreenBundle");
    }

    public MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public boolean equals(Object object) {
        // Starts false, so each failed check below returns false and only a full pass reaches
        // true.
        boolean equal = false;
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionGlobalMatchFragment that = (ActionGlobalMatchFragment) object;
        if (this.arguments.containsKey("matchScreenBundle") != that.arguments.containsKey("matchScreenBundle")) {
            return equal;
        }
        // Null-tolerant: two null matchScreenBundles count as equal, and null against non-null
        // does not.
        if (getMatchScreenBundle() != null ? !getMatchScreenBundle().equals(that.getMatchScreenBundle()) : that.getMatchScreenBundle() != null) {
            return equal;
        }
        if (this.arguments.containsKey("mainNavCmdBundle") != that.arguments.containsKey("mainNavCmdBundle")) {
            return equal;
        }
        // Same null rule for mainNavCmdBundle, though the constructor keeps it non-null.
        if (getMainNavCmdBundle() != null ? !getMainNavCmdBundle().equals(that.getMainNavCmdBundle()) : that.getMainNavCmdBundle() != null) {
            return equal;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int actionIdPart = 0;
        // Example: both bundles null give ((0+31)*31+0)*31 = 961*31 = 29791, and the return is
        // that plus the action id.
        int result = ((((getMatchScreenBundle() != null ? getMatchScreenBundle().hashCode() : 0) + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0)) * 31;
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return result + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalMatchFragment(actionId=" + getActionId() + "){matchScreenBundle=" + getMatchScreenBundle() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
