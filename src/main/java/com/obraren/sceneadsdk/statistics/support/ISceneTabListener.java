package com.obraren.sceneadsdk.statistics.support;

import unnamed.ActivityInfo;

/**
 * 场景tab页面的监听回调
 */
public interface ISceneTabListener {
    /**
     * 切换
     *
     * @param info   tab页面信息
     * @param select true：表示选中tab；false：表示取消tab选中
     */
    void onTabSelect(ActivityInfo info, boolean select);
}
