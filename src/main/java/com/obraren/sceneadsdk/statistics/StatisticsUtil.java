/*
 * Tags a jump target with the activityEntrance and activityId of an ActivityInfo, either inside
 * the param object of a launch JSON string or as query parameters of a URL.
 */
package com.obraren.sceneadsdk.statistics;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActivityInfo;

public class StatisticsUtil {

    /**
     * 为启动activity增加activityEntrance和activityId
     */
    public static String insertAdPathToLaunchJson(String viewAction, ActivityInfo activityInfo) {
        String newAction = viewAction;
        // If viewAction is not valid JSON, the exception is printed and the input string comes
        // back unchanged. A missing param object is created, and existing keys of the same name
        // are overwritten.
        try {
            JSONObject object = new JSONObject(viewAction);
            JSONObject param = object.optJSONObject("param");
            if (param == null) {
                param = new JSONObject();
            }
            param.put("activityEntrance", activityInfo.getActivityEntrance());
            param.put("activityId", activityInfo.getActivityId());
            object.put("param", param);
            newAction = object.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return newAction;
    }

    /**
     * 为跳转url添加activityEntrance和activityId
     */
    public static String insertAdPathToUrl(String url, ActivityInfo activityInfo) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        Uri uri = Uri.parse(url);
        Uri.Builder builder = uri.buildUpon();
        // Values are appended, not replaced, so p?a=1 becomes
        // p?a=1&activityEntrance=E&activityId=I, and a URL that already has these keys keeps both
        // copies.
        builder.appendQueryParameter("activityEntrance", activityInfo.getActivityEntrance());
        builder.appendQueryParameter("activityId", activityInfo.getActivityId());
        url = builder.toString();
        return url;
    }
}
