package com.quavedex.bridge.accountlib;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;

/**
 * Lets the user pick the bridge account from the accounts the device holds.
 */
public class BridgeAccountHelper {

    public static final String ACCOUNT_TYPE = "com.quavedex.bridge";

    /** Opens the system account chooser; the choice comes back to onActivityResult(requestCode). */
    public static void triggerAccountSelection(Activity activity, int requestCode) {
        Intent intent = AccountManager.newChooseAccountIntent(null, null, new String[]{ACCOUNT_TYPE},
                false, null, null, null, null);
        activity.startActivityForResult(intent, requestCode);
    }

    /** The account named in the chooser's result, or null when it names none. */
    public static Account getSelectedAccount(Intent data) {
        String name = data == null ? null : data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        if (name == null) {
            return null;
        }
        return new Account(name, data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE));
    }
}
