package app.modifier;

/**
 * The static face of combineHash from ModifierLocalUtils.kt (a library-internal copy kept out of
 * the build), for the generated nav directions' hashCode: ((k0 + k1) * k2) + k3.
 */
public final class ModifierLocalUtils {

    private ModifierLocalUtils() {
    }

    public static int combineHash(int k0, int k1, int k2, int k3) {
        return ((k0 + k1) * k2) + k3;
    }
}
