/*
 * Inflates a titleless dialog whose body is the HTML string journey_info_content, with links that
 * respond to taps. The sign-up link is read once in onCreateView and kept in mSignUpLink for the
 * click handler. Since the button is hidden for an empty link, onSignUpClicked is reached only
 * with a configured link. "Got it" writes the read flag and then closes the dialog.
 */
package com.quavedex.igxbridge.uoc.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

/**
 * "About the Journey" dialog of the home screen. "Got it" marks it read by storing
 * "is_info_read" as the String "true", the form WorkNodeFragment reads. A sign-up button shows
 * when the tenant configures "Journey.AppConfig.JourneyInfoSignUpLink".
 */
public class JourneyInfoFragment extends DialogFragment {

    @BindView(R.id.tv_journey_info)
    TextView mTvJourneyInfo;
    @BindView(R.id.btn_journey_info_sign_up)
    Button mBtnSignUp;
    Unbinder unbinder;

    private String mSignUpLink;

    public static JourneyInfoFragment newInstance() {
        return new JourneyInfoFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requestFeature must run before the window gets its content, which happens after
        // onCreateView returns.
        if (null != getDialog().getWindow())
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_journey_info, container, false);
        unbinder = ButterKnife.bind(this, view);

        mTvJourneyInfo.setText(AppUtils.setTextFromHtml(getActivity(), getString(R.string.journey_info_content)));
        // Without LinkMovementMethod the links in the HTML text would be drawn but would not react
        // to taps.
        mTvJourneyInfo.setMovementMethod(LinkMovementMethod.getInstance());

        // A missing preference yields the empty default, and TextUtils.isEmpty then hides the
        // button.
        mSignUpLink = PreferenceUtils.get(getActivity(), "Journey.AppConfig.JourneyInfoSignUpLink", "");
        mBtnSignUp.setVisibility(TextUtils.isEmpty(mSignUpLink) ? View.GONE : View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick(R.id.btn_journey_info_sign_up)
    public void onSignUpClicked() {
        // ACTION_VIEW lets the system choose an app that handles the link's scheme.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mSignUpLink)));
    }

    @OnClick(R.id.btn_journey_info_got_it)
    public void onGotItClicked() {
        // The flag is written before dismiss, so it is stored even though the dialog closes right
        // away.
        PreferenceUtils.set(getActivity(), "is_info_read", "true");
        dismiss();
    }
}
