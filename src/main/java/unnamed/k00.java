package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread helper.
 */
public class k00 {

    /** Runs the runnable on the main thread, posted to the main looper. */
    public static void e(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
