/*
 * Reports ad events through a lazily created singleton. Each public event method fixes an
 * operation code (0 show, 1 click, 2 install, 3 video, 4 download, 5 pre-download) and funnels
 * into uploadStatistic. That method builds one JSON payload from the slot, source, id, style,
 * caller maps, city and the show and click counters of ISdkConfigService, and posts it through
 * AdStatisticNetController. For each of those codes except 2, it then flattens the same object and
 * sends it to ThirdPartyFactory's statistics under an event name. Error reports take a separate
 * path, adErrorStat, whose callbacks only log.
 */
package com.obraren.sceneadsdk.statistics.net;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.obraren.sceneadsdk.base.services.ISdkConfigService;
import com.obraren.sceneadsdk.base.services.ServiceManager;
import com.obraren.sceneadsdk.base.utils.log.LogUtils;
import com.obraren.sceneadsdk.statistics.third_party.ThirdPartyFactory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdSlot;

public class AdStatisticController {

    /**
     * Volatile so the double-checked locking in getInstance hands other threads a fully built
     * controller.
     */
    private static volatile AdStatisticController instance;

    private Context appContext;

    private AdStatisticNetController netController;

    private AdStatisticController(Context context) {
        // Keeps the application context rather than the caller's, so the static singleton does not
        // hold an Activity.
        appContext = context.getApplicationContext();
        netController = new AdStatisticNetController(context.getApplicationContext());
    }

    /**
     * Builds and sends one event, where operation selects both the server value and the
     * third-party event name. A JSONException at any put skips the rest of the try block, but the
     * partial payload is still uploaded.
     */
    private void uploadStatistic(int adPosition, String source, String adId, int adStyle, int operation, AdSlot adSlot,
                                 Map<String, Object> data, Map<String, Object> extraParams) {
        JSONObject param = new JSONObject();
        try {
            param.put("adPlacement", adPosition);
            param.put("adSource", source);
            param.put("operation", operation);
            param.put("ad_source_id", adId);
            // A positive style is sent as a string, for example 3 becomes "3", while zero or a
            // negative value becomes an empty string.
            param.put("ad_style", adStyle > 0 ? String.valueOf(adStyle) : "");
            // Only the source "commonad" gets the common-ad label; every other source, null
            // included, gets the SDK-ad label.
            param.put("adMode", TextUtils.equals(source, "commonad") ? "通用广告" : "SDK广告");
            // Install, download, video and pre-download reports pass no slot, so their payload has
            // no activityEntrance or sourceActivity.
            if (adSlot != null) {
                param.put("activityEntrance", adSlot.getActivityEntrance());
                param.put("sourceActivity", adSlot.getActivityId());
            }
            if (data != null) {
                // Entries of data land at the top level and overwrite any earlier field of the
                // same name, such as adSource.
                for (Map.Entry<String, Object> en : data.entrySet()) {
                    param.put(en.getKey(), en.getValue());
                }
            }
            // A null map is replaced by a new one, but a non-null map is written into, so the
            // caller's own map gains ad_location.
            if (extraParams == null) {
                extraParams = new HashMap<>(1);
            }
            extraParams.put("ad_location", ServiceManager.getService(ISdkConfigService.class).getCity());
            param.put("extraParam", new JSONObject(extraParams));

            ISdkConfigService service = ServiceManager.getService(ISdkConfigService.class);
            int adShowTimes = service.getAdShowTimes(appContext);
            // A zero or negative count leaves the field out rather than sending it.
            if (adShowTimes > 0) {
                param.put("adShowTimes", adShowTimes);
            }
            int adClickTimes = service.getAdClickTimes(appContext);
            if (adClickTimes > 0) {
                param.put("adClickTimes", adClickTimes);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtils.logi("yzh", "上传统计： " + param.toString());
        // Success and failure listeners are null, so the server result is not observed here.
        netController.uploadAdTimes(param, null, null);

        String umengKey = "";//需要往第三方统计上报的事件
        // Operation 2 and any other unlisted value keep the empty key and skip the third-party
        // report.
        switch (operation) {
            case 0:
                umengKey = "ad_show";
                break;
            case 1:
                umengKey = "ad_click";
                break;
            case 3:
                umengKey = "ad_video_show";
                break;
            case 4:
                umengKey = "self_custom_app_download";
                break;
            case 5:
                umengKey = "self_custom_ad_pre_donwload";
                break;
            default:
        }

        if (!TextUtils.isEmpty(umengKey)) {
            //第三方统计：把extraParam展开到顶层
            JSONObject extraParam = param.optJSONObject("extraParam");
            if (extraParam != null) {
                param.remove("extraParam");

                try {
                    Iterator<String> iterator = extraParam.keys();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        param.put(key, extraParam.opt(key));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            ThirdPartyFactory.getStatistics().execUpload(appContext, umengKey, param);
        }
    }

    /**
     * Only the first call's context is used to build the instance; later calls ignore their
     * argument.
     */
    public static AdStatisticController getInstance(Context context) {
        if (instance == null) {
            synchronized (AdStatisticController.class) {
                if (instance == null) {
                    instance = new AdStatisticController(context);
                }
            }
        }
        return instance;
    }

    /**
     * 广告展示上报
     *
     * @param adSlot       广告位配置
     * @param source       广告渠道（穿山甲，广点通等）
     * @param adId         广告ID（穿山甲，广点通等）
     * @param adStyle      广告样式
     * @param extraParams  额外上报数据（需要添加的额外参数）
     */
    public void adShowed(AdSlot adSlot, String source, String adId, int adStyle, Map<String, Object> extraParams, Map<String, Object> data) {
        // The caller's extraParams fill uploadStatistic's data argument and data fills its
        // extraParams. So the first map is merged at the top level and the second goes under
        // extraParam.
        uploadStatistic(adSlot.getAdPosition(), source, adId, adStyle, 0, adSlot, extraParams, data);
    }

    /**
     * 广告点击上报
     *
     * @param adSlot       广告位配置
     * @param source       广告渠道（穿山甲，广点通等）
     * @param adId         广告ID（穿山甲，广点通等）
     * @param adStyle      广告样式
     * @param extraParams  额外上报数据（需要添加的额外参数）
     */
    public void adClicked(AdSlot adSlot, String source, String adId, int adStyle, Map<String, Object> extraParams, Map<String, Object> data) {
        uploadStatistic(adSlot.getAdPosition(), source, adId, adStyle, 1, adSlot, extraParams, data);
    }

    /**
     * 广告展示上报
     *
     * @param adSlot       广告位配置
     * @param source       广告渠道（穿山甲，广点通等）
     * @param adId         广告ID（穿山甲，广点通等）
     * @param adStyle      广告样式
     * @param extraParams  额外上报数据（需要添加的额外参数）
     */
    public void adShowed(AdSlot adSlot, String source, String adId, int adStyle, Map<String, Object> extraParams) {
        // The caller's map is passed as data, so its entries become top-level fields, and
        // extraParam holds only ad_location.
        uploadStatistic(adSlot.getAdPosition(), source, adId, adStyle, 0, adSlot, extraParams, null);
    }

    /**
     * 广告点击上报
     *
     * @param adSlot       广告位配置
     * @param source       广告渠道（穿山甲，广点通等）
     * @param adId         广告ID（穿山甲，广点通等）
     * @param adStyle      广告样式
     * @param extraParams  额外上报数据（需要添加的额外参数）
     */
    public void adClicked(AdSlot adSlot, String source, String adId, int adStyle, Map<String, Object> extraParams) {
        uploadStatistic(adSlot.getAdPosition(), source, adId, adStyle, 1, adSlot, extraParams, null);
    }

    /**
     * 广告安装上报
     *
     * @param adPosition  广告位
     * @param source      广告渠道（穿山甲，广点通等）
     * @param adId        广告ID（穿山甲，广点通等）
     * @param adStyle     广告样式
     * @param extraParams 额外上报数据（需要添加的额外参数）
     */
    public void adInstall(int adPosition, String source, String adId, int adStyle, Map<String, Object> extraParams) {
        // Code 2 has no third-party event, so an install reaches only the server.
        uploadStatistic(adPosition, source, adId, adStyle, 2, null, extraParams, null);
    }

    /**
     * 广告下载上报
     *
     * @param adPosition  广告位
     * @param source      广告渠道（穿山甲，广点通等）
     * @param adId        广告ID（穿山甲，广点通等）
     * @param adStyle     广告样式
     * @param extraParams 额外上报数据（需要添加的额外参数）
     */
    public void adDownload(int adPosition, String source, String adId, int adStyle, Map<String, Object> extraParams) {
        uploadStatistic(adPosition, source, adId, adStyle, 4, null, extraParams, null);
    }

    /**
     * 广告视频完成上报
     *
     * @param adPosition  广告位
     * @param source      广告渠道（穿山甲，广点通等）
     * @param adId        广告ID（穿山甲，广点通等）
     * @param adStyle     广告样式
     * @param extraParams 额外上报数据（需要添加的额外参数）
     */
    public void adVideo(int adPosition, String source, String adId, int adStyle, Map<String, Object> extraParams) {
        uploadStatistic(adPosition, source, adId, adStyle, 3, null, extraParams, null);
    }

    /**
     * 开始预下载上报
     *
     * @param adPosition  广告位
     * @param adId        广告ID（穿山甲，广点通等）
     * @param adStyle     广告样式
     * @param extraParams 额外上报数据（需要添加的额外参数）
     */
    public void adPreDownload(int adPosition, String adId, int adStyle, Map<String, Object> extraParams) {
        // The source is fixed to commonad, so adMode gets the common-ad label and the third-party
        // event is self_custom_ad_pre_donwload.
        uploadStatistic(adPosition, "commonad", adId, adStyle, 5, null, extraParams, null);
    }

    /**
     * 广告错误上报
     *
     * @param requestType 请求类型
     * @param adPosition  广告位
     * @param adPlatform  广告平台
     * @param adId        广告ID
     * @param message     错误信息
     */
    public void adErrorStat(int requestType, String adPosition, String adPlatform,
                            String adId, String message) {
        // Bypasses uploadStatistic, so no counters, city or third-party report are added; the
        // callbacks below only log the outcome.
        netController.postAdError(
                requestType,
                adPosition, adPlatform, adId,
                message,
                response -> onErrorStatSucceeded(response),
                error -> onErrorStatFailed(error));
    }

    private static void onErrorStatSucceeded(JSONObject response) {
        LogUtils.logd(null, "错误统计请求返回正常");
    }

    private static void onErrorStatFailed(VolleyError error) {
        LogUtils.loge(null, "错误统计请求返回异常 " + error.getMessage());
    }
}
