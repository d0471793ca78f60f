/*
 * Prepares a pending PPI update operation after the PPI create operation it depends on has
 * finished. It gives the update's first DTO the created PPI's id, then rebuilds that DTO's mapped
 * activities from local storage. The id comes from the create result when the source returned 200
 * with a body. When the body is missing, it comes from the ppi_id stored locally against the
 * create's operation identifier. After the id is set, updatePPIActivity queries the activity
 * mapper table through the ContentResolver, helped by getPPIAppId and getIncludedMTAID. Each path
 * that finds no usable id throws PreconditionFailedException.
 */
package com.quavedex.igxbridge.uoc.bridge.integrator;

import android.content.ContentResolver;
import android.database.Cursor;
import android.util.Log;

import com.google.gson.Gson;
import com.quavedex.bridge.coreapi.Integrator;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.PPIActivityDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.bridge.SyncLogger;
import com.quavedex.igxbridge.uoc.bridge.helper.PPIAttributeCreator;
import com.quavedex.igxbridge.uoc.data.PPIActivityModel;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIActivityMapperEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.chalup.microorm.MicroOrm;

/**
 * The target operation carries a list of PPI DTOs while the source create operation yields a
 * single DTO, so only the first element of the target list is filled in.
 */
public class PPIUpdatePPICreate extends Integrator<List<ProductionProcessInstanceDTO>, ProductionProcessInstanceDTO> {

    private UoCDataSource.IntegratorCallback mIntegratorCallback;

    private static final String TAG = PPIUpdatePPICreate.class.getSimpleName();

    public PPIUpdatePPICreate(UoCDataSource.IntegratorCallback callback) {
        mIntegratorCallback = callback;
    }

    public PPIUpdatePPICreate() {
    }

    @Override
    public void integrate(Operation<List<ProductionProcessInstanceDTO>> targetOperation, Operation<ProductionProcessInstanceDTO> sourceOperation) throws PreconditionFailedException {


        // Any status other than 200, for example 404 or 500, throws at once, before the target
        // message is read or changed.
        if (sourceOperation.getStatus() != HttpURLConnection.HTTP_OK) {
            SyncLogger.logIntegratorFailure("--->INTEGRATOR !!! Source PPI Create operation failed...Hence Discarding Target Operation...PPI Update..", sourceOperation);
            throw new PreconditionFailedException("PPI has not yet created");
        } else {

            if (sourceOperation.getStatus() == HttpURLConnection.HTTP_OK && sourceOperation.getResult() != null) {

                // BEFORE PPI UPDATION
                SyncLogger.logTargetOperationInIntegrator("BEFORE", "For PPI Update Operation ..source operation PPI Create Operation", targetOperation);

                // The server-assigned id from the create response is copied onto the first DTO
                // only; the message list must hold at least one element, or get(0) throws
                // IndexOutOfBoundsException.
                Integer ppiId = sourceOperation.getResult().getId();
                List<ProductionProcessInstanceDTO> message = targetOperation.getMessage();
                message.get(0).setId(ppiId);


                // Must run after setId, because updatePPIActivity queries activities by
                // dto.getId(); the source's operation identifier is passed so the local row id can
                // also be matched.
                updatePPIActivity(message.get(0), sourceOperation.getOperationIdentifier());

                targetOperation.setMessage(message);


                // AFTER PPI UPDATION
                SyncLogger.logTargetOperationInIntegrator("AFTER", "For PPI Update Operation from result of source operation PPI Create Operation", targetOperation);
            } else if (sourceOperation.getStatus() == HttpURLConnection.HTTP_OK && sourceOperation.getResult() == null) {

                // If Result is NULL..but 200..then try to get PPI from DB and operation_id.

                Log.e(TAG, "integrate: Status is 200 and Result is NULL");

                // Fallback for a create that returned 200 without a body: the id is read from the
                // local PPI row saved under the same operation identifier.
                Integer ppiID = getPPIId(sourceOperation);

                // Both null, meaning no matching local row, and 0 are treated as no usable id and
                // lead to the exception below.
                if (ppiID != null && (!ppiID.equals(0))) {

                    // BEFORE PPI UPDATION
                    List<ProductionProcessInstanceDTO> message = targetOperation.getMessage();

                    SyncLogger.logTargetOperationInIntegrator("BEFORE", "For PPI Update FROM LOCAL DB Operation ..source operation PPI Create Operation", targetOperation);
                    message.get(0).setId(ppiID);
                    updatePPIActivity(message.get(0), sourceOperation.getOperationIdentifier());
                    targetOperation.setMessage(message);
                    // AFTER PPI UPDATION
                    SyncLogger.logTargetOperationInIntegrator("AFTER", "For PPI Update Operation from result of source operation PPI Create Operation", targetOperation);
                } else {
                    // Throwing keeps the update from running with a missing id; before that, the
                    // failure is logged together with the target operation and the source
                    // operation's failure details.
                    SyncLogger.logIntegratorFailure(" UPDATE PPI FAILED...INTEGRATOR RESULT ZERO...", sourceOperation);
                    SyncLogger.logCrashLytics(targetOperation, " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(sourceOperation));
                    throw new PreconditionFailedException(" INTEGRATOR RESULT COMING ZERO FROM DB....");
                }

            } else {
                // If both are not true ...log and throw exception
                SyncLogger.logIntegratorFailure(" UPDATE PPI FAILED...INTEGRATOR CURSOR NULL...", sourceOperation);
                SyncLogger.logCrashLytics(targetOperation, " Target Operation Previous MSG...\n\nSource Operation body..." + SyncLogger.syncLogFailure(sourceOperation));
                throw new PreconditionFailedException(" INTEGRATOR RESULT CURSOR NULL FROM DB....");
            }
        }

    }


    /**
     * Replaces the DTO's mapped activities with ones built from local activity mapper rows,
     * keeping only rows whose MTA id already appears among the DTO's current mapped activities.
     * For example, suppose the DTO lists activities with MTA ids 5 and 7 and the local rows for
     * this PPI carry 5, 7 and 9. The new list then holds activities built from the rows with 5 and
     * 7, and 9 is skipped with a verbose log.
     */
    private void updatePPIActivity(ProductionProcessInstanceDTO dto, String operationIdentifier) {

        // The query below matches rows by server id or by local app id; if getPPIAppId finds no
        // row it returns null, and String.valueOf turns that into the text "null" for the second
        // argument.
        ContentResolver contentResolver = UoCApplication.getAppContext().getContentResolver();
        Log.i(TAG, "updatePPIActivity: Updating PPI ACTIVITY FROM DB" + new Gson().toJson(dto));

        // Query Activities and Update in PPI Object

        Cursor ppiActivityCursor = contentResolver.query(
                PPIActivityMapperEntry.CONTENT_URI,
                null,
                "ppi_id= ? OR ppi_app_id = ?",
                new String[]{String.valueOf(dto.getId()), String.valueOf(getPPIAppId(operationIdentifier))},
                null);

        MicroOrm microOrm = new MicroOrm();

        // Each cursor row is mapped to a PPIActivityModel up front, which is why the cursor can be
        // closed on the next line.
        List<PPIActivityModel> ppiActivityModelList = microOrm.listFromCursor(ppiActivityCursor, PPIActivityModel.class);
        AppUtils.closeDBResource(ppiActivityCursor);

        // Read from the DTO's current activities, so this has to happen before setMappedActivity
        // overwrites them.
        Set<Integer> includedMTAID = getIncludedMTAID(dto);

        List<PPIActivityDTO> ppiActivityDTOList = new ArrayList<>();

        for (PPIActivityModel ppa : ppiActivityModelList) {
            if (includedMTAID.contains(ppa.getMtaId())) {
                ppiActivityDTOList.add(PPIAttributeCreator.createPPIActivity(ppa));
            } else {
                Log.v(TAG, "updatePPIActivity: SKIPPED...." + new Gson().toJson(ppa));
            }

        }

        // If no local row passes the filter, the DTO ends up with an empty activity list in place
        // of its previous one.
        dto.setMappedActivity(ppiActivityDTOList);

        Log.i(TAG, "updatePPIActivity: After Mapping Activity..." + new Gson().toJson(dto));

    }

    /**
     * Collects getMaterialTransActivityId() of each currently mapped activity; repeated ids
     * collapse into one entry, and a null activity list makes the loop throw NullPointerException.
     */
    private Set<Integer> getIncludedMTAID(ProductionProcessInstanceDTO ppi) {
        Set<Integer> mtaIdSet = new HashSet<>();

        for (PPIActivityDTO p : ppi.getMappedActivity()) {
            mtaIdSet.add(p.getMaterialTransActivityId());
        }

        Log.i(TAG, "getIncludedMTAID: " + Arrays.toString(mtaIdSet.toArray()));

        return mtaIdSet;
    }

    /**
     * Returns the ppi_id column of the first local PPI row whose operation_id equals the
     * operation's identifier, or null when the query gives no cursor or no rows; the cursor is
     * closed on both paths.
     */
    private Integer getPPIId(Operation operation) {
        Integer ppiID = null;
        ContentResolver contentResolver = UoCApplication.getAppContext().getContentResolver();
        Cursor ppiCursor = contentResolver.query(
                PPInstanceEntry.CONTENT_URI,
                new String[]{"ppi_id"},
                "operation_id= ?",
                new String[]{operation.getOperationIdentifier()},
                null);

        if (ppiCursor != null && ppiCursor.moveToFirst()) {
            ppiID = ppiCursor.getInt(0);
            Log.i(TAG, "integrate: Value coming from DB..." + ppiID);
            AppUtils.closeDBResource(ppiCursor);
            return ppiID;
        } else {
            AppUtils.closeDBResource(ppiCursor);
            return ppiID;
        }

    }

    /**
     * Works like getPPIId but reads the _id column, which updatePPIActivity matches against
     * ppi_app_id; returns null when no row matches.
     */
    private Integer getPPIAppId(String operationIdentifier) {

        Log.i(TAG, "getPPIAppId Operation Identifier: " + operationIdentifier);
        Integer ppiID = null;
        ContentResolver contentResolver = UoCApplication.getAppContext().getContentResolver();
        Cursor ppiCursor = contentResolver.query(
                PPInstanceEntry.CONTENT_URI,
                new String[]{"_id"},
                "operation_id= ?",
                new String[]{operationIdentifier},
                null);

        if (ppiCursor != null && ppiCursor.moveToFirst()) {
            ppiID = ppiCursor.getInt(0);
            Log.i(TAG, "integrate: PPI APP ID Value coming from DB..." + ppiID);
            AppUtils.closeDBResource(ppiCursor);
            return ppiID;
        } else {
            AppUtils.closeDBResource(ppiCursor);
            return ppiID;
        }

    }
}
