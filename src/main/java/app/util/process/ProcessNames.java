/*
 * Finds the current process name and keeps it in a static field. On API 28 and up it uses
 * Application.getProcessName(). Older devices read the first line of /proc/<pid>/cmdline instead.
 * A null result is stored as null, so the lookup runs again on the next call.
 */
package app.util.process;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public final class ProcessNames {

    /**
     * Zero means the pid has not been fetched yet. Once set, it is reused for later lookups.
     */
    public static int pid;
    public static String sProcessName;

    public static String getProcessName() {
        if (sProcessName == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                sProcessName = Application.getProcessName();
            } else {
                if (pid == 0) {
                    pid = android.os.Process.myPid();
                }
                String processName = null;
                // A non-positive pid skips the file read and leaves the name null.
                if (pid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + pid + "/cmdline";
                        // Opening the file is a disk read; permit it under StrictMode.
                        StrictMode.ThreadPolicy old = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(old);
                        }
                        // An empty file makes readLine return null, and checkNotNull then throws.
                        // That is not an IOException, so it escapes the method after the finally
                        // block closes the reader.
                        String line = bufferedReader.readLine();
                        com.google.android.gms.common.internal.Preconditions.checkNotNull(line);
                        // cmdline ends with a NUL terminator, which trim removes because it sorts
                        // below the space character.
                        processName = line.trim();
                    } catch (IOException ignored) {
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
                sProcessName = processName;
            }
        }
        return sProcessName;
    }
}
