/*
 * Gets and caches bridge session ids per account: getSessionId returns the cached id or signs in,
 * and getNewSessionId signs in again unless the id the caller saw has already been replaced. Both
 * run under the lock of the static map, so concurrent callers for one account cause a single
 * sign-in. The map is shared by all instances and is emptied when an instance with a different
 * application context reads it.
 */
package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.quavedex.bridge.security.SessionManager;
import com.quavedex.igxbridge.uoc.R;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Signs in to the bridge server with the account's name and the password the device's
 * AccountManager holds for it. Session ids are shared by every instance for the same account,
 * so a new manager per call does not sign in again.
 */
public class AndroidSessionManager implements SessionManager {

    private static final String TAG = "AndroidSessionManager";
    private static final String SESSION_PATH = "ctld/api/session/v1";
    /**
     * Keyed by Account, so instances for equal accounts share one entry; every access locks on
     * this map.
     */
    private static final Map<Account, String> SESSIONS = new HashMap<>();
    /**
     * The application context the cached ids belong to, compared by reference in sessions().
     */
    private static Context sessionsContext;

    private final Context context;
    private final Account account;

    public AndroidSessionManager(Context context, Account account) {
        // The application context is kept so that sessions() sees the same object from every
        // instance of one application.
        this.context = context.getApplicationContext();
        this.account = account;
    }

    public Account getAccount() {
        return account;
    }

    @Override
    public String getSessionId() {
        synchronized (SESSIONS) {
            String sessionId = account == null ? null : sessions().get(account);
            // A missing id leads to a sign-in; getNewSessionId takes the same lock again, which
            // Java allows for the thread already holding it.
            return sessionId != null ? sessionId : getNewSessionId(null);
        }
    }

    @Override
    public String getNewSessionId(String oldSessionId) {
        // Without an account there is nothing to sign in with; CoreAPI then sends no session
        // header.
        if (account == null) {
            return null;
        }
        synchronized (SESSIONS) {
            // Example: the caller saw id A, but another thread already stored B, so B is returned
            // without signing in. A null old id with a cached id also returns the cached one.
            String current = sessions().get(account);
            // Another caller has already replaced the old id.
            if (current != null && !current.equals(oldSessionId)) {
                return current;
            }
            String sessionId = signIn();
            if (sessionId == null) {
                // A failed sign-in leaves no id cached, so the next getSessionId tries again.
                SESSIONS.remove(account);
            } else {
                SESSIONS.put(account, sessionId);
            }
            return sessionId;
        }
    }

    /** The ids held for this application; a new application (context) starts with none. */
    private Map<Account, String> sessions() {
        if (sessionsContext != context) {
            SESSIONS.clear();
            sessionsContext = context;
        }
        return SESSIONS;
    }

    private String signIn() {
        JsonObject body = new JsonObject();
        body.addProperty("login", account.name);
        // The body carries the account name and the password AccountManager stores for that
        // account.
        body.addProperty("password", AccountManager.get(context).getPassword(account));
        try {
            URL url = new URL(context.getString(R.string.bridge_base_url) + SESSION_PATH);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
            // Any status other than 200 counts as a refusal and the caller gets null.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.w(TAG, "signIn: " + account.name + " refused, status " + connection.getResponseCode());
                return null;
            }
            try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
                // The id is read from the sessionId field of the JSON reply.
                return new Gson().fromJson(in, JsonObject.class).get("sessionId").getAsString();
            }
        } catch (Exception e) {
            // Network, parse and missing-field errors all end here and yield null.
            Log.e(TAG, "signIn: " + account.name, e);
            return null;
        }
    }
}
