/*
 * Keeps one required navigation argument for the action R.id.actionGlobalMenuFragmentNoAnim in a
 * string-keyed map and copies it into an Android Bundle when toBundle is called. The constructor's
 * check, the getter and the value methods all use the key "mainNavCmdBundle", so that key must
 * stay the same across them.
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

public final class ActionGlobalMenuFragmentNoAnim implements NavDirection {
    /**
     * Argument storage. It is public and can be changed after construction, which is why toBundle
     * and equals test for the key before reading it.
     */
    public final HashMap arguments;

    /**
     * A null argument throws IllegalArgumentException before the map is written, so the key is
     * present whenever construction succeeds.
     */
    public ActionGlobalMenuFragmentNoAnim(MainNavCmdBundle mainNavCmdBundle) {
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
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The declared class decides the storage, not the instance. A null entry takes the
            // Parcelable branch and is written as a null.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Thrown only for a non-null value whose class implements neither Parcelable nor
                // Serializable.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalMenuFragmentNoAnim;
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalMenuFragmentNoAnim.class != obj.getClass()) {
            return false;
        }
        ActionGlobalMenuFragmentNoAnim actionGlobalMenuFragmentNoAnim = (ActionGlobalMenuFragmentNoAnim) obj;
        // Comparing key presence first separates a missing entry from a stored null, since both
        // make the getter return null.
        if (this.arguments.containsKey("mainNavCmdBundle") != actionGlobalMenuFragmentNoAnim.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            equals = getMainNavCmdBundle().equals(actionGlobalMenuFragmentNoAnim.getMainNavCmdBundle());
        } else if (actionGlobalMenuFragmentNoAnim.getMainNavCmdBundle() == null) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // combineHash receives the seed 31, the bundle's hash (0 when missing or null), 31 and
        // this action's id. For example, an instance with a null entry passes (31, 0, 31, id).
        return ModifierLocalUtils.combineHash(31, getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0, 31, R.id.actionGlobalMenuFragmentNoAnim);
    }

    @Override
    public final String toString() {
        return "ActionGlobalMenuFragmentNoAnim(actionId=" + R.id.actionGlobalMenuFragmentNoAnim + "){mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
