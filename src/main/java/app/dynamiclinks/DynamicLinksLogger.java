/*
 * Constructs a DynamicLinksApi from the app's a field and keeps the analytics provider. If the
 * provider yields null during construction, one warning is logged; later values are not rechecked
 * here.
 */
package app.dynamiclinks;

import android.util.Log;

public final class DynamicLinksLogger extends M5.a_2 {
    public final c6.b_2<D5.a_2> analyticsProvider;

    public DynamicLinksLogger(B5.e_2 firebaseApp, c6.b_2<D5.a_2> provider) {
        firebaseApp.a();
        new DynamicLinksApi(firebaseApp.a, DynamicLinksApi.API, com.google.android.gms.common.api.a_2.d_2.e,
                com.google.android.gms.common.api.b_2.a_2.b);
        this.analyticsProvider = provider;
        if (provider.get() == null) {
            Log.w("FDL", "FDL logging failed. Add a dependency for Firebase Analytics to your app to enable logging of Dynamic Link events.");
        }
    }
}
