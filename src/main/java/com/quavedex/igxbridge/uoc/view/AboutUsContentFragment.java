/*
 * Shows one text entry taken from its arguments. onCreateView inflates the layout, binds the text
 * view through ButterKnife and copies the "Detail" string into it, and onDestroyView releases that
 * binding.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quavedex.igxbridge.uoc.R;

/**
 * AboutUsContentFragment is responsible for showing individual about us, quality charter content.
 *
 */

public class AboutUsContentFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.tv_about_us_content)
    TextView mTvAboutUsContent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_about_us_content, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        Bundle args = getArguments();
        // With no arguments the text view keeps whatever text the layout gives it.
        if (args != null) {
            mTvAboutUsContent.setText(args.getString("Detail"));
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the bound text view and throws if called a second time, so it must pair
        // with the single bind made in onCreateView.
        unbinder.unbind();
    }
}
