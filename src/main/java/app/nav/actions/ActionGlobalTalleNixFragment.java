/*
 * Describes a navigation direction with a fixed action id and two required arguments. The
 * constructor validates and stores both in the arguments map, and every other method reads them
 * back by key. toBundle converts each argument on its own, choosing Parcelable or Serializable
 * storage from its declared class. equals and hashCode both treat talleNixParameters first and
 * mainNavCmdBundle second, so they agree on which instances match.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.TalleNixParameters;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation direction with two required arguments, TalleNixParameters and MainNavCmdBundle,
 * each stored under its own name as key.
 */
public final class ActionGlobalTalleNixFragment
        implements NavDirection
{
    /**
     * The map is public and mutable, which is why toBundle and equals test containsKey instead of
     * assuming both constructor puts are still present.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * talleNixParameters is checked and stored before mainNavCmdBundle. If both are null, the
     * exception names talleNixParameters, and no instance is returned with only one key set.
     */
    public ActionGlobalTalleNixFragment(TalleNixParameters talleNixParameters, MainNavCmdBundle mainNavCmdBundle)
    {
        if (talleNixParameters == null)
            throw new IllegalArgumentException("Argument \"talleNixParameters\" is marked as non-null but was passed a null value.");
        arguments.put("talleNixParameters", talleNixParameters);
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override // navigation.NavDirection
    public int getActionId()
    {
        // This is a constant shared by every instance. equals never compares it, and hashCode uses
        // it as the final input.
        return 2131361858;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // Each argument is exported only if its key is still in the map, so a removed key leaves
        // no entry rather than a null.
        if (arguments.containsKey("talleNixParameters"))
        {
            TalleNixParameters talleNixParameters = (TalleNixParameters) arguments.get("talleNixParameters");
            // The test is on the declared class, fixing the branch for the type. A null value
            // takes the Parcelable branch and is stored as a null entry.
            if (Parcelable.class.isAssignableFrom(TalleNixParameters.class) || talleNixParameters == null)
            {
                bundle.putParcelable("talleNixParameters", (Parcelable) Parcelable.class.cast(talleNixParameters));
            } else if (Serializable.class.isAssignableFrom(TalleNixParameters.class)) {
                bundle.putSerializable("talleNixParameters", (Serializable) Serializable.class.cast(talleNixParameters));
            } else {
                // If this throws, the whole call fails and the partly filled bundle is never
                // returned.
                throw new UnsupportedOperationException(TalleNixParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("mainNavCmdBundle"))
        {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The second argument gets the same declared-class test, independently of the first,
            // so the two may end up stored in different ways.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // This is reached on every call that finds the key if MainNavCmdBundle implements
                // neither interface.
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
        // Exact class equality means an instance of any other direction class, even one with
        // identical arguments, is unequal.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalTalleNixFragment actionGlobalTalleNixFragment = (ActionGlobalTalleNixFragment) object;
        // Key presence is compared before value for each argument, and any mismatch returns false
        // at once.
        if (arguments.containsKey("talleNixParameters") != actionGlobalTalleNixFragment.arguments.containsKey("talleNixParameters"))
        {
            return false;
        }
        // This is a negated null-safe comparison: it returns false when exactly one side is null,
        // or when both are non-null and not equal.
        if (getTalleNixParameters() == null ? actionGlobalTalleNixFragment.getTalleNixParameters() != null : !getTalleNixParameters().equals(actionGlobalTalleNixFragment.getTalleNixParameters()))
        {
            return false;
        }
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalTalleNixFragment.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // The final comparison decides the result: both null is true, otherwise
        // MainNavCmdBundle.equals rules.
        if (getMainNavCmdBundle() == null ? actionGlobalTalleNixFragment.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalTalleNixFragment.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public TalleNixParameters getTalleNixParameters()
    {
        // Returns null if the entry has been removed.
        return (TalleNixParameters) arguments.get("talleNixParameters");
    }

    public MainNavCmdBundle getMainNavCmdBundle()
    {
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        int i2;
        // Each null argument hashes as 0, matching the null-equals-null rule in equals.
        if (getTalleNixParameters() != null)
        {
            i = getTalleNixParameters().hashCode();
        }
        else
        {
            i = 0;
        }
        if (getMainNavCmdBundle() != null)
        {
            i2 = getMainNavCmdBundle().hashCode();
        }
        else
        {
            i2 = 0;
        }
        // The seed folds in the first hash. With both hashes 0 the seed is (0 + 31) * 31 = 961,
        // and it is passed with the second hash, 31 and the action id to
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash((i + 31) * 31, i2, 31, 2131361858);
    }

    /**
     * Prints the arguments in constructor order after the id, for example
     * ActionGlobalTalleNixFragment(actionId=<id>){talleNixParameters=<a>, mainNavCmdBundle=<b>}.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalTalleNixFragment(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("talleNixParameters=");
        sb.append(getTalleNixParameters());
        sb.append(", ");
        sb.append("mainNavCmdBundle=");
        sb.append(getMainNavCmdBundle());
        sb.append("}");
        return sb.toString();
    }
}
