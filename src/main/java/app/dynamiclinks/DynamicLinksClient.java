/*
 * Binds to the dynamic links service. r turns the raw IBinder into an IDynamicLinksService, x and
 * y return the interface descriptor and the start action strings, and k returns a fixed number;
 * the constructor passes its arguments to the base class unchanged.
 */
package app.dynamiclinks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class DynamicLinksClient extends v4.c_2 {
    @Override
    public final int k() {
        return 12451000;
    }

    @Override
    public final IInterface r(IBinder iBinder) {
        // Touches Stub so that its class is initialised before the lookup.
        int none = IDynamicLinksService.Stub.NONE;
        IDynamicLinksService service;
        if (iBinder == null) {
            service = null;
        } else {
            // An object in the same process that answers to the descriptor is used directly, and
            // any other binder is wrapped in a Proxy2 that holds it as remote. This descriptor
            // must stay identical to the string x returns.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.firebase.dynamiclinks.internal.IDynamicLinksService");
            if (queryLocalInterface != null && queryLocalInterface instanceof IDynamicLinksService) {
                service = (IDynamicLinksService) queryLocalInterface;
            } else {
                IDynamicLinksService.Stub.Proxy2 proxy2 = new IDynamicLinksService.Stub.Proxy2();
                proxy2.remote = iBinder;
                service = proxy2;
            }
        }
        return service;
    }

    @Override
    public final String x() {
        return "com.google.firebase.dynamiclinks.internal.IDynamicLinksService";
    }

    @Override
    public final String y() {
        return "com.google.firebase.dynamiclinks.service.START";
    }

    public DynamicLinksClient(Context context, Looper looper, int serviceId, v4.b_2 clientSettings,
            GoogleApiClient.a_2 callbacks, GoogleApiClient.b_2 failureListener) {
        super(context, looper, serviceId, clientSettings, callbacks, failureListener);
    }
}
