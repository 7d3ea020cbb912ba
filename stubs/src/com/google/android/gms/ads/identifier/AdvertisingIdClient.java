// Stand-in for com.google.android.gms.ads.identifier.AdvertisingIdClient
// (play-services-ads-identifier, not served here). Google Play services are not available, so no
// connection is ever made; finish() releases the client as the real one does.
package com.google.android.gms.ads.identifier;

import android.content.Context;

public class AdvertisingIdClient {
    private Context mContext;
    private boolean mConnected;

    public AdvertisingIdClient(Context context) {
        this.mContext = context.getApplicationContext();
    }

    public final void finish() {
        synchronized (this) {
            mConnected = false;
            mContext = null;
        }
    }
}
