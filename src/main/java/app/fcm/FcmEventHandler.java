/*
 * Forwards events under the "fcm" origin to the MeasurementDelegate's service, but only when
 * EventFilter's reserved lists allow them. onEvent rejects reserved event names and any bundle
 * holding a reserved parameter key, and it tags "_cmp" events with a "_cis" value. It then hands a
 * P0_2 built from the origin, name, bundle and true to the service's b method. onEventName passes
 * a z0_2 the same way. Both return early when "fcm" is listed as a reserved origin.
 */
package app.fcm;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.P0_2;
import com.google.android.gms.internal.measurement.w0_2;
import com.google.android.gms.internal.measurement.z0_2;

import analytics.EventFilter;

import measurement.MeasurementDelegate;

import v4.Checks;

import collect.KeyList;

import java.util.concurrent.ConcurrentHashMap;

public final class FcmEventHandler implements EventSink {
    public static volatile FcmEventHandler instance;

    public final MeasurementDelegate delegate;

    public FcmEventHandler(MeasurementDelegate delegate) {
        // A null delegate is rejected here, so every later call can read delegate.service
        // directly.
        Checks.requireNotNull(delegate);
        this.delegate = delegate;
        new ConcurrentHashMap();
    }

    @Override
    public final void onEvent(Bundle params, String event) {
        if (EventFilter.reservedOrigins.contains("fcm")) {
            return;
        }
        // Reserved events and events carrying a reserved parameter are not forwarded.
        boolean allowed = false;
        // The scan stops at the first reserved key found in params, so any one of those keys
        // blocks the event even when its name is allowed.
        if (!EventFilter.reservedEvents.contains(event)) {
            allowed = true;
            KeyList reservedParams = EventFilter.reservedParams;
            int size = reservedParams.size();
            for (int index = 0; index < size; ++index) {
                if (params.containsKey((String) reservedParams.get(index))) {
                    allowed = false;
                    break;
                }
            }
        }
        if (!allowed) {
            return;
        }

        // The origin and parameter checks are repeated here. When they pass, "_cis" is set to
        // "fcm_integration" in the caller's own Bundle, which is modified in place; when they
        // fail, nothing is forwarded.
        if ("_cmp".equals(event)) {
            boolean tagged = false;
            if (!EventFilter.reservedOrigins.contains("fcm")) {
                tagged = true;
                KeyList reservedParams = EventFilter.reservedParams;
                int size = reservedParams.size();
                for (int index = 0; index < size; ++index) {
                    if (params.containsKey((String) reservedParams.get(index))) {
                        tagged = false;
                        break;
                    }
                }
                if (tagged) {
                    params.putString("_cis", "fcm_integration");
                }
            }
            if (!tagged) {
                return;
            }
        }

        w0_2 eventService = delegate.service;
        P0_2 eventTask = new P0_2(eventService, "fcm", event, params, true);
        eventService.b(eventTask);
    }

    @Override
    public final void onEventName(String name) {
        // Event names skip the reserved-event and reserved-parameter checks; only the origin check
        // applies.
        if (EventFilter.reservedOrigins.contains("fcm")) {
            return;
        }
        w0_2 eventService = delegate.service;
        z0_2 eventNameTask = new z0_2(eventService, name);
        eventService.b(eventNameTask);
    }
}
