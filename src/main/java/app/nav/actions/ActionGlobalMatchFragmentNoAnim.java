/*
 * Holds the two arguments of one navigation action in a string-keyed map and turns them into an
 * Android Bundle for the action whose id is R.id.actionGlobalMatchFragmentNoAnim. The constructor
 * fills the map. toBundle reads each entry back and chooses Parcelable or Serializable storage
 * from the argument's declared class. The getters, equals, hashCode and toString all read the same
 * map, so the key strings "matchScreenBundle" and "mainNavCmdBundle" must match in every method.
 * Two actions are equal when the same keys are present with equal values.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.MatchScreenBundle;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalMatchFragmentNoAnim implements NavDirection {
    /**
     * Argument map keyed by argument name. It is public and mutable, so entries can change after
     * construction, and every method reads it again instead of keeping its own copy of a value.
     */
    public final HashMap arguments;

    /**
     * matchScreenBundle is stored even when null, so its key is always present after construction.
     * A null mainNavCmdBundle is rejected with IllegalArgumentException.
     */
    public ActionGlobalMatchFragmentNoAnim(MatchScreenBundle matchScreenBundle, MainNavCmdBundle mainNavCmdBundle) {
        this.arguments = new HashMap();
        this.arguments.put("matchScreenBundle", matchScreenBundle);
        if (mainNavCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("matchScreenBundle")) {
            MatchScreenBundle matchScreenBundle = (MatchScreenBundle) this.arguments.get("matchScreenBundle");
            // The type test uses the declared class, not the runtime instance, so the branch taken
            // is fixed for the class. A null value always takes the Parcelable branch, which
            // stores a null under the key instead of throwing.
            if (Parcelable.class.isAssignableFrom(MatchScreenBundle.class) || matchScreenBundle == null) {
                bundle.putParcelable("matchScreenBundle", (Parcelable) Parcelable.class.cast(matchScreenBundle));
            } else if (Serializable.class.isAssignableFrom(MatchScreenBundle.class)) {
                bundle.putSerializable("matchScreenBundle", (Serializable) Serializable.class.cast(matchScreenBundle));
            } else {
                // Reached only for a non-null value whose class is neither Parcelable nor
                // Serializable, so toBundle fails at call time rather than writing a partial
                // bundle.
                throw new UnsupportedOperationException(MatchScreenBundle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // Same per-class choice as for matchScreenBundle: Parcelable first, then Serializable,
            // otherwise an exception.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        // Generated resource id for this action. hashCode mixes it in and toString prints it.
        return R.id.actionGlobalMatchFragmentNoAnim;
    }

    public final MatchScreenBundle getMatchScreenBundle() {
        // Returns null both when the key is absent and when a null bundle was stored.
        return (MatchScreenBundle) this.arguments.get("matchScreenBundle");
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
        if (obj == null || ActionGlobalMatchFragmentNoAnim.class != obj.getClass()) {
            return false;
        }
        ActionGlobalMatchFragmentNoAnim actionGlobalMatchFragmentNoAnim = (ActionGlobalMatchFragmentNoAnim) obj;
        // Key presence is compared first because get returns null both for a missing key and for a
        // stored null. Without this check, an action lacking the key would equal one holding an
        // explicit null.
        if (this.arguments.containsKey("matchScreenBundle") != actionGlobalMatchFragmentNoAnim.arguments.containsKey("matchScreenBundle")) {
            return false;
        }
        if (getMatchScreenBundle() != null ? getMatchScreenBundle().equals(actionGlobalMatchFragmentNoAnim.getMatchScreenBundle()) : actionGlobalMatchFragmentNoAnim.getMatchScreenBundle() == null) {
            equals = true;
        } else {
            equals = false;
        }
        // The second argument is checked only after the first matched, and the same
        // presence-then-value order applies.
        if (!equals || this.arguments.containsKey("mainNavCmdBundle") != actionGlobalMatchFragmentNoAnim.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            return getMainNavCmdBundle().equals(actionGlobalMatchFragmentNoAnim.getMainNavCmdBundle());
        }
        if (actionGlobalMatchFragmentNoAnim.getMainNavCmdBundle() == null) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int matchScreenBundleHash;
        int mainNavCmdBundleHash = 0;
        if (getMatchScreenBundle() != null) {
            matchScreenBundleHash = getMatchScreenBundle().hashCode();
        } else {
            matchScreenBundleHash = 0;
        }
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleHash = getMainNavCmdBundle().hashCode();
        }
        // Each argument is folded in turn. With a null match bundle the first term is (0 + 31) *
        // 31 = 961. That term, the other bundle's hash (0 when null), the factor 31 and the action
        // id are passed to ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash((matchScreenBundleHash + 31) * 31, mainNavCmdBundleHash, 31, R.id.actionGlobalMatchFragmentNoAnim);
    }

    @Override
    public final String toString() {
        return "ActionGlobalMatchFragmentNoAnim(actionId=" + R.id.actionGlobalMatchFragmentNoAnim + "){matchScreenBundle=" + getMatchScreenBundle() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
