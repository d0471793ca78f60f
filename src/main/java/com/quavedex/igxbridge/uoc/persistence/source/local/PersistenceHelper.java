/*
 * Copies server-assigned ids back into locally stored rows through a ContentResolver once an
 * operation result arrives. Each update method casts the untyped result to the DTO it expects and
 * builds ContentValues from the server ids. It then updates rows matched by the alias id in
 * operation_id, by login, or by ppi_id. For production process instances it also updates the
 * mapped activity rows, using a local _ID that a private getPPId lookup fetches first. Nothing is
 * inserted here, so an update that matches no row changes nothing.
 */
package com.quavedex.igxbridge.uoc.persistence.source.local;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.PPIActivityDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.igxbridge.uoc.data.AssessmentinstanceAssesseeEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.FeedbackEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIActivityMapperEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;

import java.util.Arrays;
import java.util.List;

public class PersistenceHelper {
    private static final String TAG = "PersistenceHelper";

    /**
     * res must be a UserWrapperDTO; any other type throws ClassCastException before anything is
     * written.
     */
    public static void updateStakeHolder(Object res, ContentResolver mContentResolver) {
        final ContentValues contentValues = new ContentValues();
        final UserWrapperDTO dto = (UserWrapperDTO) res;
        final UserDTO userDTO = dto.getUserDTO();

        contentValues.put("user_id", userDTO.getId());
        contentValues.put("login", userDTO.getLogin());
        // The row is found by login and that same login is written back, so only user_id actually
        // changes.
        String whereClause = "login= ? ";
        String[] whereArgs = new String[]{dto.getUserDTO().getLogin()};
        Uri uri= UserEntry.CONTENT_URI;
        Log.d(TAG, "updateStakeHolder() called with: res = [" + res + "], uri = [" + uri + "], contentValues = [" + contentValues.toString() + "], whereClause = [" + whereClause + "], whereArgs = [" + Arrays.toString(whereArgs) + "], mContentResolver = [" + mContentResolver + "]");
        mContentResolver.update(uri, contentValues, whereClause, whereArgs);
    }

    public static void updatePPInstance(Object res, ContentResolver mContentResolver) {
        final ContentValues contentValues = new ContentValues();
        ProductionProcessInstanceDTO dto;
        Long id = 0l;
        String whereClause;
        String[] whereArgs;
        // A List result is treated as a single instance: only element 0 is used, and an empty list
        // throws IndexOutOfBoundsException.
        if (res instanceof List<?>) {
            Log.i(TAG, "updatePPInstance: Result is LIST....");
            dto = ((List<ProductionProcessInstanceDTO>) res).get(0);
            /*Getting id from DB for  Send Ad-Hoc PPInstance from DB which already inserted at DB for Updating
                PPIActivity Mapper */
            id = getPPId(dto.getId(),mContentResolver);
            // In this branch the row is already known by its server id, so both the _ID lookup and
            // the update match on ppi_id, and the update writes the same ppi_id back.
            whereClause = "ppi_id = ? ";
            whereArgs = new String[]{String.valueOf(dto.getId())};
        } else {
            // A single DTO is matched through its alias id in operation_id, so this update is what
            // stores the server ppi_id on the local row.
            dto = (ProductionProcessInstanceDTO) res;
            // getPPId returns 0 when no local row matches, and that 0 is then used as ppi_app_id
            // for the activity updates.
            id = getPPId(dto.getAliasId(), mContentResolver);
            whereClause = "operation_id = ? ";
            whereArgs = new String[]{dto.getAliasId()};
            Log.i(TAG, "updatePPInstance: Result is OBJECT....");
        }
        contentValues.put("ppi_id", dto.getId());

        Uri uri = PPInstanceEntry.CONTENT_URI;
        int rowUpdate = mContentResolver.update(uri,
                contentValues, whereClause, whereArgs);
        Log.i(TAG, "updatePPInstance: Row Updated... PPI.." + rowUpdate + "\n" + whereClause);
        // getMappedActivity and getCategory must be non-null. The call passes the server id, the
        // category data code, the production process id and the local _ID looked up above.
        updatePPIActivity(dto.getMappedActivity(), dto.getId(), dto.getCategory().getDataCode(),dto.getProductionProcessId(),id,mContentResolver);
         Log.d(TAG, "updatePPInstance() called with: res = [" + res + "], uri = [" + uri + "], contentValues = [" + contentValues.toString() + "], whereClause = [" + whereClause + "], whereArgs = [" + Arrays.toString(whereArgs) + "], mContentResolver = [" + mContentResolver + "]");


    }

    /**
     * Returns the _ID of the first row whose ppi_id equals the given number, or 0 if there is
     * none. The cursor goes to AppUtils.closeDBResource whether or not a row was found.
     */
    private static Long getPPId(Integer ppOperationId, ContentResolver mContentResolver) {
        Long id = 0l;
        String whereClause;
        String[] whereArgs;
        whereClause = "ppi_id= ? ";
        whereArgs = new String[]{String.valueOf(ppOperationId)};
        Uri uri = PPInstanceEntry.CONTENT_URI;
        String _id = PPInstanceEntry._ID;
        Cursor cursor = mContentResolver.query(uri,
                new String[]{_id}, whereClause, whereArgs, null);
        // A null cursor or one with no rows skips the read and leaves id at 0.
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            id = cursor.getLong(cursor.getColumnIndex(PPInstanceEntry._ID));
        }
        AppUtils.closeDBResource(cursor);
        Log.i(TAG, "getPPId: FromLocal for Update PPIActivityMapper From PPI Id..." + id);
        return id;
    }
    /**
     * Performs the same lookup keyed by operation_id; this overload is chosen when the argument is
     * a String, such as an alias id.
     */
    private static Long getPPId(String OperationId, ContentResolver mContentResolver) {
        Long id = 0l;
        String whereClause;
        String[] whereArgs;
        whereClause = "operation_id = ? ";
        whereArgs = new String[]{OperationId};
        Uri uri = PPInstanceEntry.CONTENT_URI;
        String _id = PPInstanceEntry._ID;
        Cursor cursor = mContentResolver.query(uri,
                new String[]{_id}, whereClause, whereArgs, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            id = cursor.getLong(cursor.getColumnIndex(PPInstanceEntry._ID));
        }
        AppUtils.closeDBResource(cursor);
        Log.i(TAG, "getPPId: FromLocal for Update PPIActivityMapper From OP Id..." + id);
        return id;
    }
    /**
     * For each mapped activity, sets mapped_id, ppi_id and ppd_id on the mapper row that matches
     * the activity, the instance type code and the local instance _ID. The parameter ppi_app_id
     * carries the server id written to ppi_id, while ppiId is the local id compared against the
     * ppi_app_id column. An empty list changes nothing.
     */
    private static void updatePPIActivity(List<PPIActivityDTO> mappedActivity, Integer ppi_app_id, String ppiType, Integer ppdId, Long ppiId, ContentResolver mContentResolver) {
        for (PPIActivityDTO ppiActivityMapperDTO : mappedActivity) {
            final ContentValues contentValues = new ContentValues();
            contentValues.put("mapped_id", ppiActivityMapperDTO.getId());
            contentValues.put("ppi_id", ppi_app_id);
            contentValues.put("ppd_id", ppdId);
            String whereClause = " (mta_trans_activity_id = ? AND ppi_type = ? AND ppi_app_id = ?  )";
            // For example, material transaction activity 7, type code "ABC" and local id 12 give
            // whereArgs ["7", "ABC", "12"].
            String whereArgs[] = new String[]{String.valueOf(ppiActivityMapperDTO.getMaterialTransActivityId()), ppiType, String.valueOf(ppiId)};
            mContentResolver.update(PPIActivityMapperEntry.CONTENT_URI, contentValues, whereClause, whereArgs);
        }


    }
    /**
     * Writes the server instance id and the assigned actor id to the row whose operation_id equals
     * the alias id; getAssignedTo must be non-null.
     */
    public static void updateMTAInstance(Object res, ContentResolver mContentResolver) {
        final ContentValues contentValues = new ContentValues();
        final MTAInstanceDTO dto = (MTAInstanceDTO) res;
        contentValues.put("mta_instance_id", dto.getId());
        contentValues.put("assigned_to_actor_id_p_a_id", dto.getAssignedTo().getId());
        String whereClause = "operation_id = ?";
        String[] whereArgs = {dto.getAliasId()};
        Uri uri = MTAInstanceEntry.CONTENT_URI;
        Log.d(TAG, "updateMTAInstance() called with: res = [" + res + "], uri =[" + uri + "], contentValues = [" + contentValues.toString() + "], whereClause = [" + whereClause + "], whereArgs = [" + Arrays.toString(whereArgs) + "], mContentResolver = [" + mContentResolver + "]");
        int rowUpdate = mContentResolver.update(uri, contentValues, whereClause, whereArgs);
        Log.i(TAG, "updateMTAInstance: Row Updated From RH.." + rowUpdate);
    }

    /**
     * res must be a List of FeedbackDTO. Each element updates its own row, so a list of n entries
     * issues n separate updates.
     */
    static void updateMTAFeedback(Object res, ContentResolver mContentResolver) {
       Log.d(TAG, "updateMTAFeedback() called with: res = [" + res + "], mContentResolver = [" + mContentResolver + "]");
        for (FeedbackDTO dto : (List<FeedbackDTO>) res) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("feedback_id", dto.getId());
            // A row matches only when all four values agree, so feedbacks sharing one operation_id
            // are told apart by their type and their two actors.
            String whereClause = "feedback_type = ? AND from_actor_id = ? AND response_by_actor = ? AND operation_id= ? ";
            String whereArgs[] = new String[]{dto.getFeedbackType().getDataCode(), dto.getFromActor().getActorId(), dto.getResponseByActor().getActorId(), dto.getAliasId()};

            Log.i(TAG, "updateMTAFeedback: Where Clause and Where Args..." + whereClause + "\n" + Arrays.toString(whereArgs));
            int rowUpdate = mContentResolver.update(FeedbackEntry.CONTENT_URI, contentValues, whereClause, whereArgs);
            Log.i(TAG, "updateMTAFeedback: Row Updated from Response Handler...." + rowUpdate);
        }
    }

    /**
     * Stores the server assessment instance id on the row whose operation_id equals the alias id.
     * The log line follows the update so that it can include the updated row count.
     */
    static void updateAssessmentInstance(Object res, ContentResolver mContentResolver) {
        Log.d(TAG, "updateAssessmentInstance: -->");

        final ContentValues contentValues = new ContentValues();

        final AssessmentInstanceDTO dto = (AssessmentInstanceDTO) res;
        contentValues.put("assessment_instance_id", dto.getId());
        String whereClause = "operation_id = ?";
        String[] whereArgs = {dto.getAliasId()};
        Uri uri = AssessmentinstanceEntry.CONTENT_URI;

        int rowUpdate = mContentResolver.update(uri, contentValues, whereClause, whereArgs);
        Log.d(TAG, "updateAssessmentInstance() called with: res = [" + res + "], uri =[" + uri + "], contentValues = [" + contentValues.toString() + "], whereClause = [" + whereClause + "], whereArgs = [" + Arrays.toString(whereArgs) + "], mContentResolver = [" + mContentResolver + "] AND ROW Updated...." + rowUpdate);

    }

    /**
     * Writes both the parent assessment instance id and this record's own server id, so
     * getAssessmentInstance must be non-null.
     */
    static void updateAssessmentInstanceAssess(Object res, ContentResolver mContentResolver) {
        final ContentValues contentValues = new ContentValues();
        final AssessmentInstanceAssesseDTO dto = (AssessmentInstanceAssesseDTO) res;
        contentValues.put("assessment_instance_id", dto.getAssessmentInstance().getId());
        contentValues.put("assessment_instance_assess_id", dto.getId());
        String whereClause = "operation_id = ?";
        String[] whereArgs = {dto.getAliasId()};
        Uri uri = AssessmentinstanceAssesseeEntry.CONTENT_URI;
        mContentResolver.update(uri, contentValues, whereClause, whereArgs);
        Log.d(TAG, "updateAssessmentInstanceAssess() called with: res = [" + res + "], uri =[" + uri + "], contentValues = [" + contentValues.toString() + "], whereClause = [" + whereClause + "], whereArgs = [" + Arrays.toString(whereArgs) + "], mContentResolver = [" + mContentResolver + "]");

    }
}
