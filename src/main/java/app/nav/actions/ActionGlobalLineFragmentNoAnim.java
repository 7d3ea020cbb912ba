/*
 * Holds the arguments for one navigation action, a mainNavCmdBundle that must not be null and an
 * optional sportId, and turns them into an Android Bundle through toBundle. It matches
 * ActionGlobalLineFragment in every method except the action id it returns and the class name it
 * prints. Arguments live in one map that the getters, toBundle, equals and hashCode share, so
 * setSportId must run before toBundle for its value to be sent.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;

import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalLineFragmentNoAnim implements NavDirection {
    /**
     * Argument name to value; raw-typed, so getSportId casts to Integer and getMainNavCmdBundle
     * casts to MainNavCmdBundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * A null bundle throws here, which guarantees the "mainNavCmdBundle" key exists for toBundle
     * and the getters.
     */
    public ActionGlobalLineFragmentNoAnim(MainNavCmdBundle mainNavCmdBundle) {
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
        // An unset sportId is sent as -1, the same default getSportId reports.
        if (this.arguments.containsKey("sportId")) {
            __result.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            __result.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The Parcelable check comes before the Serializable one, and null also goes through
            // putParcelable.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                __result.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                __result.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Reached only when MainNavCmdBundle implements neither interface, and only once a
                // bundle is present.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_global_lineFragmentNoAnim;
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
        ActionGlobalLineFragmentNoAnim that = (ActionGlobalLineFragmentNoAnim) object;
        // Key presence is compared first, so an explicit -1 differs from an unset sportId even
        // though both read as -1.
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
        // Example: with sportId unset, getSportId gives -1, so result is (-1+31)*31 = 930 plus the
        // bundle hash, then 930*31 plus the action id.
        int result = ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
        if (getActionId() != 0) {
            actionIdPart = getActionId();
        }
        return (result * 31) + actionIdPart;
    }

    @Override
    public String toString() {
        return "ActionGlobalLineFragmentNoAnim(actionId=" + getActionId() + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
