/*
 * Stores one required MainNavCmdBundle as the sole argument of a navigation direction whose action
 * id is a constant. The value goes into the arguments map under "mainNavCmdBundle" at
 * construction, and the getter, toBundle, equals, hashCode and toString all read it from there.
 * toBundle places it in an Android Bundle, using Parcelable or Serializable storage according to
 * what the declared class implements.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalHistoryFragmentNoAnim
        implements NavDirection
{
    /**
     * This is the single argument store, keyed by name, and all reads use the literal
     * "mainNavCmdBundle".
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * The null check precedes the put, so construction never leaves the key mapped to null.
     */
    public ActionGlobalHistoryFragmentNoAnim(MainNavCmdBundle mainNavCmdBundle) {
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    /**
     * The value does not vary between instances. The class check in equals already covers it, and
     * hashCode mixes it in last.
     */
    @Override // navigation.NavDirection
    public int getActionId() {
        return 2131361863;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // A missing key produces a bundle without that entry.
        if (arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The branch is decided by the declared class rather than the instance, and a null
            // value is put through the Parcelable branch as a null entry.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Thrown on each call that finds the key whenever MainNavCmdBundle is neither
                // Parcelable nor Serializable.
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
        // The exact-class test keeps instances of any other direction class unequal to this one.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalHistoryFragmentNoAnim actionGlobalHistoryFragmentNoAnim = (ActionGlobalHistoryFragmentNoAnim) object;
        // Key presence has to match on both sides before the values are compared.
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalHistoryFragmentNoAnim.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // Two nulls compare equal; otherwise the value's own equals gives the answer.
        if (getMainNavCmdBundle() == null ? actionGlobalHistoryFragmentNoAnim.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalHistoryFragmentNoAnim.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public MainNavCmdBundle getMainNavCmdBundle()
    {
        // Gives null if the entry is no longer in the map.
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        // A null argument contributes 0 to the hash, consistent with equals.
        if (getMainNavCmdBundle() != null)
        {
            i = getMainNavCmdBundle().hashCode();
        }
        else
        {
            i = 0;
        }
        // Sends the seed 31, the argument hash, 31 and the action id to
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash(31, i, 31, 2131361863);
    }

    /**
     * Produces ActionGlobalHistoryFragmentNoAnim(actionId=<id>){mainNavCmdBundle=<value>}, with
     * "null" if the value is missing.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalHistoryFragmentNoAnim(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("mainNavCmdBundle=");
        sb.append(getMainNavCmdBundle());
        sb.append("}");
        return sb.toString();
    }
}
