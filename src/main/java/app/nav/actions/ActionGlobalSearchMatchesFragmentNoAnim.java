/*
 * Carries the Screen, boolean flag and MainNavCmdBundle arguments for the navigation action
 * R.id.actionGlobalSearchMatchesFragmentNoAnim in a map keyed by argument name. The constructor
 * rejects a null Screen or bundle and stores all three values. toBundle writes each present entry
 * under the same key, choosing Parcelable or Serializable for objects from their declared class
 * and putBoolean for the flag. equals compares key presence and then value for each argument in
 * turn, and hashCode folds the same three values with the action id.
 */
package app.nav.actions;

import android.os.Bundle;
import android.os.Parcelable;

import app.modifier.ModifierLocalUtils;
import com.work.app.R;
import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.Screen;
import navigation.NavDirection;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionGlobalSearchMatchesFragmentNoAnim implements NavDirection {
    /**
     * Argument map shared by every method. It is public, so a caller could add, replace or remove
     * entries after construction.
     */
    public final HashMap arguments;

    /**
     * Neither object argument may be null. The flag is always boxed into the map, so its getter
     * can unbox it without a presence check.
     */
    public ActionGlobalSearchMatchesFragmentNoAnim(Screen screen, boolean isInitialColorConfigAlways, MainNavCmdBundle mainNavCmdBundle) {
        this.arguments = new HashMap();
        // Failing here leaves the map empty, because nothing has been put yet.
        if (screen == null) {
            throw new IllegalArgumentException("Argument \"screen\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("screen", screen);
        this.arguments.put("isInitialColorConfigAlways", Boolean.valueOf(isInitialColorConfigAlways));
        if (mainNavCmdBundle == null) {
            throw new IllegalArgumentException("Argument \"mainNavCmdBundle\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("mainNavCmdBundle", mainNavCmdBundle);
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("screen")) {
            Screen screen = (Screen) this.arguments.get("screen");
            // Because the test is on Screen.class, every call takes the same branch. A null value
            // is written as a null Parcelable.
            if (Parcelable.class.isAssignableFrom(Screen.class) || screen == null) {
                bundle.putParcelable("screen", (Parcelable) Parcelable.class.cast(screen));
            } else if (Serializable.class.isAssignableFrom(Screen.class)) {
                bundle.putSerializable("screen", (Serializable) Serializable.class.cast(screen));
            } else {
                // Thrown only when Screen implements neither interface and the value is non-null.
                throw new UnsupportedOperationException(Screen.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        }
        // This condition is true after normal construction. It is false only if the public map was
        // edited.
        if (this.arguments.containsKey("isInitialColorConfigAlways")) {
            bundle.putBoolean("isInitialColorConfigAlways", ((Boolean) this.arguments.get("isInitialColorConfigAlways")).booleanValue());
        }
        if (this.arguments.containsKey("mainNavCmdBundle")) {
            MainNavCmdBundle mainNavCmdBundle = (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
            // The bundle argument follows the same Parcelable-then-Serializable order as screen.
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
        return R.id.actionGlobalSearchMatchesFragmentNoAnim;
    }

    public final Screen getScreen() {
        return (Screen) this.arguments.get("screen");
    }

    public final boolean isInitialColorConfigAlways() {
        // Unboxing the stored Boolean throws NullPointerException if the entry has been removed
        // from the map.
        return ((Boolean) this.arguments.get("isInitialColorConfigAlways")).booleanValue();
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object obj) {
        boolean screenEquals;
        boolean mainNavCmdBundleEquals;
        if (this == obj) {
            return true;
        }
        if (obj == null || ActionGlobalSearchMatchesFragmentNoAnim.class != obj.getClass()) {
            return false;
        }
        ActionGlobalSearchMatchesFragmentNoAnim actionGlobalSearchMatchesFragmentNoAnim = (ActionGlobalSearchMatchesFragmentNoAnim) obj;
        // Comparing presence first keeps a missing screen distinct from a stored null one, since
        // the getter returns null for both.
        if (this.arguments.containsKey("screen") != actionGlobalSearchMatchesFragmentNoAnim.arguments.containsKey("screen")) {
            return false;
        }
        if (getScreen() != null) {
            screenEquals = getScreen().equals(actionGlobalSearchMatchesFragmentNoAnim.getScreen());
        } else if (actionGlobalSearchMatchesFragmentNoAnim.getScreen() == null) {
            screenEquals = true;
        } else {
            screenEquals = false;
        }
        // This one condition short-circuits on the first failure: screen mismatch, then flag
        // presence, flag value and finally bundle presence.
        if (!screenEquals || this.arguments.containsKey("isInitialColorConfigAlways") != actionGlobalSearchMatchesFragmentNoAnim.arguments.containsKey("isInitialColorConfigAlways") || isInitialColorConfigAlways() != actionGlobalSearchMatchesFragmentNoAnim.isInitialColorConfigAlways() || this.arguments.containsKey("mainNavCmdBundle") != actionGlobalSearchMatchesFragmentNoAnim.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleEquals = getMainNavCmdBundle().equals(actionGlobalSearchMatchesFragmentNoAnim.getMainNavCmdBundle());
        } else if (actionGlobalSearchMatchesFragmentNoAnim.getMainNavCmdBundle() == null) {
            mainNavCmdBundleEquals = true;
        } else {
            mainNavCmdBundleEquals = false;
        }
        return mainNavCmdBundleEquals;
    }

    @Override
    public final int hashCode() {
        int screenHash;
        int flagHash;
        int mainNavCmdBundleHash;
        if (getScreen() != null) {
            screenHash = getScreen().hashCode();
        } else {
            screenHash = 0;
        }
        // A non-null screen with hash 10 gives (10 + 31) * 31 = 1271, and a null screen gives 961.
        int result = (screenHash + 31) * 31;
        // true counts as 1 and false as 0, the same mapping Boolean uses in Java's built-in hash.
        if (isInitialColorConfigAlways()) {
            flagHash = 1;
        } else {
            flagHash = 0;
        }
        if (getMainNavCmdBundle() != null) {
            mainNavCmdBundleHash = getMainNavCmdBundle().hashCode();
        } else {
            mainNavCmdBundleHash = 0;
        }
        // The flag is added to the running value, which is multiplied by 31 again. For example, (1
        // + 1271) * 31 = 39432 is then combined with the bundle hash, 31 and the action id by
        // ModifierLocalUtils.combineHash.
        return ModifierLocalUtils.combineHash((flagHash + result) * 31, mainNavCmdBundleHash, 31, R.id.actionGlobalSearchMatchesFragmentNoAnim);
    }

    @Override
    public final String toString() {
        return "ActionGlobalSearchMatchesFragmentNoAnim(actionId=" + R.id.actionGlobalSearchMatchesFragmentNoAnim + "){screen=" + getScreen() + ", isInitialColorConfigAlways=" + isInitialColorConfigAlways() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
