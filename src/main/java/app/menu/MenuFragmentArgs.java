/*
 * Wraps a map of navigation arguments whose only key read here is mainNavCmdBundle. Equality,
 * hashing and the text form all depend on that one entry.
 */
package app.menu;

import com.work.app.model.MainNavCmdBundle;

import java.util.HashMap;

public final class MenuFragmentArgs {
    /**
     * SwitchedInvoker kind 0 puts the bundle here. The getter casts whatever is stored, so a value
     * of another type fails with ClassCastException.
     */
    public final HashMap arguments;

    public MenuFragmentArgs() {
        arguments = new HashMap();
    }

    public final MainNavCmdBundle getMainNavCmdBundle() {
        return (MainNavCmdBundle) arguments.get("mainNavCmdBundle");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && this.getClass() == object.getClass()) {
            MenuFragmentArgs other = (MenuFragmentArgs) object;
            // Key presence is compared first, so a map holding the key with a null value is
            // unequal to one without the key, even though both read back null.
            if (this.arguments.containsKey("mainNavCmdBundle") != other.arguments.containsKey("mainNavCmdBundle")) {
                return false;
            }
            if (getMainNavCmdBundle() != null
                    ? !getMainNavCmdBundle().equals(other.getMainNavCmdBundle())
                    : other.getMainNavCmdBundle() != null) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 plus the bundle's hash, or just 31 when the bundle is absent or null, so
        // equal args always hash equally.
        int n = 31;
        MainNavCmdBundle bundle = this.getMainNavCmdBundle();
        int n3 = 0;
        if (bundle != null) {
            n3 = bundle.hashCode();
        }
        return n3 + n;
    }

    @Override
    public final String toString() {
        return "MenuFragmentArgs{" + "mainNavCmdBundle=" + this.getMainNavCmdBundle() + "}";
    }
}
