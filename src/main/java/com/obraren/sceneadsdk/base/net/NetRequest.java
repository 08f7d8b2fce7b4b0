/*
 * Holds one JSON request's fields, copied from a Builder that only code in this package can create
 * (BaseNetController.requestBuilder does so with the controller's context). It hands them to
 * Volley as a JsonObjectRequest when request() is called. Every request shares one RequestQueue
 * kept in a static field, created lazily from the application context on the first send. The
 * fields are final after build(), so calling request() twice queues two separate Volley requests.
 */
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
public class NetRequest {

    /**
     * Created on the first send and kept for the life of the process; only getRequestQueue, which
     * is synchronized, reads or writes it.
     */
    private static RequestQueue sRequestQueue;

    private final Context context;
    private final String url;
    private final JSONObject body;
    private final Response.Listener<JSONObject> listener;
    private final Response.ErrorListener errorListener;
    /**
     * Stays 0 when the Builder's method() is never called, which is GET in Volley's
     * Request.Method.
     */
    private final int method;

    private NetRequest(Builder builder) {
        context = builder.context;
        url = builder.url;
        body = builder.body;
        listener = builder.listener;
        errorListener = builder.errorListener;
        method = builder.method;
    }

    /** Sends the request. Either listener may be null. */
    public void request() {
        // Builds a new Volley request from the same fields on each call, so each call gets its own
        // listener callbacks, which Volley delivers on the main thread.
        getRequestQueue(context).add(new JsonObjectRequest(method, url, body, listener, errorListener));
    }

    /**
     * Synchronized so two threads sending their first request at once don't each build a queue;
     * the application context keeps the queue from holding an activity.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /** Builder of a request. */
    public static class Builder {
        private final Context context;
        private String url;
        private JSONObject body;
        private Response.Listener<JSONObject> listener;
        private Response.ErrorListener errorListener;
        private int method;

        Builder(Context context) {
            this.context = context;
        }

        /** The URL. */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** The JSON body. */
        public Builder json(JSONObject body) {
            this.body = body;
            return this;
        }

        /** The success listener. */
        public Builder success(Response.Listener<JSONObject> listener) {
            this.listener = listener;
            return this;
        }

        /** The error listener. */
        public Builder fail(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        /** The method, one of Volley's Request.Method. */
        public Builder method(int method) {
            this.method = method;
            return this;
        }

        public NetRequest build() {
            return new NetRequest(this);
        }
    }
}
