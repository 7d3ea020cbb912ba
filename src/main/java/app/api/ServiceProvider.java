/*
 * Builds one of three values on each invoke, chosen by kind: 0 returns B_2.a, 1 builds a W2.e_2
 * for a coil3_disk_cache directory under the system temporary directory, sized from that volume,
 * and any other kind wraps a new OkHttpClient in f3.b_2.
 */
package app.api;

import android.os.StatFs;

import eb.B_2;

import java.io.File;

import okhttp3.OkHttpClient;

import okio.FileSystem;
import okio.Path;

import zb.j_2;

public final class ServiceProvider implements sb.a_2 {
    public final int kind;

    public ServiceProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return B_2.a;
            case 1:
                W2.a_2.a_3 builder = new W2.a_2.a_3();
                Path path = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                if (path == null) {
                    throw new IllegalStateException("directory == null");
                }
                double d = builder.b;
                long j = 0;
                // When builder.b is zero or negative the volume is never queried and the size
                // stays 0; otherwise, with 4096-byte blocks, 1,000,000 blocks and b = 0.02, the
                // raw product is 81,920,000 before j_2.w is applied.
                if (d > 0.0d) {
                    try {
                        File file = path.toFile();
                        file.mkdir();
                        StatFs statFs = new StatFs(file.getAbsolutePath());
                        // A fraction of the volume's size, kept within the builder's bounds.
                        j = j_2.w((long) (statFs.getBlockSizeLong() * statFs.getBlockCountLong() * d), builder.c, builder.d);
                    } catch (Exception unused) {
                        // If StatFs cannot read the path, the size falls back to builder.c.
                        j = builder.c;
                    }
                }
                return new W2.e_2(j, builder.e, builder.a, path);
            default:
                OkHttpClient client = new OkHttpClient();
                return new f3.b_2(client);
        }
    }
}
