/*
 * Drives a full-screen dialog from FrontPanelContract.Presenter, which must be set before anything
 * else. initViews builds the adapter and asks the presenter to loadWorkNodes. Results come back
 * through the two notifyFontPanelList overloads, one replacing all rows and one redrawing a single
 * row. If initViews arrives before the views are bound, it sets mInitPending and onViewCreated
 * replays it. Adapter clicks arrive in onClick. A picked image is decoded and saved in
 * onActivityResult, shown in the adapter, and handed to the presenter, and a sync starts once the
 * presenter reports that an operation exists.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.FrontPanelAdapter;
import com.quavedex.igxbridge.uoc.contract.FrontPanelContract;
import com.quavedex.igxbridge.uoc.data.FrontPanel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen fellow dashboard: one card per school (MM completion, last update, SLO results by
 * academic year) and a footer that opens the full reports. Tapping a school's image picks a new
 * one, which is saved under <dataDir>/app/media and queued for upload.
 */
public class FrontPanelFragment extends DialogFragment
        implements FrontPanelContract.View, FrontPanelAdapter.ItemClickListener {

    /**
     * Request code that onActivityResult checks to recognise the image chooser's answer.
     */
    private static final int REQUEST_PICK_IMAGE = 1;

    @BindView(R.id.rv_front_panel)
    RecyclerView mRvFrontPanel;
    @BindView(R.id.pb_front_panel)
    ProgressBar mPbFrontPanel;
    Unbinder unbinder;

    private FrontPanelContract.Presenter mPresenter;
    private FrontPanelAdapter mAdapter;
    /**
     * School whose image is being replaced; it is set when the chooser opens and read when the
     * result arrives. It is not kept in saved state, so if the fragment is recreated in between,
     * it is null and the result is dropped.
     */
    private FrontPanel mImagePanel;
    /**
     * The presenter starts right after show(), before this dialog has a view; the set-up then
     * waits for onViewCreated.
     */
    private boolean mInitPending;

    public static FrontPanelFragment newInstance() {
        return new FrontPanelFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme and only removes the title; setStyle has to run
        // before the dialog is created, so it is called from onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_front_panel, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A panel restored by the system has no presenter.
        if (mPresenter == null) {
            dismissAllowingStateLoss();
        } else if (mInitPending) {
            // The flag is reset before replaying; initViews now finds mRvFrontPanel bound and
            // builds the list instead of deferring again.
            mInitPending = false;
            initViews();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null && getDialog().getWindow() != null) {
            // Both window dimensions are set after super.onStart has shown the dialog, so the
            // panel fills the screen rather than wrapping its content.
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void initViews() {
        // A null list field means the views are not bound yet. Set-up is postponed to
        // onViewCreated rather than failing on the RecyclerView.
        if (mRvFrontPanel == null) {
            mInitPending = true;
            return;
        }
        // The adapter starts with empty panel and tenant reference lists, which
        // notifyFontPanelList fills later.
        mAdapter = new FrontPanelAdapter(getActivity(), this, new ArrayList<FrontPanel>(),
                new ArrayList<TenantRefDataDTO>(), this);
        mRvFrontPanel.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvFrontPanel.setAdapter(mAdapter);
        // Loading starts only after mAdapter exists, because both notifyFontPanelList overloads
        // write to it without a null check.
        mPresenter.loadWorkNodes(getActivity());
    }

    @Override
    public void notifyFontPanelList(List<FrontPanel> frontPanelLits, List<TenantRefDataDTO> tenantPaths) {
        // Passes the complete panel and tenant lists to the adapter for a full refresh.
        mAdapter.notifyAdapter(frontPanelLits, tenantPaths);
    }

    /**
     * Only the school at filterID got new SLO rows; the adapter holds the same panel objects.
     */
    @Override
    public void notifyFontPanelList(List<FrontPanel> frontPanelLits, List<TenantRefDataDTO> tenantPaths, int filterID) {
        // The list arguments are ignored; redrawing the one row is enough because its panel object
        // was changed in place.
        mAdapter.notifyItemChanged(filterID);
    }

    /**
     * Called by FrontPanelAdapter when a school's SLO year changes.
     */
    public void loadSloReport(List<TenantRefDataDTO> academicYears, String schoolId, boolean isCurrent, int position) {
        // Delegates to the presenter, passing the adapter row position along with the request.
        mPresenter.getSloReport(academicYears, schoolId, isCurrent, position);
    }

    @OnClick(R.id.iv_close_front_panel)
    @Override
    public void closeFrontPanel() {
        // dismissAllowingStateLoss does not throw when the host has already saved its state, which
        // a plain dismiss would do.
        dismissAllowingStateLoss();
    }

    @Override
    public void showProgress() {
        // The null checks cover calls that arrive before binding or after onDestroyView has
        // unbound the views.
        if (mPbFrontPanel != null) {
            mPbFrontPanel.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void closeProgress() {
        if (mPbFrontPanel != null) {
            mPbFrontPanel.setVisibility(View.GONE);
        }
    }

    @Override
    public void setPresenter(FrontPanelContract.Presenter presenter) {
        // checkNotNull throws on null, so onViewCreated's null test only sees a presenter that was
        // never set.
        mPresenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void triggerManualSync() {
        // The application context is passed on, but getActivity must still be non-null, so this
        // works only while the fragment is attached.
        AppUtils.triggerManualSync(getActivity().getApplicationContext());
    }

    /**
     * clickType 0: a school's image (pick a new one); 1: the footer's full report.
     */
    @Override
    public void onClick(int clickType, int pos, FrontPanel frontPanel) {
        // Any clickType other than 0 is handled as the footer.
        if (clickType == 0) {
            mImagePanel = frontPanel;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(intent, getString(R.string.front_panel_choose_image)), REQUEST_PICK_IMAGE);
        } else {
            // The reports open in their own activity, and the panel is dismissed right after.
            startActivity(new Intent(getActivity(), ReportsActivity.class));
            closeFrontPanel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns silently on another request code, a cancelled pick, an empty result, or a school
        // lost to recreation.
        if (requestCode != REQUEST_PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null
                || data.getData() == null || mImagePanel == null) {
            return;
        }
        // A null bitmap is handled below as a failure, the same way as a failed save.
        Bitmap bitmap = ProfilePicActivity.decodeImage(getActivity(), data.getData());
        // Example: with dataDir D and work node id 42 the file is D/app/media/42_workNodeIcon.jpg.
        // The name depends only on the id, so every pick for the same school targets the same
        // file.
        String path = getActivity().getApplicationInfo().dataDir + "/app/media/"
                + mImagePanel.getWorkNodeId() + "_workNodeIcon.jpg";
        if (bitmap == null || !ProfilePicActivity.saveJpeg(bitmap, path)) {
            // On failure the user sees only the toast; the adapter and presenter are not touched.
            Toast.makeText(getActivity(), R.string.front_panel_image_error, Toast.LENGTH_SHORT).show();
            return;
        }
        // The new image is shown before the presenter stores it, so the card updates without
        // waiting for the save.
        mAdapter.showSelectedImage(bitmap);
        mPresenter.saveWorkNodeImage(mImagePanel.getWorkNodeId(), path, new UoCDataSource.OperationCallback<Object>() {
            @Override
            public void onOperationCreated(Operation operation) {
                // Sync starts as soon as the operation exists, not when it succeeds, so the queued
                // upload goes out with the next sync.
                triggerManualSync();
            }

            @Override
            public void onOperationSuccess(Object result) {

            }
        });
    }
}
