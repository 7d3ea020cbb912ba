/*
 * Holds navigation arguments in a map keyed "sportId" and "mainNavCmdBundle", with typed getters
 * and value-based equals, hashCode and toString over both keys. The constructor starts the map
 * empty, so entries must be put into arguments before any getter is read.
 */
package ui.matches;

import com.work.app.model.MainNavCmdBundle;

import java.util.HashMap;

public final class FavouriteMatchesFragmentArgs {
    public final HashMap arguments;

    public FavouriteMatchesFragmentArgs() {
        this.arguments = new HashMap();
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) this.arguments.get("mainNavCmdBundle");
    }

    /**
     * The value under "sportId" must be an Integer, since it is cast and unboxed; equals, hashCode
     * and toString all depend on this.
     */
    public final int getSportId() {
        return ((Integer) this.arguments.get("sportId")).intValue();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && FavouriteMatchesFragmentArgs.class == obj.getClass()) {
            FavouriteMatchesFragmentArgs favouriteMatchesFragmentArgs = (FavouriteMatchesFragmentArgs) obj;
            // Two instances are equal only when both hold the same keys, the same sportId and
            // equal bundles, with two null bundles counting as equal.
            if (this.arguments.containsKey("sportId") != favouriteMatchesFragmentArgs.arguments.containsKey("sportId") || getSportId() != favouriteMatchesFragmentArgs.getSportId() || this.arguments.containsKey("mainNavCmdBundle") != favouriteMatchesFragmentArgs.arguments.containsKey("mainNavCmdBundle")) {
                return false;
            }
            return getMainNavCmdBundle() == null ? favouriteMatchesFragmentArgs.getMainNavCmdBundle() == null : getMainNavCmdBundle().equals(favouriteMatchesFragmentArgs.getMainNavCmdBundle());
        }
        return false;
    }

    public final int hashCode() {
        // For example, sportId 2 with no bundle gives (2 + 31) * 31 + 0 = 1023.
        return ((getSportId() + 31) * 31) + (getMainNavCmdBundle() != null ? getMainNavCmdBundle().hashCode() : 0);
    }

    public final String toString() {
        return "FavouriteMatchesFragmentArgs{sportId=" + getSportId() + ", mainNavCmdBundle=" + getMainNavCmdBundle() + "}";
    }
}
