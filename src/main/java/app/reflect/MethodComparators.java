/*
 * Two Method comparators for sorting, one by name hash and one alphabetically by name, each
 * falling back to the full toString signature to separate overloads.
 */
package app.reflect;

import java.lang.reflect.Method;
import java.util.Comparator;

public final class MethodComparators {
    public static final Comparator HASH_ORDER = new Comparator<Method>() {
        
        @Override
        public final int compare(Method a, Method b) {
            int hashA = a.getName().hashCode();
            int hashB = b.getName().hashCode();
            if (hashA != hashB) {
                // Compares the hashes directly rather than subtracting them, since subtraction
                // could overflow int and flip the sign.
                return hashA < hashB ? -1 : 1;
            }
            // Equal hashes may come from different names, so the name comparison breaks those ties
            // before signatures are compared.
            int nameCompare = a.getName().compareTo(b.getName());
            if (nameCompare != 0) {
                return nameCompare;
            }
            return a.toString().compareTo(b.toString());
        }
    };
    public static final Comparator NAME_ORDER = new Comparator<Method>() {
        
        @Override
        public final int compare(Method a, Method b) {
            int nameCompare = a.getName().compareTo(b.getName());
            if (nameCompare == 0) {
                return a.toString().compareTo(b.toString());
            }
            return nameCompare;
        }
    };
}
