/*
 * Describes a navigation direction with a fixed action id and two arguments: an int sportId and a
 * required MainNavCmdBundle. The constructor puts both into the arguments map under their names,
 * and the getters, toBundle, equals, hashCode and toString read them back from it. toBundle writes
 * sportId as an int and the bundle argument as a Parcelable or Serializable, chosen from its
 * declared class. equals and hashCode both cover exactly these two values, in the same order.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalFavouriteMatchesFragment
        implements NavDirection
{
    /**
     * Maps each argument name to its value. sportId is kept boxed as an Integer and is unboxed on
     * every read.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * sportId is autoboxed and stored first. The null check on mainNavCmdBundle then throws before
     * that argument is stored, so a returned instance always holds both keys.
     */
    public ActionGlobalFavouriteMatchesFragment(int i, MainNavCmdBundle mainNavCmdBundle)
    {
        arguments.put("sportId", i);
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override // navigation.NavDirection
    public int getActionId()
    {
        // The same constant is returned for every instance. It is never compared in equals but is
        // the last input to hashCode.
        return 2131361860;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("sportId"))
        {
            // The stored Integer is unboxed and written with putInt.
            bundle.putInt("sportId", ((Integer) arguments.get("sportId")).intValue());
        }
        if (arguments.containsKey("mainNavCmdBundle"))
        {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The branch depends on the declared class, not on the instance. A null value still
            // takes the Parcelable branch and ends up as a null entry.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Thrown on every call that reaches it if MainNavCmdBundle implements neither
                // interface.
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
        // The exact-class comparison keeps instances of any other direction class unequal, even
        // with matching arguments.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalFavouriteMatchesFragment actionGlobalFavouriteMatchesFragment = (ActionGlobalFavouriteMatchesFragment) object;
        // Key presence must match before the values are compared, first for sportId and then for
        // mainNavCmdBundle.
        if (arguments.containsKey("sportId") != actionGlobalFavouriteMatchesFragment.arguments.containsKey("sportId"))
        {
            return false;
        }
        if (getSportId() != actionGlobalFavouriteMatchesFragment.getSportId())
        {
            return false;
        }
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalFavouriteMatchesFragment.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // The bundle arguments are compared null-safely: two nulls are equal, otherwise their
        // equals decides.
        if (getMainNavCmdBundle() == null ? actionGlobalFavouriteMatchesFragment.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalFavouriteMatchesFragment.getMainNavCmdBundle())) {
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
     * Unboxes the stored Integer, so it requires the "sportId" entry to be present.
     */
    public int getSportId()
    {
        return ((Integer) arguments.get("sportId")).intValue();
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        // This seed follows a 31-multiplier scheme with int arithmetic that wraps on overflow. For
        // example, sportId 5 gives (5 + 31) * 31 = 1116.
        int sportId = (getSportId() + 31) * 31;
        if (getMainNavCmdBundle() != null)
        {
            i = getMainNavCmdBundle().hashCode();
        }
        else
        {
            // A null bundle argument hashes as 0, matching equals treating two nulls as equal.
            i = 0;
        }
        // Passes the sportId-derived seed, the bundle hash, 31 and the action id to
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash(sportId, i, 31, 2131361860);
    }

    /**
     * Prints both arguments in constructor order, for example
     * ActionGlobalFavouriteMatchesFragment(actionId=<id>){sportId=5, mainNavCmdBundle=<value>}.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalFavouriteMatchesFragment(actionId=");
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
