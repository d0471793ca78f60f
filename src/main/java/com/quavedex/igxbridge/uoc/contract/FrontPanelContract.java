/*
 * Front panel contract. The presenter loads completion percentages, loads work nodes, saves work
 * node images and requests SLO reports. The view receives FrontPanel and TenantRefDataDTO lists,
 * closes the panel and shows or hides a progress indicator.
 */
package com.quavedex.igxbridge.uoc.contract;

import android.content.Context;

import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.igxbridge.uoc.BasePresenter;
import com.quavedex.igxbridge.uoc.BaseView;
import com.quavedex.igxbridge.uoc.data.FrontPanel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;

import java.util.List;

public interface FrontPanelContract {
    interface View extends BaseView<Presenter> {
        void initViews();

        void notifyFontPanelList(List<FrontPanel> frontPanelLits,List<TenantRefDataDTO> tenantPaths);
        /**
         * Overload that passes a filterID along with the same two lists.
         */
        void notifyFontPanelList(List<FrontPanel> frontPanelLits,List<TenantRefDataDTO> tenantPaths, int filterID);

        void closeFrontPanel();

        void showProgress();

        void closeProgress();

    }

    interface Presenter extends BasePresenter {
        void loadMMCompletionPercentage(Integer tenantId, Integer milestoneId, Integer year);
        void loadWorkNodes(Context context);
        /**
         * The image is passed as an encoded String, and the outcome comes back through the
         * supplied OperationCallback instead of a return value.
         */
        void saveWorkNodeImage(int noteUid, String encodedImage, UoCDataSource.OperationCallback<Object> callback);
        public void getSloReport(List<TenantRefDataDTO> milestoneSummary, String entityName, boolean isStructureTypeChanged, int workNodeId);
   }
}
