// Stand-in for com.google.firebase.dynamiclinks.internal.DynamicLinkData (firebase-dynamic-links,
// not served here): the six fields a dynamic link parcel carries.
package com.google.firebase.dynamiclinks.internal;

import android.net.Uri;
import android.os.Bundle;

public final class DynamicLinkData {
    private final String dynamicLink;
    private final String deepLink;
    private final int minVersion;
    private final long clickTimestamp;
    private final Bundle extensionBundle;
    private final Uri redirectUrl;

    public DynamicLinkData(String dynamicLink, String deepLink, int minVersion, long clickTimestamp,
            Bundle extensionBundle, Uri redirectUrl) {
        this.dynamicLink = dynamicLink;
        this.deepLink = deepLink;
        this.minVersion = minVersion;
        this.clickTimestamp = clickTimestamp;
        this.extensionBundle = extensionBundle;
        this.redirectUrl = redirectUrl;
    }
}
