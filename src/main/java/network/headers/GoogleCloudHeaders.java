/*
 * Passes three Google Cloud request header names to ra.a_2.d_2.a once, when the class is first
 * loaded.
 */
package network.headers;

public final class GoogleCloudHeaders {
    public static final int NO_FLAGS = 0;

    static {
        ra.a_2.c_2 valueFormat = ra.a_2.b;
        ra.a_2.d_2.a("x-goog-api-client", valueFormat);
        ra.a_2.d_2.a("google-cloud-resource-prefix", valueFormat);
        ra.a_2.d_2.a("x-goog-request-params", valueFormat);
    }
}
