/*
 * Looks up a system pointer icon for the given context by a fixed type id, 1000.
 */
package app.work.internal;

import android.content.Context;
import android.view.PointerIcon;

public final class PointerIconHelper {
    public static PointerIcon getSystemPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1000);
    }

    public static void doNothing() { }
}
