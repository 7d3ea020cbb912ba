/*
 * Builds a navigation direction with a constant action id and two arguments: an int sportId and a
 * MainNavCmdBundle that must not be null. Both are stored by name in the arguments map, and every
 * other method reads them from there. toBundle puts sportId as an int and picks Parcelable or
 * Serializable storage for the bundle argument from its declared class. equals and hashCode both
 * walk sportId first and then the bundle argument.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalFavouriteMatchesFragmentNoAnim
        implements NavDirection
{
    /**
     * Each argument is held under its own name. sportId is boxed to Integer on the way in and
     * unboxed on every read.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * sportId is stored before mainNavCmdBundle is checked. A null bundle argument throws, so no
     * instance is returned with only one key filled.
     */
    public ActionGlobalFavouriteMatchesFragmentNoAnim(int i, MainNavCmdBundle mainNavCmdBundle)
    {
        arguments.put("sportId", i);
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override // navigation.NavDirection
    public int getActionId()
    {
        // The id is constant per class. equals relies on the class check instead of comparing it,
        // and hashCode takes it as the final input.
        return 2131361861;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("sportId"))
        {
            // sportId goes into the bundle as a primitive int under its own name.
            bundle.putInt("sportId", ((Integer) arguments.get("sportId")).intValue());
        }
        if (arguments.containsKey("mainNavCmdBundle"))
        {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The choice is made from the declared type, so one branch serves every call. A null
            // value takes the Parcelable branch and is put as null.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // If the declared type implements neither interface, every call that finds the key
                // ends here.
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
        // Requiring the exact same class means no instance of another direction class can be equal
        // to this one.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalFavouriteMatchesFragmentNoAnim actionGlobalFavouriteMatchesFragmentNoAnim = (ActionGlobalFavouriteMatchesFragmentNoAnim) object;
        // Presence of each key is compared before its value, first for sportId and then for
        // mainNavCmdBundle.
        if (arguments.containsKey("sportId") != actionGlobalFavouriteMatchesFragmentNoAnim.arguments.containsKey("sportId"))
        {
            return false;
        }
        if (getSportId() != actionGlobalFavouriteMatchesFragmentNoAnim.getSportId())
        {
            return false;
        }
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalFavouriteMatchesFragmentNoAnim.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // The bundle arguments compare equal when both are null, or otherwise when the value's
        // equals returns true.
        if (getMainNavCmdBundle() == null ? actionGlobalFavouriteMatchesFragmentNoAnim.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalFavouriteMatchesFragmentNoAnim.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public MainNavCmdBundle getMainNavCmdBundle()
    {
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    /**
     * Unboxing requires that the "sportId" entry exists in the map.
     */
    public int getSportId()
    {
        return ((Integer) arguments.get("sportId")).intValue();
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        // Int arithmetic wraps on overflow. For example, sportId 0 gives a seed of 31 * 31 = 961,
        // and sportId 2 gives 33 * 31 = 1023.
        int sportId = (getSportId() + 31) * 31;
        if (getMainNavCmdBundle() != null)
        {
            i = getMainNavCmdBundle().hashCode();
        }
        else
        {
            // Null contributes 0 to the hash, in line with equals treating two nulls as equal.
            i = 0;
        }
        // Combines the sportId seed, the bundle hash, 31 and the action id through
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash(sportId, i, 31, 2131361861);
    }

    /**
     * Lists sportId and then mainNavCmdBundle after the action id, for example
     * ActionGlobalFavouriteMatchesFragmentNoAnim(actionId=<id>){sportId=2,
     * mainNavCmdBundle=<value>}.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalFavouriteMatchesFragmentNoAnim(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("sportId=");
        sb.append(getSportId());
        sb.append(", ");
        sb.append("mainNavCmdBundle=");
        sb.append(getMainNavCmdBundle());
        sb.append("}");
        return sb.toString();
    }
}
