/*
 * Keeps two providers given by the caller, and when the class loads, passes three Firebase client
 * header names to ra.a_2.d_2.a, each with the same format value.
 */
package network.headers;

import l6.g_2;

public final class FirebaseClientHeaders {
    public final c6.b_2<g_2> heartbeatProvider;
    public final c6.b_2<a6.g_2> userAgentProvider;

    static {
        ra.a_2.c_2 valueFormat = ra.a_2.b;
        ra.a_2.d_2.a("x-firebase-client-log-type", valueFormat);
        ra.a_2.d_2.a("x-firebase-client", valueFormat);
        ra.a_2.d_2.a("x-firebase-gmpid", valueFormat);
    }

    public FirebaseClientHeaders(c6.b_2 heartbeatProvider, c6.b_2 userAgentProvider) {
        this.heartbeatProvider = heartbeatProvider;
        this.userAgentProvider = userAgentProvider;
    }
}
