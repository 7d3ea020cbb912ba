/*
 * EventHandler whose handle never returns normally: getClass() dereferences the event, and throw
 * null then raises a NullPointerException.
 */
package app.fcm;

import com.google.firebase.events.EventHandler;

import com.google.firebase.events.Event;

public final class UnsupportedHandler implements EventHandler {

    @Override
    public final void handle(final Event eventRequest) {
        eventRequest.getClass();
        throw null;
    }
}
