/*
 * Runs a background thread, started by its constructor, that waits up to timeoutMillis for the
 * one-shot latch to be counted down. If the wait times out or is interrupted, it calls zza() on
 * the client, provided the client is still reachable, and sets finished. The client is held
 * through a WeakReference, so this thread does not keep it from being collected.
 */
package app.advertising;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@VisibleForTesting
public final class AdvertisingIdTimeoutThread extends Thread {
    public final WeakReference<AdvertisingIdClient> clientRef;
    public final long timeoutMillis;
    /**
     * One countDown() before the timeout makes await return true, so zza() is skipped.
     */
    public final CountDownLatch latch = new CountDownLatch(1);
    public boolean finished = false;

    public AdvertisingIdTimeoutThread(AdvertisingIdClient awsc, long timeoutMillis) {
        this.clientRef = new WeakReference<>(awsc);
        this.timeoutMillis = timeoutMillis;
        // The thread starts only after both fields are assigned, so run() sees them set.
        start();
    }

    @Override
    public final void run() {
        try {
            // await returns false only when the timeout passes with the count still at one.
            if (!this.latch.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                AdvertisingIdClient advIdClient = this.clientRef.get();
                if (advIdClient != null) {
                    // zza() is play-services-ads-identifier's finish(): it unbinds from the Play services connection.
                    advIdClient.zza();
                    this.finished = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is treated the same as a timeout: the client is finished if it is still
            // reachable.
            AdvertisingIdClient advIdClient = this.clientRef.get();
            if (advIdClient != null) {
                advIdClient.zza();
                this.finished = true;
            }
        }
    }
}
