/*
 * Declares the API descriptor named "DynamicLinks.API", which pairs a client key with a builder
 * that creates DynamicLinksClient instances. The constructor hands its context, descriptor,
 * options and settings straight to the base class.
 */
package app.dynamiclinks;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;

public final class DynamicLinksApi extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {
    public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> API;

    static {
        com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
        // The builder forwards context, looper, client settings and both callbacks to
        // DynamicLinksClient, with 131 as the service id; its options argument is not used.
        com.google.android.gms.common.api.a_2.a_3 builder = new com.google.android.gms.common.api.a_2.a_3() {
            @Override
            public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, v4.b_2 clientSettings,
                    Object options, GoogleApiClient.a_2 callbacks, GoogleApiClient.b_2 failureListener) {
                return new DynamicLinksClient(context, looper, 131, clientSettings, callbacks, failureListener);
            }
        };
        API = new com.google.android.gms.common.api.a_2<>("DynamicLinks.API", builder, clientKey);
    }

    public DynamicLinksApi(Context context, com.google.android.gms.common.api.a_2 api,
            com.google.android.gms.common.api.a_2.d_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, api, options, settings);
    }
}
