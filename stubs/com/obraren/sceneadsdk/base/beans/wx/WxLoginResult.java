/*
 * Stand-in for the SDK's WeChat authorisation result (the sign-in service is not here).
 */
package com.obraren.sceneadsdk.base.beans.wx;

public class WxLoginResult {

    private final boolean success;
    private final String openId;
    private final UserInfo userInfo;

    public WxLoginResult(boolean success, String openId, UserInfo userInfo) {
        this.success = success;
        this.openId = openId;
        this.userInfo = userInfo;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getOpenId() {
        return openId;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static class UserInfo {
        private final String nickName;
        private final String iconUrl;

        public UserInfo(String nickName, String iconUrl) {
            this.nickName = nickName;
            this.iconUrl = iconUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
