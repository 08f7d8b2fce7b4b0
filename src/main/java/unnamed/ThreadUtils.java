package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helper.
 */
public class ThreadUtils {

    /** Runs the runnable on the main thread, posted to the main looper. */
    public static void runInUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
