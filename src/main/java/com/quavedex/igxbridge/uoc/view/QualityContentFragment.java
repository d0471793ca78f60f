package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.AppUtils;

/**
 * The About-us "Quality charter" tab: the charter text in the same layout as the other About-us
 * tabs.
 */
public class QualityContentFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_about_us_content)
    TextView mTvAboutUsContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us_content, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        mTvAboutUsContent.setText(AppUtils.setTextFromHtml(getActivity(), getString(R.string.quality_charter_content)));
        mTvAboutUsContent.setMovementMethod(LinkMovementMethod.getInstance());
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
