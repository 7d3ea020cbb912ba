/*
 * Carries one required MainNavCmdBundle as the argument of a navigation direction with its own
 * constant action id. The constructor puts the value into the arguments map under
 * "mainNavCmdBundle", and the getter, toBundle, equals, hashCode and toString all read it from
 * that map. toBundle copies the value into an Android Bundle, storing it as a Parcelable or a
 * Serializable depending on which interface the declared class implements.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.model.MainNavCmdBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalAppearanceFragmentNoAnim
        implements NavDirection
{
    /**
     * The map is keyed by argument name, and every method here uses the literal "mainNavCmdBundle"
     * to reach the single entry.
     */
    public final HashMap arguments = new HashMap();
    
    /**
     * Rejects null before storing, so a freshly built instance never maps the key to null.
     */
    public ActionGlobalAppearanceFragmentNoAnim(MainNavCmdBundle mainNavCmdBundle) {
        if (mainNavCmdBundle == null)
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    /**
     * The constant is identical across instances, which is why equals can skip it. hashCode still
     * mixes it in last.
     */
    @Override // navigation.NavDirection
    public int getActionId() {
        return 2131361857;
    }

    @Override // navigation.NavDirection
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key leaves the bundle without the entry instead of storing null.
        if (arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
            // The interface test looks at the declared type, so the branch is fixed for the class.
            // A null value falls into the Parcelable branch and is put as null.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null)
            {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                // This throws on every call that finds the key whenever the declared type
                // implements neither Parcelable nor Serializable.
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
        // The exact-class test means an instance of any other direction class is never equal to
        // this one, even with the same argument.
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        ActionGlobalAppearanceFragmentNoAnim actionGlobalAppearanceFragmentNoAnim = (ActionGlobalAppearanceFragmentNoAnim) object;
        // A key present in one map and absent in the other makes the two instances unequal.
        if (arguments.containsKey("mainNavCmdBundle") != actionGlobalAppearanceFragmentNoAnim.arguments.containsKey("mainNavCmdBundle"))
        {
            return false;
        }
        // The comparison is null-safe: both null gives true, otherwise the value's own equals
        // decides.
        if (getMainNavCmdBundle() == null ? actionGlobalAppearanceFragmentNoAnim.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(actionGlobalAppearanceFragmentNoAnim.getMainNavCmdBundle())) {
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    public MainNavCmdBundle getMainNavCmdBundle()
    {
        // Yields null when the entry is missing.
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    @Override // java.lang.Object
    public int hashCode()
    {
        int i;
        // Null hashes as 0, consistent with equals counting two nulls as equal.
        if (getMainNavCmdBundle() != null)
        {
            i = getMainNavCmdBundle().hashCode();
        }
        else
        {
            i = 0;
        }
        // Hands the seed 31, the argument hash, 31 and the action id to
        // ModifierLocalUtils.combineHash, so equal instances produce equal hashes.
        return ModifierLocalUtils.combineHash(31, i, 31, 2131361857);
    }

    /**
     * Produces ActionGlobalAppearanceFragmentNoAnim(actionId=<id>){mainNavCmdBundle=<value>}, with
     * "null" for a missing value.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionGlobalAppearanceFragmentNoAnim(actionId=");
        sb.append(getActionId());
        sb.append("){");
        sb.append("mainNavCmdBundle=");
        sb.append(getMainNavCmdBundle());
        sb.append("}");
        return sb.toString();
    }
}
