/*
 * Defines the service interface with an abstract Binder-based Stub, whose static NONE is set to 0,
 * and with Proxy2, which only holds a remote binder and returns it from asBinder.
 */
package app.dynamiclinks;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IDynamicLinksService extends IInterface {

    public static abstract class Stub extends Binder implements IDynamicLinksService {
        public static final int NONE;

        static {
            NONE = 0;
        }

        public static final class Proxy2 implements IDynamicLinksService {
            public IBinder remote;

            @Override
            public final IBinder asBinder() {
                return this.remote;
            }
        }
    }
}
