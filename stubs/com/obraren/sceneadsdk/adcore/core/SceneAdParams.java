/*
 * Stand-in for the SDK's SceneAdParams (the SDK is not here): keeps every value the builder is
 * given, by the setter's name.
 */
package com.obraren.sceneadsdk.adcore.core;

import java.util.LinkedHashMap;
import java.util.Map;

public class SceneAdParams {

    private final Map<String, Object> values;

    private SceneAdParams(Map<String, Object> values) {
        this.values = values;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** The value given to the builder's setter of that name, or null. */
    public Object get(String name) {
        return values.get(name);
    }

    @Override
    public String toString() {
        return values.toString();
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder set(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder isDebug(boolean value) { return set("isDebug", value); }
        public Builder netMode(int value) { return set("netMode", value); }
        public Builder prdid(String value) { return set("prdid", value); }
        public Builder appVersion(String value) { return set("appVersion", value); }
        public Builder appVersionCode(int value) { return set("appVersionCode", value); }
        public Builder appName(String value) { return set("appName", value); }
        public Builder wxAppId(String value) { return set("wxAppId", value); }
        public Builder wxSecret(String value) { return set("wxSecret", value); }
        public Builder gdtAppId(String value) { return set("gdtAppId", value); }
        public Builder csjAppId(String value) { return set("csjAppId", value); }
        public Builder csjMediationAppId(String value) { return set("csjMediationAppId", value); }
        public Builder kuaiShouAppId(String value) { return set("kuaiShouAppId", value); }
        public Builder rewardUnit(String value) { return set("rewardUnit", value); }
        public Builder canShowNotification(boolean value) { return set("canShowNotification", value); }
        public Builder needInitOaid(boolean value) { return set("needInitOaid", value); }
        public Builder enableInnerTrack(boolean value) { return set("enableInnerTrack", value); }
        public Builder needRequestIMEI(boolean value) { return set("needRequestIMEI", value); }
        public Builder autoLogin(boolean value) { return set("autoLogin", value); }
        public Builder flags(int value) { return set("flags", value); }
        public Builder auditModeHandler(ISimpleHandler<Boolean> value) { return set("auditModeHandler", value); }

        public SceneAdParams build() {
            return new SceneAdParams(values);
        }
    }
}
