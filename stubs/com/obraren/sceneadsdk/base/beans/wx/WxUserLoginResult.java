/*
 * Stand-in for the SDK's sign-in result (the sign-in service is not here).
 */
package com.obraren.sceneadsdk.base.beans.wx;

public class WxUserLoginResult {

    private final String userId;
    private final long ctime;
    private final long currentTimeStamp;

    public WxUserLoginResult(String userId, long ctime, long currentTimeStamp) {
        this.userId = userId;
        this.ctime = ctime;
        this.currentTimeStamp = currentTimeStamp;
    }

    public String getUserId() {
        return userId;
    }

    public long getCtime() {
        return ctime;
    }

    public long getCurrentTimeStamp() {
        return currentTimeStamp;
    }
}
