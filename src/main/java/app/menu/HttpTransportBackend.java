/*
 * Holds one target object and uses it for two unrelated jobs. send treats it as a
 * TransportBackend: it posts a gzip-compressed JSON event over HTTP and turns the outcome into a
 * Response holding a status, an optional redirect URL and a wait time. applyAsDouble treats the
 * same target as an RGB ColorSpace and delegates to its transfer function. Which method works
 * depends on the target's real type; calling the other method fails the cast with
 * ClassCastException.
 */
package app.menu;

import android.graphics.ColorSpace;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import color.EotfFunction;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import json.encoding.JsonDataEncoderBuilder;
import json.encoding.JsonValueObjectEncoder;

import logging.Logging;

import payload.ResponseParser;

import transport.TransportBackend;

public final class HttpTransportBackend
implements SwipeRefreshLayout.e_2, EotfFunction {
    /**
     * This is either a TransportBackend or a ColorSpace.Rgb; each method casts it to the type it
     * needs.
     */
    public final Object target;

    public HttpTransportBackend(final Object target) {
        this.target = target;
    }

    /**
     * The outcome depends on where the exchange ends. It returns 500 if the connection cannot be
     * opened and 400 if writing the body fails. For 301, 302 and 307 it returns the status with
     * the Location URL. Any other non-200 status comes back bare. For 200, the wait time is parsed
     * from the body.
     */
    public TransportBackend.Response send(final Object input) throws IOException {
        final TransportBackend.Request request = (TransportBackend.Request) input;
        final TransportBackend backend = (TransportBackend) this.target;
        final URL url = request.url;
        final String tag = Logging.tagFor("CctTransportBackend");
        // Level 4 is Log.INFO, so the URL is only logged when info logging is enabled for this
        // tag.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url));
        }
        final HttpURLConnection httpURLConnection = (HttpURLConnection) request.url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(backend.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed, so 301, 302 and 307 reach the code below with their Location
        // header intact.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = request.apiKey;
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Getting the output stream is what opens the connection, so connect failures surface
        // inside this block. The resources close in reverse order, so the gzip stream writes its
        // trailer before the connection stream closes.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
            final BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipStream));
            final JsonDataEncoderBuilder jsonDataEncoderBuilder =
                    (JsonDataEncoderBuilder) backend.idsRepository.encoderBuilder;
            final JsonValueObjectEncoder jsonValueObjectEncoder = new JsonValueObjectEncoder(
                    bufferedWriter,
                    jsonDataEncoderBuilder.objectEncoders,
                    jsonDataEncoderBuilder.valueEncoders,
                    jsonDataEncoderBuilder.fallbackEncoder,
                    jsonDataEncoderBuilder.ignoreNullValues);
            jsonValueObjectEncoder.encodeValue(request.event);
            jsonValueObjectEncoder.checkNotClosed();
            jsonValueObjectEncoder.jsonWriter.flush();
        } catch (ConnectException | UnknownHostException e) {
            Logging.logError("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new TransportBackend.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            Logging.logError("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new TransportBackend.Response(400, null, 0L);
        }
        // Failures from this point on, such as reading the status or the body, are not caught and
        // propagate as IOException.
        final int responseCode = httpURLConnection.getResponseCode();
        final String statusTag = Logging.tagFor("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        Logging.logFormat("CctTransportBackend", "Content-Type: %s",
                httpURLConnection.getHeaderField("Content-Type"));
        Logging.logFormat("CctTransportBackend", "Content-Encoding: %s",
                httpURLConnection.getHeaderField("Content-Encoding"));
        // Example: 302 jumps to the Location branch, 404 returns (404, null, 0), and 200 goes on
        // to parse the body.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportBackend.Response(responseCode, null, 0L);
            }
            // The body is decompressed only when the server declares gzip Content-Encoding;
            // otherwise the raw stream is parsed.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream bodyStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream)
                         : inputStream) {
                final long waitMillis =
                        ResponseParser.parse(new BufferedReader(new InputStreamReader(bodyStream))).waitMillis;
                return new TransportBackend.Response(responseCode, null, waitMillis);
            }
        }
        // A redirect carries the Location target with a wait time of 0 for the caller to act on.
        final String location = httpURLConnection.getHeaderField("Location");
        return new TransportBackend.Response(responseCode, new URL(location), 0L);
    }

    /**
     * Evaluates the color space's electro-optical transfer function at value, mapping an encoded
     * channel level to linear light.
     */
    @Override
    public double applyAsDouble(final double value) {
        return ((ColorSpace.Rgb) this.target).getEotf().applyAsDouble(value);
    }
}
