/*
 * Loads a tenant-specific HTML page into a WebView, with a progress dialog while it loads and an
 * alert when a load fails. The URL is the base URL resource, then the tenant info path resource,
 * then the TenantName preference, then ".html"; a TenantName of abc ends the URL in abc.html.
 * Loading starts in onActivityCreated, once the WebView is bound. onDestroyView dismisses a
 * still-showing progress dialog before unbinding.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

public class TenantInfoFragment extends Fragment {


    @BindView(R.id.webview)
    WebView mWebView;

    Unbinder unbinder;

    /**
     * Kept in a field so onDestroyView can dismiss it when the page never finished loading.
     */
    private ProgressDialog mProgressBar;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.tenant_info, container, false);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so mWebView is already bound when loading starts.
        loadWebView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mProgressBar != null && mProgressBar.isShowing()) {
            mProgressBar.dismiss();
        }
        unbinder.unbind();
    }


    private void loadWebView() {
        String url = getActivity().getResources().getString(R.string.bridge_base_url)
                + getActivity().getResources().getString(R.string.tenant_info_url)
                + PreferenceUtils.get(getActivity(), "TenantName", "")
                + ".html";
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // Built once per load and reused for every error report of that load; the progress dialog
        // appears at once, before the page request begins.
        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
        final ProgressDialog progressBar = ProgressDialog.show(getActivity(), "Loading!", "Please Wait.");
        mProgressBar = progressBar;
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            @SuppressWarnings("deprecation")
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each followed link loads in this same WebView; returning true marks the URL as
                // handled here rather than by another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Guarded so a later call, after the dialog is already closed, does nothing.
                if (progressBar.isShowing()) {
                    progressBar.dismiss();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Error text goes onto the shared alert; the OK handler does nothing beyond the
                // dialog's own dismissal on a button press.
                alertDialog.setTitle("Error");
                alertDialog.setMessage(description);
                alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        return;
                    }
                });
                alertDialog.show();
            }
        });
        // Loading begins only after the client is installed, so its callbacks cover this first
        // load.
        mWebView.loadUrl(url);
    }

}
