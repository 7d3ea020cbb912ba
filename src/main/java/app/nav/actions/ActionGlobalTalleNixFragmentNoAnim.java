/*
 * Models a navigation direction that takes two required arguments, a TalleNixParameters and a
 * MainNavCmdBundle, and has a constant action id. The constructor null-checks each argument and
 * stores it by name in the arguments map, and every other method reads from that map. toBundle
 * exports each value on its own, as a Parcelable or a Serializable depending on its declared
 * class. equals and hashCode both visit talleNixParameters before mainNavCmdBundle and cover
 * nothing else.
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
 * Takes the same two arguments as ActionGlobalTalleNixFragment and differs only in its action
 * id. The getClass() check in equals keeps instances of the two classes from ever being equal.
 */
public final class ActionGlobalTalleNixFragmentNoAnim
        implements NavDirection
{
    /**
     * Argument values are keyed by name. Because the map is public and mutable, toBundle and
     * equals check containsKey before reading.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * The checks run in parameter order, so when both arguments are null the exception names
     * talleNixParameters. A returned instance always holds both keys with non-null values.
     */
    public ActionGlobalTalleNixFragmentNoAnim(TalleNixParameters talleNixParameters, MainNavCmdBundle mainNavCmdBundle)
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
        // Every instance returns this id. equals does not compare it, and hashCode passes it as
        // the last input.
        return 2131361859;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle()
    {
        Bundle bundle = new Bundle();
        // Only keys still present in the map are exported, so a missing argument is simply absent
        // from the bundle.
        if (arguments.containsKey("talleNixParameters"))
        {
            TalleNixParameters talleNixParameters = (TalleNixParameters) arguments.get("talleNixParameters");
            // The Parcelable check uses the declared class, so the branch does not change between
            // calls. A null value goes to putParcelable as a null entry.
            if (Parcelable.class.isAssignableFrom(TalleNixParameters.class) || talleNixParameters == null)
            {
                bundle.putParcelable("talleNixParameters", (Parcelable) Parcelable.class.cast(talleNixParameters));
            } else if (Serializable.class.isAssignableFrom(TalleNixParameters.class)) {
                bundle.putSerializable("talleNixParameters", (Serializable) Serializable.class.cast(talleNixParameters));
            } else {
                // A throw here aborts the call, and the local bundle is discarded unreturned.
                throw new UnsupportedOperationException(TalleNixParameters.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        if (arguments.containsKey("mainNavCmdBundle"))
        {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // This test is independent of the first one, so the two arguments can be stored
            // through different methods.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // Every call that finds the key ends here if MainNavCmdBundle implements neither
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
        // Requiring identical classes ensures that no other direction class can compare equal,
        // whatever arguments it holds.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalTalleNixFragmentNoAnim actionGlobalTalleNixFragmentNoAnim = (ActionGlobalTalleNixFragmentNoAnim) object;
        // For each argument, key presence is compared first, and a mismatch returns false.
        if (arguments.containsKey("talleNixParameters") != actionGlobalTalleNixFragmentNoAnim.arguments.containsKey("talleNixParameters"))
        {
            return false;
        }
        // Returns false when only one side is null, or when both are non-null and their equals
        // says no.
        if (getTalleNixParameters() == null ? actionGlobalTalleNixFragmentNoAnim.getTalleNixParameters() != null : !getTalleNixParameters().equals(actionGlobalTalleNixFragmentNoAnim.getTalleNixParameters()))
        {
            return false;
        }
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalTalleNixFragmentNoAnim.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // The outcome rests on this last comparison: two nulls are equal, otherwise
        // MainNavCmdBundle.equals decides.
        if (getMainNavCmdBundle() == null ? actionGlobalTalleNixFragmentNoAnim.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalTalleNixFragmentNoAnim.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public TalleNixParameters getTalleNixParameters()
    {
        // Returns null when the entry is missing.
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
        // Null arguments hash as 0, consistent with equals counting two nulls as equal.
        if (getTalleNixParameters() != null)
        {
            i = getTalleNixParameters().hashCode();
        }
        else
        {
            i = 0;
        }
        if (getMainNavCmdBundle() != null) {
            i2 = getMainNavCmdBundle().hashCode();
        } else {
            i2 = 0;
        }
        // The seed carries the first hash. For instance, with that hash equal to 1 the seed is (1
        // + 31) * 31 = 992, which goes to ModifierLocalUtils.combineHash with the second hash, 31
        // and the action id.
        return ModifierLocalUtils.combineHash((i + 31) * 31, i2, 31, 2131361859);
    }

    /**
     * Lists talleNixParameters and then mainNavCmdBundle, as in
     * ActionGlobalTalleNixFragmentNoAnim(actionId=<id>){talleNixParameters=<a>,
     * mainNavCmdBundle=<b>}.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalTalleNixFragmentNoAnim(actionId=");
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
