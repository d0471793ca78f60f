/*
 * Lays out a row of planner actions in a RecyclerView, one item per ActionData, each sized to an
 * equal share of the parent width and joined by dashed connectors. A click on a clickable item
 * goes through ViewHolder.onClick to setSelected. setSelected highlights the new item, dims the
 * previous one and reports the change to the ActionClickedListener. The listener is also told,
 * through onAdapterAttached, when the last item is attached to the window, so
 * setOnActionClickListener must be called before the list is shown. mCurrentSelected holds the
 * selected position, with -1 for none.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.contract.ActionClickedListener;
import com.quavedex.igxbridge.uoc.data.ActionData;
import com.quavedex.igxbridge.uoc.view.customViews.CircleImageView;
import com.quavedex.igxbridge.uoc.view.customViews.RalewayTextView;

import java.util.ArrayList;

public class ActionAdapter extends RecyclerView.Adapter<ActionAdapter.ViewHolder>
{

	private static final String TAG = "ActionAdapter";
	private ArrayList<ActionData> mData;
	/**
	 * Set in onAttachedToRecyclerView; setSelected looks up item views through it, so the adapter
	 * must be attached before any selection.
	 */
	private RecyclerView mParentRecyclerView;
	private ActionClickedListener mActionClickedListener;
	/**
	 * -1 means no item has been selected yet, and setSelected then has no previous view to dim.
	 */
	private int mCurrentSelected = -1;

	public ActionAdapter(ArrayList<ActionData> data)
	{
		mData = data;
	}

	@Override
	public void onAttachedToRecyclerView(RecyclerView recyclerView)
	{
		super.onAttachedToRecyclerView(recyclerView);
		mParentRecyclerView = recyclerView;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		//create a new view
		View v = LayoutInflater.from(parent.getContext()).inflate(
				R.layout.item_planner_action, parent, false);

		// Dynamically split the parent width evenly across all items
		int requiredWidth = parent.getMeasuredWidth() / mData.size();
		// Example: a parent measured at 1080 px with 4 actions gives each item a width of 270 px.
		// The width is fixed when the holder is created, so the parent must already be measured by
		// then.
		v.setLayoutParams(new RecyclerView.LayoutParams(requiredWidth,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		ViewHolder vh = new ViewHolder(v);
		return vh;
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int position)
	{
		ActionData currentData = mData.get(position);

		holder.mIvPlannerAction.setImageResource(currentData.iconImage);
		holder.mTvPlannerAction.setText(currentData.titleText);
		// The clickable flag is stored as the title view's tag, and onClick reads it back.
		holder.mTvPlannerAction.setTag(currentData.isClickable);

		// Hide the dashed start for the first item
		if (position == 0)
		{
			// With a single item, position 0 is also the last, and this branch wins, so that
			// item's dashed end stays visible.
			holder.mIvDashedEnd.setVisibility(View.VISIBLE);
			holder.mLayoutDashedStart.setVisibility(View.INVISIBLE);
		}
		// Hide the dashed end for the last item
		else if (position == mData.size() - 1)
		{
			holder.mLayoutDashedStart.setVisibility(View.VISIBLE);
			holder.mIvDashedEnd.setVisibility(View.INVISIBLE);
		}
		else
		{
			// Middle items show both connectors; because holders are reused, each branch sets both
			// views so no visibility is left over from a previous position.
			holder.mLayoutDashedStart.setVisibility(View.VISIBLE);
			holder.mIvDashedEnd.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onViewAttachedToWindow(ViewHolder holder)
	{
		super.onViewAttachedToWindow(holder);

		// Compared against the last index, so the callback fires every time the last item's view
		// is attached, not only the first time.
		if (holder.getLayoutPosition() == mData.size() - 1)
		{
			// Posting runs the callback in a later message on the view's thread, after the current
			// attach work has finished.
			holder.itemView.post(new Runnable()
			{
				@Override
				public void run()
				{
					mActionClickedListener.onAdapterAttached();
				}
			});
		}
	}

	@Override
	public int getItemCount()
	{
		return mData.size();
	}

	public void setSelected(int position)
	{

		// Selecting the position that is already selected changes no views.
		if (mCurrentSelected != position)
		{

			// Set current view active
			View c = mParentRecyclerView.getLayoutManager().findViewByPosition(position);
			// findViewByPosition returns null for a position with no laid-out view. In that case
			// nothing is highlighted and the listener is not called, yet mCurrentSelected still
			// moves to that position.
			if (c != null)
			{
				ViewHolder holder = (ViewHolder) mParentRecyclerView.getChildViewHolder(c);
				holder.showText();
				mActionClickedListener.onCurrentItemChanged(holder, position);
			}

			// Set the previous view inactive
			if (mCurrentSelected != -1)
			{
				// If the previously selected item has no laid-out view, it is not dimmed here.
				View v = mParentRecyclerView.getLayoutManager().findViewByPosition(mCurrentSelected);
				if (v != null)
				{
					ViewHolder holder = (ViewHolder) mParentRecyclerView.getChildViewHolder(v);
					holder.hideText();
				}
			}

		}
		// Updated in every case, including when the views could not be found.
		mCurrentSelected = position;
	}

	public int getSelected()
	{
		return mCurrentSelected;
	}

	public void setOnActionClickListener(ActionClickedListener listener)
	{
		mActionClickedListener = listener;
	}

	public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
	{

		@BindView(R.id.tv_planner_action)
		RalewayTextView mTvPlannerAction;

		@BindView(R.id.iv_planner_action)
		CircleImageView mIvPlannerAction;

		@BindView(R.id.layout_dashed_start)
		RelativeLayout mLayoutDashedStart;

		@BindView(R.id.iv_dashed_end)
		ImageView mIvDashedEnd;

		ViewHolder(View v)
		{
			super(v);

			ButterKnife.bind(this, v);
			// The click listener sits on the item's container view rather than on itemView itself.
			v.findViewById(R.id.container)
					.setOnClickListener(this);
		}

		/**
		 * Highlights an action: shows its title, removes the icon border, fills the icon with the
		 * accent colour and tints it dark grey.
		 */
		private void showText()
		{
			mTvPlannerAction.setVisibility(View.VISIBLE);
			mIvPlannerAction.setBorderWidth(0);
			mIvPlannerAction.setFillColor(ContextCompat.getColor(mIvPlannerAction.getContext(), R.color.colorAccent));
			mIvPlannerAction.setColorFilter(ContextCompat.getColor(mIvPlannerAction.getContext(), R.color.colorDarkGrey));
		}

		/**
		 * Undoes showText: transparent fill, grey tint and a border width of 2. The title becomes
		 * INVISIBLE, so it still takes its space in the layout.
		 */
		private void hideText()
		{
			mIvPlannerAction.setFillColor(ContextCompat.getColor(mIvPlannerAction.getContext(), android.R.color.transparent));
			mIvPlannerAction.setColorFilter(ContextCompat.getColor(mIvPlannerAction.getContext(), R.color.colorGrey));
			mIvPlannerAction.setBorderWidth(2);
			mTvPlannerAction.setVisibility(View.INVISIBLE);

		}

		@Override
		public void onClick(View v)
		{
			// Clicks on non-clickable actions are ignored. getLayoutPosition gives the position as
			// currently laid out, which is what setSelected uses to look up views.
			if ((boolean) mTvPlannerAction.getTag())
			{
				setSelected(getLayoutPosition());
			}
		}
	}

}
