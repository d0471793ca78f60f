/*
 * Builds a production process instance DTO for an app from its local PPI row and all of its PPI
 * activity rows. It stamps the DTO with a work node id and sends it to the repository as a create
 * or an update. getPPIDTO does the shared assembly and closes the activity cursor it opens. The
 * caller keeps the PPI cursor open until the repository call has been made.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.database.DatabaseUtils;
import android.util.Log;

import com.quavedex.bridge.platform.dto.PPIActivityDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.PPIAttributeCreator;
import com.quavedex.igxbridge.uoc.data.PPIActivityModel;
import com.quavedex.igxbridge.uoc.data.PPIModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.OrmUtils;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;

public class PPICRUD {
    private static final String TAG = "PPICRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.OperationCallback mOperationCallback;
    private MicroOrm microOrm = OrmUtils.newMicroOrm();

    public PPICRUD(UoCRepository uoCRepository, UoCDataSource.OperationCallback operationCallback) {
        mUoCRepository = uoCRepository;
        mOperationCallback = operationCallback;
    }

    /**
     * A missing PPI row throws IllegalArgumentException after closing the cursor; otherwise the
     * assembled DTO is saved with the app id and the stored callback.
     */
    public void createPPI(long appId,Integer workNodeId) {
        Cursor cursor = mUoCRepository.PPICursor(appId);
        DatabaseUtils.dumpCursor(cursor);
        PPIModel ppiModel;
        if (cursor.moveToFirst()) {
            ppiModel = microOrm.fromCursor(cursor, PPIModel.class);
            ProductionProcessInstanceDTO ppiDTO = getPPIDTO(appId,ppiModel,workNodeId);
            mUoCRepository.savePPI(ppiDTO,appId,mOperationCallback);
        } else {
            AppUtils.closeDBResource(cursor);
            throw new IllegalArgumentException(" PPI Cursor is coming NULL ");
        }
        AppUtils.closeDBResource(cursor);
    }

    /**
     * assignedTo is cleared before sending. A DTO id of null or 0 means the PPI has no server id
     * yet. The update then goes through the integrator overload, keyed by the model's operation
     * identifier, and also receives the extra IntegratorCallback. Otherwise the plain list update
     * is used. With no PPI row, the method only closes the cursor.
     */
    public void updatePPI(long appId,Integer workNodeId, UoCDataSource.IntegratorCallback callback) {
        Cursor cursor = mUoCRepository.PPICursor(appId);
        ProductionProcessInstanceDTO ppiDTO;
        if (cursor.moveToFirst()) {
            PPIModel ppiModel = microOrm.fromCursor(cursor, PPIModel.class);
            ppiDTO = getPPIDTO(appId,ppiModel,workNodeId);
            ppiDTO.setAssignedTo(null);
            List<ProductionProcessInstanceDTO> productionProcessInstanceDTOs = new ArrayList<>();
            productionProcessInstanceDTOs.add(ppiDTO);
            if(productionProcessInstanceDTOs.get(0).getId() == null || productionProcessInstanceDTOs.get(0).getId().equals(0)) {
                Log.d(TAG, "updatePPI: Updating PPI when Source is NOT completed "+ppiModel.getOperationIdentifier());
                mUoCRepository.updatePPIWithIntegrator(productionProcessInstanceDTOs,ppiModel.getOperationIdentifier(),mOperationCallback,callback);
            } else {
                mUoCRepository.updatePPI(productionProcessInstanceDTOs, mOperationCallback);
            }
        }
        AppUtils.closeDBResource(cursor);
    }


    /**
     * Each activity row becomes one PPIActivityDTO, kept in cursor order, and the resulting list
     * is set as the DTO's mapped activities before the work node is stamped.
     */
    private ProductionProcessInstanceDTO getPPIDTO(long appId, PPIModel ppiModel, Integer workNodeId) {
        Cursor PPIActivityCursor = mUoCRepository.getPPIActivityCursor(appId);

        List<PPIActivityModel> activityModels = microOrm.listFromCursor(PPIActivityCursor, PPIActivityModel.class);
        ProductionProcessInstanceDTO ppidto = PPIAttributeCreator.createProductionProcessInstanceDTO(ppiModel);

        List<PPIActivityDTO> ppiActivityList = new ArrayList<>();
        for (PPIActivityModel ppaModel : activityModels) {
            ppiActivityList.add(PPIAttributeCreator.createPPIActivity(ppaModel));
        }
        ppidto.setMappedActivity(ppiActivityList);
        ppidto.setWorkNode(workNodeId);

        AppUtils.closeDBResource(PPIActivityCursor);
        return ppidto;
    }
}
