/*
 * Callback contract for forwarding named events, either with a parameter Bundle or by name alone.
 */
package app.fcm;

import android.os.Bundle;

public interface EventSink {
    void onEvent(Bundle params, String event);

    void onEventName(String name);
}
