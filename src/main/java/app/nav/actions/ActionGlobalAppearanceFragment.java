/*
 * Packages one required MainNavCmdBundle as the argument of a navigation direction that has a
 * fixed action id. The constructor stores the value in the arguments map under the key
 * "mainNavCmdBundle", and every other method reads it back from there. toBundle turns the map into
 * an Android Bundle, choosing Parcelable or Serializable storage from the declared type of the
 * argument. equals and hashCode agree on that single value.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalAppearanceFragment
        implements NavDirection
{
    /**
     * The argument is stored under its name, and each method looks it up by the same string, so a
     * renamed key has to change everywhere at once.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * The null check runs before the put, so a new instance always holds a non-null value under
     * the key.
     */
    public ActionGlobalAppearanceFragment(MainNavCmdBundle mainNavCmdBundle) {
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    /**
     * The id is the same for every instance. equals never compares it, and hashCode adds the same
     * constant as its last input.
     */
    @Override // navigation.NavDirection
    public int getActionId() {
        return 2131361856;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // If the key is absent, the bundle simply lacks that entry and no null is stored.
        if (arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The test is on the declared class, not on the instance, so the same branch is taken
            // on every call. A null value also goes down the Parcelable branch and is stored as a
            // null entry.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // This is reached only when MainNavCmdBundle implements neither interface, and
                // then every call that finds the key throws.
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override // java.lang.Object
    public boolean equals(Object object)
    {
        boolean z;
        if (this == object)
        {
            return true;
        }
        // Comparing getClass() rather than using instanceof makes objects of any other class
        // unequal, even if they hold the same argument.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalAppearanceFragment actionGlobalAppearanceFragment = (ActionGlobalAppearanceFragment) object;
        // If one map holds the key and the other does not, the instances are unequal, even though
        // both getters would return null.
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalAppearanceFragment.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // Two nulls count as equal; otherwise MainNavCmdBundle.equals decides.
        if (getMainNavCmdBundle() == null ? actionGlobalAppearanceFragment.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalAppearanceFragment.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    /**
     * Returns null if the key has been removed from the public map.
     */
    public MainNavCmdBundle getMainNavCmdBundle()
    {
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        // A null argument contributes 0, which matches equals treating two nulls as equal.
        if (getMainNavCmdBundle() != null)
        {
            i = getMainNavCmdBundle().hashCode();
        }
        else
        {
            i = 0;
        }
        // Passes the seed 31, the argument hash, a second 31 and the action id to
        // ModifierLocalUtils.combineHash. Equal instances supply equal inputs.
        return ModifierLocalUtils.combineHash(31, i, 31, 2131361856);
    }

    /**
     * Builds text such as ActionGlobalAppearanceFragment(actionId=<id>){mainNavCmdBundle=<value>},
     * where a missing value prints as "null".
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalAppearanceFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("mainNavCmdBundle=");
        sb.append(getMainNavCmdBundle());
        sb.append("}");
        return sb.toString();
    }
}
