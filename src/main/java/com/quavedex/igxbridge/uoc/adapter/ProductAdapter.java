/*
 * Lists ProductModel entries as rows showing each product's name, with a get-started button whose
 * tap goes to the item listener tagged PRODUCT. Every position reports the same view type, so
 * every row uses one layout and one holder class. onBindViewHolder also keeps a running count of
 * bind calls. Each time the count reaches the list size, it resets the count and asks the
 * user-detail progress view, if one is set, to hide its dialog.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Preconditions;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.contract.ItemClickedListener;
import com.quavedex.igxbridge.uoc.contract.NavigationContract;
import com.quavedex.igxbridge.uoc.data.ItemClickedType;
import com.quavedex.igxbridge.uoc.data.ProductModel;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

private static final int TYPE_ROW = 100;
private NavigationContract.ProgressDialogView mUserDetailLoadListener;
private NavigationContract.ProgressDialogView userLoadListener;
private List<ProductModel> mProductList = null;
private int                count        = 0;
private ItemClickedListener<ProductModel> mItemClickedListener;
private int                tenantId;

public ProductAdapter(
        ItemClickedListener<ProductModel> itemClickedListener,
        List<ProductModel> productList) {
    this.mProductList = productList;
    this.mItemClickedListener = itemClickedListener;
}

@Override
@NonNull
public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
        int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    RecyclerView.ViewHolder viewHolder = null;
    // The tenant id is read again from the application context each time a holder is created, and
    // kept in a field.
    tenantId = AppUtils.getTenantId(UoCApplication.getAppContext());
    View rowView = layoutInflater.inflate(R.layout.item_entitiy, parent, false);
    viewHolder = new ProductAdapter.RowViewHolder(rowView);

    return viewHolder;
}

/**
 * Method binds the view for each data item in the recycler view
 *
 * @param holder holder
 */
@Override
public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,
        int position) {
    switch (getItemViewType(position)) {
        case TYPE_ROW:
            ProductModel productModel = mProductList.get(position);
            ((RowViewHolder) holder).mTvEntityName.setText(productModel.getPpName());
            break;

        default:
            break;
    }
    // count rises on every bind, including rebinds when rows scroll back into view. With three
    // products, the third bind call hides the dialog and resets count to 0, and the next three
    // binds would hide it again.
    count++;
    if (count == mProductList.size()) {
        count = 0;
        if (mUserDetailLoadListener != null) {
            mUserDetailLoadListener.hideProgressDialog();
        }
    }
}

@Override
public int getItemCount() {
    // A null list and an empty list both yield zero rows.
    if (mProductList != null && mProductList.size() > 0) {
        return mProductList.size();
    } else {
        return 0;
    }
}

/**
 * Item Click Listener to be registered for recycler view items
 *
 * @param listener listener
 */
public void setOnItemClickedListener(ItemClickedListener<ProductModel> listener) {
    // Null is rejected with a NullPointerException, so this method cannot unregister the listener.
    mItemClickedListener = Preconditions.checkNotNull(listener);
}

@Override
public int getItemViewType(int position) {
    // Always 100, so onBindViewHolder always takes the TYPE_ROW branch.
    int viewType = TYPE_ROW;
    return viewType;
}

class RowViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.tv_entity_name)
    RalewayTextView mTvEntityName;
    @BindView(R.id.btn_get_started)
    TextView        mBtnGetStarted;

    RowViewHolder(View rowView) {
        super(rowView);
        ButterKnife.bind(this, rowView);
        // Only the button reacts to taps; tapping elsewhere on the row does nothing.
        mBtnGetStarted.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mItemClickedListener != null) {
            mItemClickedListener
                    .onItemClicked(mProductList.get(getLayoutPosition()), ItemClickedType.PRODUCT);
        }
    }
}
}
