package app.fcm;

import events.EventHandler;

import events.EventRequest;

public final class UnsupportedHandler implements EventHandler {

    @Override
    public final void handle(final EventRequest eventRequest) {
        eventRequest.getClass();
        throw null;
    }
}
