package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored lock-screen config: the priority kept for each package name.
 */
public class LockConfigManager {

    /** SharedPreferences file of the lock-screen config; its keys are package names. */
    public static final String PREFS_NAME = "lock_screen_config";

    private static volatile LockConfigManager instance;

    private final Context appContext;

    private LockConfigManager(Context context) {
        appContext = context.getApplicationContext();
    }

    public static LockConfigManager getInstance(Context context) {
        if (instance == null) {
            synchronized (LockConfigManager.class) {
                if (instance == null) {
                    instance = new LockConfigManager(context);
                }
            }
        }
        return instance;
    }

    /** The priority kept for the package, or null when none is kept. */
    public Integer getPriority(String packageName) {
        SharedPreferences prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.contains(packageName) ? prefs.getInt(packageName, 0) : null;
    }
}
