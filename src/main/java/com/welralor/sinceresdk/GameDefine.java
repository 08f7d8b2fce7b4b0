package com.welralor.sinceresdk;

/*
* 开发者可以把自己的一些数据填入到GameDefine里面进行统一管理。
*
* */
public class GameDefine {

// 应用信息相关
    /**
     * These values go unchanged into SceneAdParams in MainApplication and must be the app's own
     * registered IDs.
     */
    public static String WXID = "YOUR_WX_APP_ID";
    public static String WXSECRET = "YOUR_WX_SECRET";
    public static String PRODUCEID = "YOUR_PRODUCT_ID";

    public static String GDTAPPID = "YOUR_GDT_APP_ID";//广点通
    public static String CSJAPPID = "YOUR_CSJ_APP_ID";//穿山甲
    public static String KUAISHOUAPPID = "YOUR_KUAISHOU_APP_ID";//快手

    public static String CSJMTAPPID = "YOUR_CSJ_MEDIATION_APP_ID";//穿山甲

    /**
     * The ad position IDs below are strings, matching the string id that AdSlot takes.
     */
// 全面屏视频广告
    public static String FULLVIDEO = "1119";

    // 插屏
    public static String INTERACTION = "2038";
    // 插屏
    public static String INTERACTION_SOID = "2037";

//信息流
    public static String FEED="2039";
    //信息流
    public static String FEED_HONGBAO ="2040";
//激励视频
    public static String VIDEO_SOIL_ACC="2051";

}
