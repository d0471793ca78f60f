package com.quavedex.igxbridge.uoc.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.AnalyticsContract;
import com.quavedex.igxbridge.uoc.data.WorkNodeModel;

import java.util.ArrayList;

public class AnalyticsFragment extends Fragment implements AnalyticsContract.View
{

    private static final String TAG = "AnalyticsFragment";
    private String mAnalyticsTitle;

    private Context mContext;
    @BindView(R.id.web_view_analytics)
    WebView mWebViewAnalytics;

    Unbinder unbinder;
    private ArrayList<WorkNodeModel> mWorkNodeList;

    private AnalyticsContract.Presenter mPresenter;

    public AnalyticsFragment() {
    }

    public static AnalyticsFragment newInstance(String analyticsFileName, String analyticsTitle)
    {

        AnalyticsFragment fragment = new AnalyticsFragment();
        Bundle args = new Bundle();
        args.putString("analytics_file_path", analyticsFileName);
        args.putString("analytics_title", analyticsTitle);
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
}

    /**
     * Called to have the fragment instantiate its user interface view. This is optional, and non-graphical
     * fragments can return null (which is the default implementation). This will be called between onCreate(Bundle)
     * and onActivityCreated(Bundle).
     * <p>
     * If you return a View from here, you will later be called in onDestroyView() when the view is being released.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment, @param
     *                           container     If non-null, this is the parent view that the fragment's UI should be
     *                           attached to. The fragment should not add the view itself, but this can be used to
     *                           generate the  LayoutParams of the view.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state as
     *                           given here.
     * @return Return the View for the fragment's UI, or null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_analytics, container, false);

        unbinder = ButterKnife.bind(this, root);


        Bundle args = getArguments();
        if (args != null && args.containsKey("analytics_file_path")
                && args.containsKey("analytics_title")
                && isAssetRelativePath(args.getString("analytics_file_path")))
        {

            final String url = getResources().getString(R.string.path_android_assets) +
                    args.getString("analytics_file_path");


            WebSettings webSettings = mWebViewAnalytics.getSettings();
            webSettings.setJavaScriptEnabled(true);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);


                    /* This allow access across domains*/
            webSettings.setAllowUniversalAccessFromFileURLs(true);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && (mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0)
            {
                WebView.setWebContentsDebuggingEnabled(true);
            }

            mWebViewAnalytics.setInitialScale(1);
            mWebViewAnalytics.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            mWebViewAnalytics.addJavascriptInterface(mPresenter, "Android");
            mWebViewAnalytics.loadUrl(url);
        }

        return root;
    }

    private static boolean isAssetRelativePath(String path)
    {
        if (path == null)
        {
            return false;
        }
        String decoded = Uri.decode(path);
        if (decoded.startsWith("/") || decoded.startsWith("\\") || decoded.contains(":"))
        {
            return false;
        }
        for (String segment : decoded.split("[/\\\\]"))
        {
            if ("..".equals(segment.trim()))
            {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void setPresenter(AnalyticsContract.Presenter presenter) {
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        // Do not do anything
    }

    @Override
    public void updateWebView(String functionName, String dataToFill)
    {
        try
        {

            Log.d(TAG, "updateWebView: Result "+dataToFill);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            {
                Log.d(TAG, "updateWebView: " + functionName + "Result Text "+dataToFill);
                mWebViewAnalytics.evaluateJavascript(functionName + "(" + dataToFill + ");", null);
            }
            else
            {
                mWebViewAnalytics.loadUrl("javascript:"+functionName + "(" + dataToFill + ");");
            }

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void showPopUp(String message)
    {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setTitle(getString(R.string.txt_micro_milestone));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK", new DialogInterface.OnClickListener()
        {

            public void onClick(DialogInterface dialog, int which)
            {
                alertDialog.dismiss();

            }
        });
        alertDialog.setMessage(message);
        alertDialog.show();

    }


}
