/*
 * Serves a bound AIDL interface whose initSetup posts a setup request and reports the raw
 * response, or a failure, back to the caller's listener. onBind stores the journey IDs that the
 * binding client passes under the extra "ppi". makeBody reads them later, when the request is
 * built, so they must arrive through a bind before initSetup for them to be sent. The request URL
 * comes from AppUtils using the APP_ID string, and the session header is derived from the account
 * passed in.
 */
package com.quavedex.igxbridge.uoc.service;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;
import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.VolleyError;
import com.quavedex.igxbridge.uoc.ISetupAidlInterface;
import com.quavedex.igxbridge.uoc.ISetupAidlInterfaceListener;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.network.VolleyServiceGateway;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Service to initialize setup from the client application
 */
public class SetupDataService extends Service {

    private static final String TAG = "SetupDataService";

    /**
     * This list is replaced, not merged, on each bind. It can become null when the client omits
     * the extra, and the cast in onBind assumes an ArrayList of Integer.
     */
    private ArrayList<Integer> journeyIDs = new ArrayList<>();

    /**
     * The stub's methods are called on binder threads, and each initSetup call builds its own
     * gateway and request.
     */
    private ISetupAidlInterface.Stub mBinder = new ISetupAidlInterface.Stub() {
        @Override
        public void initSetup(Account account, final ISetupAidlInterfaceListener listener)
                throws RemoteException {
            //create network request for setup data
            final String appid = getString(R.string.APP_ID);
            String setupURL = null;
            // If encoding fails, setupURL stays null and is still passed to postData below.
            try {
                setupURL = AppUtils.getAppMillURLForSetupData(getApplicationContext(),
                        appid);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            new VolleyServiceGateway(getApplicationContext()) {
                @Override
                protected Map<String, String> makeHeaders() {
                    Map<String, String> headers = new HashMap<>();
                    headers.put("X-SESSIONID",
                            AppUtils.getNewSessionId(getApplicationContext(), account));
                    return headers;
                }

                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> paramsMap = new HashMap<>();
                    return paramsMap;
                }

                @Override
                protected void processResponse(String response) {
                    // A null response triggers no callback at all, so in that case the listener
                    // hears neither success nor failure.
                    if (response != null) {
                        Log.d(TAG, "processResponse: Response " + response);
                        try {
                            listener.onSuccess(response);
                        } catch (RemoteException e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                protected void processError(VolleyError error) {
                    // The error body is decoded with the platform default charset and only logged;
                    // the listener receives no detail, just onFailure.
                    if (error != null && error.networkResponse != null) {
                        String responseMessage = new String(error.networkResponse.data);
                        Log.d(TAG, "processError: Error Message " + responseMessage);
                    }
                    try {
                        listener.onFailure();
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                protected void processNetworkError() {
                    //network errors are handled by the client.
                }

                @Override
                protected byte[] makeBody() {
                    JSONObject jsonBody = new JSONObject();
                    try {
                        // With no IDs the body is the empty object "{}". Otherwise the list goes
                        // under the single literal key appInput.productionProcessIds.
                        if (null != journeyIDs && !journeyIDs.isEmpty()) {
                            //client provide the production process IDs in initial setup, so send those in request
                            jsonBody.put("appInput.productionProcessIds", journeyIDs);
                        }
                        // The method returns null only if building the JSON or encoding it throws.
                        return jsonBody.toString().getBytes("utf-8");
                    } catch (UnsupportedEncodingException | JSONException e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.postData(setupURL);
        }
    };


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        //receive the data from the client
        journeyIDs = (ArrayList<Integer>) intent.getSerializableExtra("ppi");
        // Return the interface
        return mBinder;
    }

}
