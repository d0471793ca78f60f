/*
 * Dialog for registering a stakeholder against a work node. When it has arguments, onCreateView
 * reads the work node id, sets up a two-column product grid and asks the presenter to load
 * products, which come back through showEntityProducts. The add button validates the selection and
 * the text fields through the presenter, persists them, then notifies the item-click listener.
 * setPresenter, and setOnItemClickListener, must be called before the view is created and before
 * the button is pressed respectively.
 */
package com.quavedex.igxbridge.uoc.view;

import android.app.DialogFragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.adapter.AddEntityAdapter;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.ArrayList;

/**
 * AddEntityDialog is responsible for showing UI to register new product and single Stakeholder.
 *
 */

public class AddEntityDialog extends DialogFragment implements NavigationContract.AddEntityView {

    /**
     * To consume the passed work node id
     */
    public static final String KEY_WORK_NODE_ID = "work_node_id";
    private static final String TAG = AddEntityDialog.class.getSimpleName();
    Unbinder unbinder;


    @BindView(R.id.rv_add_entity)
    RecyclerView mRvAddEntity;
    private AddEntityAdapter mAdapter;
    private NavigationContract.Presenter mPresenter;
    private ItemClickedListener mItemClickedListener;

    @BindView(R.id.et_entity_name)
    EditText mEtEntityName;
    @BindView(R.id.et_entity_email)
    EditText mEtEntityEmail;
    @BindView(R.id.et_entity_mobile)
    EditText mEtEntityMobile;
    // To store work node id for which product to be created
    private Integer mWorNodeId;


    public static AddEntityDialog newInstance() {
        return new AddEntityDialog();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The title bar is removed before the content view is inflated and attached, while the
        // window can still accept feature requests.
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View rootView = inflater.inflate(R.layout.dialog_add_entity, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // Without arguments no adapter is created and no products are loaded.
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getInt returns 0 when the key is absent, so a bundle without this key yields
            // work node id 0.
            mWorNodeId = args.getInt(KEY_WORK_NODE_ID);

            mAdapter = new AddEntityAdapter(null);
            mRvAddEntity.setAdapter(mAdapter);
            // Products are shown in two vertical columns whose items can differ in height.
            mRvAddEntity.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            mRvAddEntity.setNestedScrollingEnabled(false);
            // mPresenter must already be set by setPresenter here, since this is the call that
            // starts loading products.
            mPresenter.loadEntityProducts();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout is set here rather than in onCreateView, once the dialog's window has been
        // created; it fills the width, wraps its content's height and stays centred.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void setOnItemClickListener(ItemClickedListener itemClickListener) {
        mItemClickedListener = itemClickListener;
    }


    @Override
    public void setPresenter(NavigationContract.Presenter presenter) {
        // A null presenter throws at once here rather than failing later on first use.
        mPresenter = Preconditions.checkNotNull(presenter);

    }

    @Override
    public void triggerManualSync() {
        AppUtils.triggerManualSync(getActivity());
    }

    @Override
    public void showEntityProducts(ArrayList<ProductModel> products) {
        // Called back by the presenter with the loaded products; it replaces the adapter's
        // contents, so it needs the adapter created in onCreateView.
        mAdapter.swapData(products);
    }


    @OnClick(R.id.btn_add_entity)
    public void onViewClicked() {
        // Nothing is saved unless validation passes; the same selection from the adapter is passed
        // to both validation and persistence.
        if (mPresenter.validateUserInput(mAdapter.getSelected(), mEtEntityName, mEtEntityMobile, mEtEntityEmail)) {
            mPresenter.persistStakeHolderData(mWorNodeId, mAdapter.getSelected(), mEtEntityName.getText().toString(), mEtEntityMobile.getText().toString(), mEtEntityEmail.getText().toString(), AppUtils.getRunTimeData(getActivity()));
            // To notify about selected entities
            mItemClickedListener.onItemClicked(null, null);
        }
    }
}
