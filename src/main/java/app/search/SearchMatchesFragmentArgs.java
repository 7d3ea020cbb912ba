/*
 * Holds navigation arguments for a search-matches screen in a HashMap keyed by argument name, with
 * typed getters that cast the stored values. equals compares key presence and value for each of
 * the three keys. hashCode and toString are built from the getter values.
 */
package app.search;

import com.work.app.model.MainNavCmdBundle;
import com.work.app.model.Screen;

import java.util.HashMap;

public final class SearchMatchesFragmentArgs {
    /**
     * Filled outside this class, since the constructor leaves it empty and there are no setters.
     */
    public final HashMap arguments;

    public SearchMatchesFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final Screen getScreen() {
        return (Screen) this.arguments.get("screen");
    }

    public final boolean getIsInitialColorConfigAlways() {
        // Unboxing throws NullPointerException when the key is absent or mapped to null, so
        // equals, hashCode and toString all need this key set.
        return (Boolean) this.arguments.get("isInitialColorConfigAlways");
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SearchMatchesFragmentArgs searchMatchesFragmentArgs = (SearchMatchesFragmentArgs) obj;
        // Presence is checked apart from the value, so an absent key and a key mapped to null make
        // two instances unequal.
        if (this.arguments.containsKey("screen") != searchMatchesFragmentArgs.arguments.containsKey("screen")) {
            return false;
        }
        if (getScreen() == null ? searchMatchesFragmentArgs.getScreen() != null : !getScreen().equals(searchMatchesFragmentArgs.getScreen())) {
            return false;
        }
        if (this.arguments.containsKey("isInitialColorConfigAlways") != searchMatchesFragmentArgs.arguments.containsKey("isInitialColorConfigAlways") || getIsInitialColorConfigAlways() != searchMatchesFragmentArgs.getIsInitialColorConfigAlways() || this.arguments.containsKey("mainNavCmdBundle") != searchMatchesFragmentArgs.arguments.containsKey("mainNavCmdBundle")) {
            return false;
        }
        if (getMainNavCmdBundle() == null ? searchMatchesFragmentArgs.getMainNavCmdBundle() != null : !getMainNavCmdBundle().equals(searchMatchesFragmentArgs.getMainNavCmdBundle())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds with multiplier 31 starting from 1. With a null screen, a true flag and a null
        // bundle: ((0+31)*31+1)*31+0 = 29822.
        int hashCode = ((((getScreen() != null ? getScreen().hashCode() : 0) + 31) * 31) + (getIsInitialColorConfigAlways() ? 1 : 0)) * 31;
        if (getMainNavCmdBundle() != null) {
            i = getMainNavCmdBundle().hashCode();
        } else {
            i = 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "SearchMatchesFragmentArgs{screen=" + getScreen() + ", isInitialColorConfigAlways=" + getIsInitialColorConfigAlways() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
