/*
 * Sends ad statistics as JSON POST requests built with the inherited requestBuilder and getUrl.
 * uploadAdTimes carries event payloads and postAdError carries error reports, each to its own
 * service and path.
 */
package com.obraren.sceneadsdk.statistics.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.Response;
import com.obraren.sceneadsdk.base.net.BaseNetController;
import com.obraren.sceneadsdk.base.net.NetRequest;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdStatisticNetController extends BaseNetController {

    protected AdStatisticNetController(Context context) {
        super(context);
    }

    @Override
    protected String getFunName() {
        return "scenead_core_service";
    }

    /**
     * 广告上报（不使用回调）
     * @param data              上报给webservice的数据
     * @param listener          成功回调
     * @param errorListener     错误回调
     */
    protected void uploadAdTimes(@NonNull JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // The URL is resolved against scenead_config_service, a different name from the one
        // getFunName returns.
        String url = getUrl("scenead_config_service","/api/uploadAdTimes");
        NetRequest.Builder request = requestBuilder();
        request.url(url);
        request.json(data);
        // The listener arguments are not passed on; success and fail are null, so the caller never
        // learns the outcome.
        request.success(null);
        request.fail(null);
        request.method(Request.Method.POST);
        request.build().request();
    }

    /**
     * 上报广告错误信息
     *
     * @param requestType 请求类型
     * @param adPosition  广告位
     * @param adPlatform  广告平台
     * @param adId        广告ID
     * @param message     错误信息
     * @param listener          成功回调
     * @param errorListener     错误回调
     */
    protected void postAdError(int requestType, String adPosition, String adPlatform,
                            String adId, String message, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        String url = getUrl("commerce_common_service", "/api/error/adError");
        // If building the JSON throws, the error is logged and no request is sent, so neither
        // callback fires.
        try {
            JSONObject data = new JSONObject();
            // The position travels here as a string under adPosition, unlike the integer
            // adPlacement in event uploads.
            data.put("type", requestType);
            data.put("adPosition", adPosition);
            data.put("adPlatform", adPlatform);
            data.put("adId", adId);
            data.put("message", message);

            NetRequest.Builder requestBuilder = requestBuilder();
            requestBuilder.url(url);
            requestBuilder.json(data);
            requestBuilder.success(listener);
            requestBuilder.fail(errorListener);
            requestBuilder.method(Request.Method.POST);
            requestBuilder.build().request();
        } catch (JSONException e) {
            LogUtils.loge("AdStatisticNetController", e);
            e.printStackTrace();
        }
    }

}
