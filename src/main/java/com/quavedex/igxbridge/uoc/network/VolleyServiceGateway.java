/*
 * Sends HTTP requests through Volley and hands the results back to a subclass. The subclass
 * supplies the parameters, headers and body, and receives the outcome through processResponse,
 * processError or processNetworkError. Every public entry point first checks connectivity, and
 * when there is none it calls processNetworkError and queues nothing. Otherwise it builds a Volley
 * request whose getHeaders defers to makeHeaders and adds it to the queue from VolleySingleton.
 * JSON replies reach processResponse converted to a String with toString.
 */
package com.quavedex.igxbridge.uoc.network;

import android.content.Context;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.quavedex.igxbridge.uoc.util.ConnectionUtils;

import java.util.Map;

import org.json.JSONObject;

public abstract class VolleyServiceGateway {

    private static final String TAG = VolleyServiceGateway.class.getSimpleName();
    /**
     * Passed as the maximum retry count of DefaultRetryPolicy. With 0, a failed or timed-out
     * request is reported once to processError and never resent.
     */
    private static final int MAX_TRIES = 0;
    private Context mContext;

    public VolleyServiceGateway(Context context) {
        mContext = context;
    }

    protected abstract Map<String, String> getParams();

    protected abstract Map<String, String> makeHeaders();

    protected abstract byte[] makeBody();

    protected abstract void processError(VolleyError error);

    protected abstract void processResponse(String response);

    protected abstract void processNetworkError();

    /**
     * Serializes the map from getParams into the JSON request body. Any exception thrown while
     * building or queueing the request is caught and only logged, so in that case none of the
     * three callbacks runs.
     */
    private void connect(String URL, int method, boolean isListAsRoot) {
        try {
            Log.w("Volley", "Connect: " + URL);
            if (!ConnectionUtils.isNetworkAvailable(mContext)) {
                processNetworkError();
                return;
            }
            RequestQueue queue = VolleySingleton.getInstance(mContext).getRequestQueue();
            Map<String, String> params = getParams();
            JsonObjectRequest loginReq = new JsonObjectRequest(method, URL,
                    new JSONObject(params),
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {

                            processResponse(response.toString());
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // networkResponse is null when no response arrived (e.g. timeout)
                    Log.e(TAG, "Error Response " + String.valueOf(error.networkResponse));
                    processError(error);
                }
            }) {
                // Volley asks for headers when it performs the request, so makeHeaders is
                // evaluated at send time rather than when the request object is built.
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> headers = makeHeaders();
                    return headers;
                }
            };
            // A timeout of 500000 milliseconds with backoff multiplier 1.0, so the single attempt
            // can wait about 500 seconds before processError receives a timeout.
            loginReq.setRetryPolicy(new DefaultRetryPolicy(
                    500000,
                    MAX_TRIES,
                    1.0f
            ));
            queue.add(loginReq);
        } catch (Exception e) {
            Log.e(TAG, "Exception occurred while processing volley response..", e);
        }
    }


    /**
     * Sends the given JSONObject as the body. Unlike connect, it sets no retry policy, so Volley's
     * default one applies, and it has no try block, so exceptions reach the caller.
     */
    private void connectJSon(String URL, int method, JSONObject json) {
        Log.w("Volley", "Connect: " + URL);
        if (!ConnectionUtils.isNetworkAvailable(mContext)) {
            processNetworkError();
            return;
        }
        RequestQueue queue = VolleySingleton.getInstance(mContext).getRequestQueue();
        JsonObjectRequest loginReq = new JsonObjectRequest(method, URL,
                json,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        processResponse(response.toString());
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

                processError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                Map<String, String> headers = makeHeaders();
                return headers;
            }
        };
        queue.add(loginReq);
    }

    public void postDataJSON(String url, JSONObject json) {
        connectJSon(url, Request.Method.POST, json);
    }

    public void getData(String URL) {
        connect(URL, Request.Method.GET, false);
    }

    public void getData(String URL, boolean isListAsRoot) {
        connect(URL, Request.Method.GET, true);
    }

    /**
     * Sends the bytes from makeBody as a POST declared as UTF-8 JSON, without consulting
     * getParams. The reply is passed to processResponse as the raw string with no JSON parsing.
     */
    public void postData(String URL) {
        if (!ConnectionUtils.isNetworkAvailable(mContext)) {
            processNetworkError();
            return;
        }
        RequestQueue queue = VolleySingleton.getInstance(mContext).getRequestQueue();
        StringRequest strReq = new StringRequest(Request.Method.POST, URL, this::processResponse, error -> processError(error)) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return makeHeaders();
            }

            @Override
            public byte[] getBody() throws AuthFailureError {
                return makeBody();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                MAX_TRIES,
                1.0f
        ));
        queue.add(strReq);
    }

    /**
     * A plain GET that returns the body unparsed, so non-JSON replies still reach processResponse.
     * getData's JsonObjectRequest would instead report such replies to processError as a parse
     * failure.
     */
    public void getStringData(String URL) {
        if (!ConnectionUtils.isNetworkAvailable(mContext)) {
            processNetworkError();
            return;
        }
        RequestQueue queue = VolleySingleton.getInstance(mContext).getRequestQueue();
        StringRequest strReq = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                processResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                processError(error);
            }
        }) {
            @Override
            public Map<String, String> getHeaders() throws AuthFailureError {
                return makeHeaders();
            }
        };

        strReq.setRetryPolicy(new DefaultRetryPolicy(
                500000,
                MAX_TRIES,
                1.0f
        ));
        queue.add(strReq);
    }
}
