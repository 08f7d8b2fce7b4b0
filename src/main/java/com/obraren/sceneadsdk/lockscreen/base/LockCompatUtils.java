/*
 * Answers two lock-screen questions from package data. hasOtherLockScreenApp asks the package
 * manager which activities handle a fixed lock-screen action and category. getPackagePriority
 * gives a package's weight, taken from LockConfigManager first and from a fixed table second.
 */
package com.obraren.sceneadsdk.lockscreen.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.LockConfigManager;

public class LockCompatUtils {


    /**
     * 是否有【场景锁屏】以外的第三方锁屏广告场景APP！
     */
    public static boolean hasOtherLockScreenApp(Context context) {
        Intent intent = new Intent("com.fafa.lockscreenaction", null);
        intent.addCategory("com.fafa.lockscreenaction.category");
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> sdkLockAppList = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo app : sdkLockAppList) {
            // Any match from another package counts, so an empty result or a result holding only
            // this app's own activity yields false.
            if (!app.activityInfo.packageName.equals(context.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 包名获取权重
     */
    public static Integer getPackagePriority(final Context context, final String packageName) {
        Integer priority = LockConfigManager.getInstance(context).getPriority(packageName);
        if (priority != null) {
            return priority;
        }

        // Reached only when the config has no value, and the map is rebuilt on every call. A
        // package missing from the table returns null, so callers must handle a null Integer.
        Map<String, Integer> sMap = new HashMap<String, Integer>() {
            {
                put("com.obraren.vipgift.all", 1000);
                put("com.obraren.jdd", 999);
                put("com.starbaba.starbaba", 998);
                put("com.obraren.finevideo", 997);
            }
        };
        return sMap.get(packageName);
    }
}
