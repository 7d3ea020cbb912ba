/*
 * Holds the arguments of the navigation action R.id.actionGlobalResultsFragmentNoAnim in a map
 * with two keys: a required "mainNavCmdBundle" and an optional "sportId" that defaults to -1. The
 * constructor stores the bundle only. toBundle always writes sportId, using the default when the
 * key is missing, and getSportId, equals and hashCode use that same rule. All of these methods
 * read the one map, so the key names must not drift between them.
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

public final class ActionGlobalResultsFragmentNoAnim implements NavDirection {
    /**
     * Argument map exposed publicly. An entry put under "sportId" must be an Integer, because it
     * is cast and unboxed when read.
     */
    public final HashMap arguments;

    /**
     * Rejects a null bundle before writing anything, so a built instance always has the
     * "mainNavCmdBundle" key.
     */
    public ActionGlobalResultsFragmentNoAnim(MainNavCmdBundle mainNavCmdBundle) {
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
        // The int is always present in the bundle, either taken from the map or set to -1.
        if (this.arguments.containsKey("sportId")) {
            // Unboxing fails with NullPointerException on a stored null, and the cast fails with
            // ClassCastException on a non-Integer.
            bundle.putInt("sportId", ((Integer) this.arguments.get("sportId")).intValue());
        } else {
            bundle.putInt("sportId", -1);
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The declared class, not the instance, selects Parcelable or Serializable storage. A
            // null entry goes to putParcelable.
            if (Parcelable.class.isAssignableFrom(MainNavCmdBundle.class) || mainNavCmdBundle == null) {
                bundle.putParcelable("mainNavCmdBundle", (Parcelable) Parcelable.class.cast(mainNavCmdBundle));
            } else if (Serializable.class.isAssignableFrom(MainNavCmdBundle.class)) {
                bundle.putSerializable("mainNavCmdBundle", (Serializable) Serializable.class.cast(mainNavCmdBundle));
            } else {
                throw new UnsupportedOperationException(MainNavCmdBundle.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.actionGlobalResultsFragmentNoAnim;
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    /**
     * Applies the -1 default that toBundle also writes, so the two views of sportId never differ.
     */
    public final int getSportId() {
        if (!this.arguments.containsKey("sportId")) {
            return -1;
        }
        return ((Integer) this.arguments.get("sportId")).intValue();
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalResultsFragmentNoAnim.class != obj.getClass()) {
            return false;
        }
        ActionGlobalResultsFragmentNoAnim actionGlobalResultsFragmentNoAnim = (ActionGlobalResultsFragmentNoAnim) obj;
        // Both presence and value of sportId must match. A stored -1 and an absent key print the
        // same but compare unequal.
        if (this.arguments.containsKey("sportId") != actionGlobalResultsFragmentNoAnim.arguments.containsKey("sportId") || getSportId() != actionGlobalResultsFragmentNoAnim.getSportId() || this.arguments.containsKey("mainNavCmdBundle") != actionGlobalResultsFragmentNoAnim.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            equals = getMainNavCmdBundle().equals(actionGlobalResultsFragmentNoAnim.getMainNavCmdBundle());
        } else if (actionGlobalResultsFragmentNoAnim.getMainNavCmdBundle() == null) {
            equals = true;
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        int mainNavCmdBundleHash;
        // The default sportId gives (-1 + 31) * 31 = 930, and a stored 5 gives (5 + 31) * 31 =
        // 1116.
        int sportIdHash = (getSportId() + 31) * 31;
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleHash = getMainNavCmdBundle().hashCode();
        } else {
            mainNavCmdBundleHash = 0;
        }
        // The result of ModifierLocalUtils.combineHash over the sportId term, the bundle hash (0
        // for null), 31 and the action id is returned.
        return ModifierLocalUtils.combineHash(sportIdHash, mainNavCmdBundleHash, 31, R.id.actionGlobalResultsFragmentNoAnim);
    }

    @Override
    public final String toString() {
        return "ActionGlobalResultsFragmentNoAnim(actionId=" + R.id.actionGlobalResultsFragmentNoAnim + "){sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
