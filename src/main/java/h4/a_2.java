/*
 * Runs on the executor of c_2 after c_2.a hands it the transport context and event. It looks up
 * c.a(transportName), and with a match it passes the event through that object's a method and
 * gives a b_2 carrying the result to e.d. Any exception inside the try is caught and logged, so
 * none escapes run.
 */
package h4;

import c4.h_2;
import c4.j_2;

import d4.l_2;

import java.util.logging.Logger;

public final class a_2 implements Runnable {
    public final c_2 k;
    public final j_2 n;
    public final h_2 v;

    public a_2(c_2 scheduler, j_2 transportContext, androidx.media3.ui.c_2 callback, h_2 event) {
        this.k = scheduler;
        this.n = transportContext;
        this.v = event;
    }

    @Override
    public final void run() {
        j_2 context = this.n;
        String transportName = context.a;
        h_2 event = this.v;
        c_2 scheduler = this.k;
        scheduler.getClass();
        Logger logger = c_2.f;
        try {
            l_2 backend = scheduler.c.a(transportName);
            // A null lookup only logs a warning, and the event goes no further.
            if (backend == null) {
                String str = "Transport backend '" + transportName + "' is not registered";
                logger.warning(str);
                // The exception is only created, never thrown or passed on.
                new IllegalArgumentException(str);
            } else {
                h_2 processedEvent = backend.a(event);
                scheduler.e.d(new b_2(scheduler, context, processedEvent));
            }
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
        }
    }
}
