/*
 * Sends an app's locally stored MTA instance to the repository, either as a new record or as an
 * update. Both methods read the first MTA row into an MTAInstanceModel, work out the PPI instance
 * it belongs to, and build an MTAInstanceDTO through MTAInstanceAttributeCreator. When the model
 * holds no PPI instance id, a second cursor keyed by the model's PPI app id supplies the id and
 * the PPI operation identifier. The repository can then link the record to a PPI that has no
 * server id yet. Each method closes the cursors it opens before returning normally.
 */
package com.quavedex.igxbridge.uoc.bridge.crud;

import android.database.Cursor;
import android.util.Log;

import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.igxbridge.uoc.bridge.helper.MTAInstanceAttributeCreator;
import com.quavedex.igxbridge.uoc.data.MTAInstanceModel;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.OrmUtils;

import java.util.ArrayList;
import java.util.List;

import org.chalup.microorm.MicroOrm;

public class MTAInstanceCRUD {
    private static final String TAG = "MTAInstanceCRUD";
    private UoCRepository mUoCRepository;
    private UoCDataSource.OperationCallback<Object> mOperationCallback;
    private MicroOrm microOrm = OrmUtils.newMicroOrm();



    public MTAInstanceCRUD(UoCRepository uoCRepository,UoCDataSource.OperationCallback<Object> operationCallback) {
        mUoCRepository = uoCRepository;
        mOperationCallback = operationCallback;
    }

    /**
     * Passes the PPI instance id and PPI operation identifier alongside the DTO. If the model
     * already has a PPI instance id, the identifier stays at its initial value. If the lookup
     * finds no row, the id passed on is the model's own null or 0.
     */
    public void createMTAInstance(long appId) {
        Cursor mtaCursor = mUoCRepository.getMTAInstance(appId);
        MTAInstanceModel mtaInstanceModel;
        MTAInstanceDTO mtaInstanceDTO;
        if (mtaCursor.moveToFirst()) {
            mtaInstanceModel = microOrm.fromCursor(mtaCursor, MTAInstanceModel.class);
            Integer ppiInstanceId = mtaInstanceModel.getPpiId(); // Getting PPIInstanceId
            Integer ppiId = mtaInstanceModel.getPpiAppId(); // Getting PPIId to get its Operation Identifier
            String ppiOPeartionIdentifier = "";
            // Null and 0 are both treated as a PPI instance that has no id yet.
            if(ppiInstanceId == null || ppiInstanceId.equals(0)) {    // PPIInstanceID is Null
                Cursor ppiCursor = mUoCRepository.getPPInstanceId(ppiId);
                if(ppiCursor.moveToFirst()) {
                    ppiInstanceId = ppiCursor.getInt(ppiCursor.getColumnIndex("ppi_id"));
                    ppiOPeartionIdentifier = ppiCursor.getString(ppiCursor.getColumnIndex("operation_id"));
                    Log.d(TAG, "createMTAInstance: PPI Operation Identifier "+ppiOPeartionIdentifier);
                }
                AppUtils.closeDBResource(ppiCursor);
            }
            mtaInstanceDTO = MTAInstanceAttributeCreator.createMTAInstanceDTO(mtaInstanceModel);
            mUoCRepository.saveMTAInstance(mtaInstanceDTO,ppiInstanceId,ppiOPeartionIdentifier,appId,mOperationCallback);
        }
        AppUtils.closeDBResource(mtaCursor);
    }

    /**
     * Picks one of three repository update overloads from the ids it has. With PPI instance id 12
     * and MTA instance id 30, the id-only overload is used. With PPI id 12 and MTA id 0, it sends
     * the PPI id plus the MTA operation identifier. If the PPI id is still null or 0 after the
     * lookup, both operation identifiers are sent.
     */
    public void updateMTAInstance(long appId) {
        Cursor mtaCursor = mUoCRepository.getMTAInstance(appId);
        MTAInstanceModel mtaInstanceModel;
        MTAInstanceDTO mtaInstanceDTO;
        List<MTAInstanceDTO> mtaInstanceDTOS;
        if (mtaCursor.moveToFirst()) {
            mtaInstanceDTOS = new ArrayList<>();
            mtaInstanceModel = microOrm.fromCursor(mtaCursor, MTAInstanceModel.class);
            Integer ppiInstanceId = mtaInstanceModel.getPpiId(); // Getting PPIId if not existed then Operation Identifier to get waiting PPI Instance Id
            Integer ppiId = mtaInstanceModel.getPpiAppId();
            Integer MTAInstanceId = mtaInstanceModel.getMtaInstanceId();
            String ppiOPeartionIdentifier = "";
            String mtaOperationIdentifier = "";
            if(ppiInstanceId == null || ppiInstanceId.equals(0)) {  // PPIInstanceID is Null
                Cursor ppiCursor = mUoCRepository.getPPInstanceId(ppiId);  // PPIId to get its Operation Identifier
                if(ppiCursor.moveToFirst()) {
                    ppiInstanceId = ppiCursor.getInt(ppiCursor.getColumnIndex("ppi_id"));
                    ppiOPeartionIdentifier = ppiCursor.getString(ppiCursor.getColumnIndex("operation_id"));
                    Log.d(TAG, "createMTAInstance: PPI Operation Identifier "+ppiOPeartionIdentifier);
                }
                AppUtils.closeDBResource(ppiCursor);
            }
            // The MTA operation identifier is read only when the MTA instance has no id, so it
            // stays unset whenever the numeric id is available.
            if(MTAInstanceId == null || MTAInstanceId.equals(0)) {   // MTA Instance Operation Identifier for getting waiting MTAInstance ID
                mtaOperationIdentifier = mtaInstanceModel.getOperationIdentifier();
            }
            mtaInstanceDTO = MTAInstanceAttributeCreator.createMTAInstanceDTO(mtaInstanceModel);
            // The update overloads take a list, so the single DTO is wrapped in a one-element
            // list.
            mtaInstanceDTOS.add(mtaInstanceDTO);
            if (ppiInstanceId != null && ppiInstanceId > 0 && MTAInstanceId != null && MTAInstanceId > 0) {
                mUoCRepository.updateMTAInstance(mtaInstanceDTOS,ppiInstanceId,mOperationCallback);
            } else if (ppiInstanceId != null && !ppiInstanceId.equals(0)) {
                // an MTA instance without id is updated through its Operation identifier
                if(mtaInstanceDTO.getId() == null || mtaInstanceDTO.getId().equals(0)) {
                    // If the DTO built from the model already carries a nonzero id, this branch
                    // makes no update call.
                    mUoCRepository.updateMTAInstance(mtaInstanceDTOS,ppiInstanceId,mtaOperationIdentifier,mOperationCallback);
                }
            } else {
                // Reached when the PPI instance id is still null or 0 after the lookup, so the PPI
                // is addressed by its operation identifier as well.
                mUoCRepository.updateMTAInstance(mtaInstanceDTOS, ppiOPeartionIdentifier, mtaOperationIdentifier, mOperationCallback);
            }
        }
        AppUtils.closeDBResource(mtaCursor);
    }
}
