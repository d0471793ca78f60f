/*
 * Feeds a RecyclerView with one card per front panel, followed by a footer row that opens the full
 * report. Row type depends only on position: the last position always gets the footer layout and
 * every other position the panel layout, and notifyAdapter appends a null entry so that position
 * holds no panel. Binding a panel fills its name, image, completion bar, last-update colour and
 * two horizontal strips of SLO items. It also wires arrows that flip the model's open and
 * current-SLO flags and ask the fragment to reload. Image and footer taps go to the
 * ItemClickListener, and showSelectedImage later writes a bitmap into the last tapped card.
 */
package com.quavedex.igxbridge.uoc.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.data.FrontPanel;
import com.quavedex.igxbridge.uoc.view.FrontPanelFragment;
import com.quavedex.igxbridge.uoc.view.customViews.CustomProgressBar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FrontPanelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_ONE = 1;
    private static final int TYPE_TWO = 2;

    /**
     * Used for string and colour resources, Glide loads and toasts in every bound card.
     */
    private Context mContext;
    /**
     * The constructor stores the caller's list reference, so the clear and add calls in
     * notifyAdapter change that same list object.
     */
    private List<FrontPanel> frontPanelList = new ArrayList<>();
    private FrontPanelFragment frontPanelFragment;
    private List<TenantRefDataDTO> academicYearList = new ArrayList<>();
    private ItemClickListener itemClickListener;
    /**
     * Holder whose image was tapped most recently. It is null until the first tap and is read by
     * showSelectedImage.
     */
    private ViewHolder clickedViewHolder;

    public FrontPanelAdapter(Context mContext, FrontPanelFragment frontPanelFragment, List<FrontPanel> frontPanelList, List<TenantRefDataDTO> academicYearList, ItemClickListener itemClickListener) {
        this.mContext = mContext;
        this.frontPanelFragment = frontPanelFragment;
        this.frontPanelList = frontPanelList;
        this.itemClickListener = itemClickListener;
        this.academicYearList = academicYearList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Any type other than TYPE_ONE gets the footer layout. getItemViewType only ever returns
        // these two codes.
        if (viewType == TYPE_ONE) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.front_panel_item, parent, false);
            return new ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.front_panel_last_item, parent, false);
            return new ViewHolderTwo(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {

        switch (viewHolder.getItemViewType()) {
            case TYPE_ONE:
                final ViewHolder holder = (ViewHolder) viewHolder;
                final FrontPanel frontPanel = frontPanelList.get(position);
                // A null entry at a panel position is left unbound, so the recycled holder keeps
                // whatever it showed before.
                if (frontPanel != null) {
                    holder.setData(frontPanel, position);
                    // The listener is recreated on every bind, so the captured position and panel
                    // always match the current data. clickType 0 marks an image tap.
                    holder.civWorkNodeImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            itemClickListener.onClick(0, position, frontPanel);
                            // Set after the callback runs, so showSelectedImage can later update
                            // this card's image.
                            clickedViewHolder = holder;
                        }
                    });
                }
                break;
            case TYPE_TWO:
                ((ViewHolderTwo) viewHolder).setData();
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving no cards and no footer.
        return (frontPanelList == null) ? 0 : frontPanelList.size();
    }

    /**
     * Replaces the current list with the given panels and then adds the null footer sentinel that
     * getItemViewType and onBindViewHolder rely on.
     */
    public void notifyAdapter(List<FrontPanel> frontPanelList, List<TenantRefDataDTO> academicYearList) {
        this.frontPanelList.clear();
        this.frontPanelList.addAll(frontPanelList);
        this.frontPanelList.add(null);
        this.academicYearList = academicYearList;
        // Asks for a full rebind because both the panels and the year list may have changed. The
        // year list is stored by reference, not copied.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: after notifyAdapter with three panels the list holds four entries, so positions
        // 0 to 2 are TYPE_ONE and position 3 is the footer.
        return ((position + 1) == frontPanelList.size()) ? TYPE_TWO : TYPE_ONE;
    }

    /**
     * Holds one panel card. setData must run on every bind because it resets all visible content
     * and click handlers.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvWorkNodeName)
        TextView tvWorkNodeName;
        @BindView(R.id.tvLastUpdateTitle)
        TextView tvLastUpdateTitle;
        @BindView(R.id.tvLastUpdate)
        TextView tvLastUpdate;
        @BindView(R.id.tvRankingInUniversity)
        TextView tvRankingInUniversity;
        @BindView(R.id.tvRankingInCountry)
        TextView tvRankingInCountry;
        @BindView(R.id.civWorkNodeImage)
        ImageView civWorkNodeImage;
        @BindView(R.id.pbMMCompletion)
        CustomProgressBar pbMMCompletion;
        @BindView(R.id.ivWorkNodeRating)
        ImageView ivWorkNodeRating;
        @BindView(R.id.ivPreviousSlo)
        ImageView ivPreviousSlo;
        @BindView(R.id.ivNextSlo)
        ImageView ivNextSlo;
        @BindView(R.id.ivOpenCloseSlo)
        ImageView ivOpenCloseSlo;
        @BindView(R.id.tvBLAcademicYear)
        TextView tvBLAcademicYear;
        @BindView(R.id.tvELAcademicYear)
        TextView tvELAcademicYear;
        @BindView(R.id.llNoResult)
        CardView llNoResult;
        @BindView(R.id.tvSloAcademicYearLabel)
        TextView tvSloAcademicYearLabel;
        @BindView(R.id.hsvBlItems)
        HorizontalScrollView hsvBlItems;
        @BindView(R.id.hsvElItems)
        HorizontalScrollView hsvElItems;
        @BindView(R.id.llSloReport)
        LinearLayout llSloReport;
        @BindView(R.id.llELBLSloReport)
        LinearLayout llELBLSloReport;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Fills the card from the panel and wires its arrow buttons. pos is passed back to the
         * fragment when another year's SLO report is requested.
         */
        public void setData(final FrontPanel frontPanel, final int pos) {

            tvWorkNodeName.setText(frontPanel.getWorkNodeName());
            setLastUpdate(frontPanel);
            // Only the first card shows the last-update heading.
            if (pos == 0) {
                tvLastUpdateTitle.setVisibility(View.VISIBLE);
            } else {
                tvLastUpdateTitle.setVisibility(View.GONE);
            }
            // The image address joins the base URL resource, the work-node image path resource and
            // the panel's work node id, with no separator added between them.
            String url = mContext.getApplicationContext().getString(R.string.bridge_base_url) + mContext.getApplicationContext().getString(R.string.work_node_image_url) + frontPanel.getWorkNodeId();
            // Both Glide caches are turned off, so the image is fetched again on every bind. The
            // upload icon shows if loading fails.
            Glide.with(mContext)
                    .load(url)
                    .thumbnail(0.5f)
                    .crossFade()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true)
                    .error(R.drawable.ic_upload)
                    .into(civWorkNodeImage);
            // Rounded to the nearest whole percent before display, so 72.5 becomes 73 and 72.4
            // becomes 72.
            int mmCompletion = (int) Math.round(frontPanel.getMmCompletionPercentage());
            pbMMCompletion.setValue(mmCompletion);

            List<FrontPanel.SLO> blSloList = new ArrayList<>();
            List<FrontPanel.SLO> elSloList = new ArrayList<>();
            // Splits the SLOs by assessment type: a type containing "bl" in any letter case goes
            // to blSloList, and every other type goes to elSloList.
            for(int i = 0; i < frontPanel.getSloList().size(); i++) {

                if (frontPanel.getSloList().get(i).getAssessmentType().toLowerCase().contains("bl")) {
                    blSloList.add(frontPanel.getSloList().get(i));
                } else {
                    elSloList.add(frontPanel.getSloList().get(i));
                }
            }

            // The whole SLO section depends on the bl list. With no bl items, the no-result card
            // replaces the section even when el items exist.
            if (blSloList.size() > 0) {
                llNoResult.setVisibility(View.GONE);
                llELBLSloReport.setVisibility(View.VISIBLE);
                // The heading takes the assessment type of the first bl item. The year label set
                // on the next line is overwritten later by toggleAcademicYeaLabel, unless that
                // call throws.
                tvBLAcademicYear.setText(blSloList.get(0).getAssessmentType());
                tvSloAcademicYearLabel.setText(frontPanel.getSloList().get(0).getAcademicYearLabel());

                // A fresh strip is built on every bind. Its items use the elBackGround colour, and
                // their text is the class name, a line break, a space, then the percentage with a
                // trailing %.
                LinearLayout elLayout = new LinearLayout(mContext);

                LayoutInflater inflater = LayoutInflater.from(elLayout.getContext());
                for (int i = 0; i < blSloList.size(); i++) {

                    View elBlView = inflater.inflate(R.layout.front_panel_slo_item, null);
                    TextView tvBlItems = (TextView) elBlView.findViewById(R.id.tvBlItems);
                    LinearLayout llElBlTextLayout = (LinearLayout) elBlView.findViewById(R.id.llElBlTextLayout);
                    int bgColor = mContext.getResources().getColor(R.color.elBackGround);
                    llElBlTextLayout.setBackgroundColor(bgColor);
                    String elItems = blSloList.get(i).getClassName() + "\n" + " " + blSloList.get(i).getSloPercentage() + " %";
                    tvBlItems.setText(elItems);
                    elLayout.addView(elBlView, new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                // A HorizontalScrollView accepts only one direct child, so the previous strip must
                // be removed before the new one is added.
                hsvBlItems.removeAllViews();
                hsvBlItems.addView(elLayout);
            } else {
                llELBLSloReport.setVisibility(View.GONE);
                llNoResult.setVisibility(View.VISIBLE);
            }
            // The second strip is built the same way, but with the blBackGround colour and no
            // leading space before the percentage.
            if (elSloList.size() > 0) {
                tvELAcademicYear.setText(elSloList.get(0).getAssessmentType());
                LinearLayout blLayout = new LinearLayout(mContext);

                LayoutInflater inflater = LayoutInflater.from(blLayout.getContext());
                for (int i = 0; i < elSloList.size(); i++) {

                    View elBlView = inflater.inflate(R.layout.front_panel_slo_item, null);
                    TextView tvBlItems = (TextView) elBlView.findViewById(R.id.tvBlItems);
                    LinearLayout llElBlTextLayout = (LinearLayout) elBlView.findViewById(R.id.llElBlTextLayout);
                    int bgColor = mContext.getResources().getColor(R.color.blBackGround);
                    llElBlTextLayout.setBackgroundColor(bgColor);
                    String blItems = elSloList.get(i).getClassName() + "\n" + elSloList.get(i).getSloPercentage() + " %";
                    tvBlItems.setText(blItems);
                    blLayout.addView(elBlView, new LinearLayout.LayoutParams
                            (LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
                }
                hsvElItems.removeAllViews();
                hsvElItems.addView(blLayout);
            } else {
                // Clearing both views stops a recycled card from showing the previous panel's
                // items.
                tvELAcademicYear.setText("");
                hsvElItems.removeAllViews();
            }
            // The open state lives on the FrontPanel model, so it survives recycling. The click
            // below flips it and swaps the arrow icon: up when open, down when closed.
            toggleOpenCloseSlobReport(frontPanel);
            ivOpenCloseSlo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    boolean isRevertedValue = !frontPanel.isSloOpen();
                    frontPanel.setSloOpen(isRevertedValue);
                    toggleOpenCloseSlobReport(frontPanel);
                    if (frontPanel.isSloOpen()) {
                        ivOpenCloseSlo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_up));
                    } else {
                        ivOpenCloseSlo.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_arrow_down));
                    }
                }
            });
            toggleAcademicYeaLabel(frontPanel);
            ivNextSlo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Next only moves from the previous year to the current one. When the card is
                    // already on the current year, it just shows a toast.
                    if (frontPanel.isCurrentSlo()) {
                        Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                    } else {
                        frontPanel.setCurrentSlo(true);
                        toggleAcademicYeaLabel(frontPanel);
                        // The fragment receives the full year list, the entity id as a string, the
                        // new current flag and this card's position.
                        frontPanelFragment.loadSloReport(academicYearList, frontPanel.getEntityId() + "", frontPanel.isCurrentSlo(), pos);
                    }
                }
            });

            ivPreviousSlo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Previous needs the card to be on the current year and the list to hold at
                    // least two years, because the previous label is read from the second-last
                    // entry.
                    if (frontPanel.isCurrentSlo() && academicYearList.size() > 1) {
                        frontPanel.setCurrentSlo(false);
                        toggleAcademicYeaLabel(frontPanel);
                        frontPanelFragment.loadSloReport(academicYearList, frontPanel.getEntityId() + "", frontPanel.isCurrentSlo(), pos);
                    } else {
                        Toast.makeText(mContext, "No Record Found", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }

        /**
         * Labels the section with the last year in the list when current, otherwise with the
         * second-last one, plus an SLO suffix; with three years the indices are 2 and 1. Only
         * NullPointerException is caught, so an index below zero, as with an empty list, still
         * throws.
         */
        private void toggleAcademicYeaLabel(FrontPanel frontPanel) {
            try {
                if (frontPanel.isCurrentSlo()) {
                    tvSloAcademicYearLabel.setText(academicYearList.get(academicYearList.size() - 1).getLabel() + " SLO");
                } else {
                    tvSloAcademicYearLabel.setText(academicYearList.get(academicYearList.size() - 2).getLabel() + " SLO");
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        private void toggleOpenCloseSlobReport(FrontPanel frontPanel) {
            if (frontPanel.isSloOpen()) {
                llSloReport.setVisibility(View.VISIBLE);
            } else {
                llSloReport.setVisibility(View.GONE);
            }
        }

        /**
         * Shows the last-update date reformatted from year-month-day into day, short month name
         * and year. The text is green while the date is less than three days old and red
         * otherwise.
         */
        private void setLastUpdate(FrontPanel frontPanel) {
            try {
                // A null string makes parse throw NullPointerException and an unparsable one
                // throws ParseException. Both are caught, and the view keeps its previous text and
                // colour.
                String dateInString = frontPanel.getLastUpdate();
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = formatter.parse(dateInString);
                // addTwoDays parses the same string that already parsed on the line above, so its
                // null result cannot reach the comparison.
                Date dateAfterTwoDays = addTwoDays(dateInString);
                // Example: an update dated day D gives midnight of D plus three days, so the text
                // stays green until that moment and turns red from then on.
                if (dateAfterTwoDays.after(Calendar.getInstance().getTime())) {
                    tvLastUpdate.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
                } else {
                    tvLastUpdate.setTextColor(mContext.getResources().getColor(R.color.igg_red));
                }
                formatter = new SimpleDateFormat("dd-MMM-yyyy");
                tvLastUpdate.setText(formatter.format(date));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }

        private void setStarRating(int starCount) {

        }
    }

    /**
     * Footer row whose only view is the full-report link.
     */
    class ViewHolderTwo extends RecyclerView.ViewHolder {

        @BindView(R.id.tvShowFullReport)
        public TextView tvShowFullReport;

        public ViewHolderTwo(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void setData() {
            tvShowFullReport.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // clickType 1 marks the footer. The position argument is always 1 and no panel
                    // is sent.
                    itemClickListener.onClick(1, 1, null);
                }
            });
        }
    }

    /**
     * Must follow at least one image tap, because clickedViewHolder is used without a null check.
     * The bitmap goes to that holder's image view.
     */
    public void showSelectedImage(Bitmap bitmap) {
        clickedViewHolder.civWorkNodeImage.setImageBitmap(bitmap);
    }

    /**
     * Returns the parsed date moved forward three calendar days, rolling over month and year ends;
     * day 30 of a 31-day month becomes the 2nd of the next month. Returns null if the string does
     * not parse.
     */
    private Date addTwoDays(String dateInString) {
        Date dateOfDataUpdate = null;
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Calendar calender = Calendar.getInstance();
            calender.setTime(formatter.parse(dateInString));
            calender.add(Calendar.DATE, 3);
            dateOfDataUpdate = new Date(calender.getTimeInMillis());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateOfDataUpdate;
    }

    /**
     * Receives taps: clickType 0 with the card position and its panel for an image tap, and
     * clickType 1 with position 1 and a null panel for the footer.
     */
    public interface ItemClickListener {
        void onClick(int clickType, int pos, FrontPanel frontPanel);
    }
}
