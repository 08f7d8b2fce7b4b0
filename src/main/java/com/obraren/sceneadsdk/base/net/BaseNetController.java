package com.obraren.sceneadsdk.base.net;

import android.content.Context;

/**
 * Base of the SDK's net controllers: builds service URLs on the SDK server and JSON requests.
 */
public abstract class BaseNetController {

    /**
     * System property that holds the SDK server address (scheme, host and port, no trailing
     * slash).
     */
    public static final String SERVER_PROPERTY = "sceneadsdk.server";

    /** Used when the property is not set: a server on this machine. */
    public static final String DEFAULT_SERVER = "http://localhost:8090";

    protected final Context mContext;

    protected BaseNetController(Context context) {
        mContext = context;
    }

    /** This module's service name. */
    protected abstract String getFunName();

    /** The SDK server address + "/" + service + path. */
    protected String getUrl(String service, String path) {
        return System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER) + "/" + service + path;
    }

    protected NetRequest.Builder requestBuilder() {
        return new NetRequest.Builder(mContext);
    }
}
