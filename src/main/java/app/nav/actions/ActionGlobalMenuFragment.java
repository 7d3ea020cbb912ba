/*
 * Wraps the single required argument of the navigation action R.id.actionGlobalMenuFragment in a
 * string-keyed map and writes it into an Android Bundle on request. The getter, equals, hashCode
 * and toString all read the same "mainNavCmdBundle" entry that the constructor stores, so that key
 * string must stay identical in every method.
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

public final class ActionGlobalMenuFragment implements NavDirection {
    /**
     * Public, mutable argument map. Methods read it on each call, so later changes to its entries
     * show up in toBundle, equals and hashCode.
     */
    public final HashMap arguments;

    /**
     * Null is rejected before anything is stored, so a newly built instance always holds the key
     * with a non-null value.
     */
    public ActionGlobalMenuFragment(MainNavCmdBundle mainNavCmdBundle) {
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
            // Storage is chosen from the declared class: Parcelable first, then Serializable. A
            // null value takes the Parcelable branch and is written as null.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Only a non-null value whose class is neither Parcelable nor Serializable ends up
                // here.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalMenuFragment;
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
        if (obj == null || ActionGlobalMenuFragment.class != obj.getClass()) {
            return false;
        }
        ActionGlobalMenuFragment actionGlobalMenuFragment = (ActionGlobalMenuFragment) obj;
        // Key presence is compared before the values, because get returns null both for a missing
        // key and for a stored null.
        if (this.arguments.containsKey("mainNavCmdBundle") != actionGlobalMenuFragment.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            equals = getMainNavCmdBundle().equals(actionGlobalMenuFragment.getMainNavCmdBundle());
        } else if (actionGlobalMenuFragment.getMainNavCmdBundle() == null) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        // The hash starts from 31. The bundle's hash (or 0 when absent or null), the factor 31 and
        // the action id are combined by ModifierLocalUtils.combineHash. For example, an instance
        // with a null entry passes (31, 0, 31, id).
        return ModifierLocalUtils.combineHash(31, getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0, 31, R.id.actionGlobalMenuFragment);
    }

    @Override
    public final String toString() {
        return "ActionGlobalMenuFragment(actionId=" + R.id.actionGlobalMenuFragment + "){mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
