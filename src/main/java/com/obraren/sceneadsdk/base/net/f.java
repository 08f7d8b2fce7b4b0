package com.obraren.sceneadsdk.base.net;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * One JSON request to the SDK server, sent through the app's one Volley RequestQueue.
 */
public class f {

    private static RequestQueue sRequestQueue;

    private final Context context;
    private final String url;
    private final JSONObject body;
    private final Response.Listener<JSONObject> listener;
    private final Response.ErrorListener errorListener;
    private final int method;

    private f(b builder) {
        context = builder.context;
        url = builder.url;
        body = builder.body;
        listener = builder.listener;
        errorListener = builder.errorListener;
        method = builder.method;
    }

    /** Sends the request. Either listener may be null. */
    public void e() {
        getRequestQueue(context).add(new JsonObjectRequest(method, url, body, listener, errorListener));
    }

    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /** Builder of a request. */
    public static class b {
        private final Context context;
        private String url;
        private JSONObject body;
        private Response.Listener<JSONObject> listener;
        private Response.ErrorListener errorListener;
        private int method;

        b(Context context) {
            this.context = context;
        }

        /** The URL. */
        public b f(String url) {
            this.url = url;
            return this;
        }

        /** The JSON body. */
        public b b(JSONObject body) {
            this.body = body;
            return this;
        }

        /** The success listener. */
        public b d(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        /** The error listener. */
        public b a(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /** The method, one of Volley's Request.Method. */
        public b c(int method) {
            this.method = method;
            return this;
        }

        public f j() {
            return new f(this);
        }
    }
}
