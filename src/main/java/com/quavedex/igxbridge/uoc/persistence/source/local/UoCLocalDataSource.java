/*
 * Stores and reads the app's local data through an Android ContentResolver, using the content URIs
 * of the entry classes, and returns query results as raw Cursors that the caller must close.
 * Writes come in three kinds: a full wipe and reload of setup data; update-then-insert upserts for
 * PPI instances, MTA instances and feedback; and plain or bulk inserts for users, contacts, roles,
 * workforce, timeline, contributor and assessment rows. All work goes through one resolver held by
 * a lazily created singleton. Calls must run in a set order: saveOperationIdentifier stamps a
 * queued operation's identifier onto the local row named by its meta JSON. Later,
 * updateTargetOperation finds the server ppi_id by that identifier and copies it into a dependent
 * operation's message.
 */
package com.quavedex.igxbridge.uoc.persistence.source.local;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.common.base.Preconditions;
import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.coreapi.exception.PreconditionFailedException;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.data.AssessmentinstanceAssesseeEntry;
import com.quavedex.igxbridge.uoc.data.PPIData;
import com.quavedex.igxbridge.uoc.persistence.UoCDbHelper;
import com.quavedex.igxbridge.uoc.persistence.entry.AIADefaultResponseEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ContactEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ContributordataEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.FeedbackEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIActivityMapperEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionProcessEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.TimelineEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserRoleEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkforceEntry;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.persistence.source.OperationType;
import com.quavedex.igxbridge.uoc.persistence.source.UoCDataSource;
import com.quavedex.igxbridge.uoc.persistence.source.UoCRepository;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONException;

public class UoCLocalDataSource extends UoCRepository {
    private static final String TAG = UoCLocalDataSource.class.getSimpleName();
    /**
     * Created on the first getInstance call and shared by every later caller; this class never
     * resets it.
     */
    private static UoCLocalDataSource INSTANCE = null;
    /**
     * Set once in the constructor; every query, insert, update and bulkInsert in this class goes
     * through it.
     */
    private ContentResolver mContentResolver;

    /**
     * Only the first call builds the instance, so later calls get that same object and the
     * resolver they pass is ignored.
     */
    public static UoCLocalDataSource getInstance(@NonNull ContentResolver contentResolver) {
        if (INSTANCE == null) {
            INSTANCE = new UoCLocalDataSource(contentResolver);
        }
        return INSTANCE;
    }

    private UoCLocalDataSource(@NonNull ContentResolver contentResolver) {
        // Guava's checkNotNull throws NullPointerException for a null resolver, so the field is
        // never null after construction.
        Preconditions.checkNotNull(contentResolver);
        mContentResolver = contentResolver;
    }

    /**
     * If a database already exists it is emptied first, so the parsed setup JSON replaces earlier
     * data instead of adding to it. The parser's boolean result sets the isUserLoggedIn preference
     * and picks the callback: onDataLoaded receives the raw JSON on success, and
     * onDataNotAvailable is called on failure. A thrown JSONException propagates before the
     * preference write and before either callback.
     */
    @Override
    public void saveSetupData(Context context, String jsonResponse, @NonNull UoCDataSource.GetSetupCallBack
            callBack)
            throws JSONException {
        boolean isDataLoadedSuccess;
        if (UoCDbHelper.checkDataBase(context)) {
            Log.d(TAG, "saveSetupData: Inside checkDataBase");
            UoCDbHelper uoCDbHelper = new UoCDbHelper(context);
            uoCDbHelper.clearDataFromDB();
        }
        isDataLoadedSuccess = SetupJsonParser.parseSetupData(context, jsonResponse);

        if (isDataLoadedSuccess) {
            PreferenceUtils.set(context, "isUserLoggedIn", true);
            callBack.onDataLoaded(jsonResponse);
        } else {
            PreferenceUtils.set(context, "isUserLoggedIn", false);
            callBack.onDataNotAvailable();
        }
    }

    /**
     * Routes a server response DTO to the PersistenceHelper update that matches the operation
     * type. SAVE_PPI and UPDATE_PPI share one update. Types with no case here, such as the
     * integrator variants, leave the database unchanged.
     */
    @Override
    public void saveOperationResponse(OperationType operationType, Object dto, @NonNull UoCDataSource.OperationCallback callBack) {
        switch (operationType) {
            case SAVE_STAKE_HOLDER:
                PersistenceHelper.updateStakeHolder(dto, mContentResolver);
                break;
            case SAVE_PPI:
                Log.i(TAG, "saveOperationResponse: Updating Local DB,,, PPI CREATE");
                PersistenceHelper.updatePPInstance(dto, mContentResolver);
                break;
            case UPDATE_PPI:
                Log.i(TAG, "saveOperationResponse: Updating Local DB,,, PPI UPDATE");
                PersistenceHelper.updatePPInstance(dto, mContentResolver);
                break;
            case SAVE_MTA_INSTANCE:
                Log.i(TAG, "saveOperationResponse: ");
                PersistenceHelper.updateMTAInstance(dto, mContentResolver);
                break;
            case SAVE_MTAI_FEEDBACK:
                PersistenceHelper.updateMTAFeedback(dto, mContentResolver);
                break;
            case SAVE_ASSESSMENT_INSTANCE:
                PersistenceHelper.updateAssessmentInstance(dto, mContentResolver);
                break;
            case SAVE_ASSESSMENT_INSTANCE_ASSESS:
                PersistenceHelper.updateAssessmentInstanceAssess(dto, mContentResolver);
                break;

        }
    }

    /**
     * Writes a queued operation's identifier into the operation_id column of the local row it came
     * from. The operation's meta JSON is used directly as the row key in "_id = ?". For example,
     * an op with meta "42" and identifier "abc" under SAVE_PPI sets operation_id to abc on PPI row
     * 42. The updated count is only logged, so a missing row passes silently.
     */
    @Override
    public void saveOperationIdentifier(OperationType operationType, Operation op) {
        Log.i(TAG, "saveOperationIdentifier() called with: operationType = [" + operationType + "], operation = [" + op + "]");
        int updated = 0;
        ContentValues cvIdentifier = new ContentValues();
        switch (operationType) {
            case SAVE_STAKE_HOLDER:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                updated = mContentResolver.update(UserEntry.CONTENT_URI, cvIdentifier, "_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: SAVE_STAKE_HOLDER Updated : " + updated);
                break;
            case SAVE_PPI:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                updated = mContentResolver.update(PPInstanceEntry.CONTENT_URI, cvIdentifier, "_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: SAVE_STAKE_HOLDER Updated : " + updated);
                break;
            case SAVE_MTA_INSTANCE:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                updated = mContentResolver.update(MTAInstanceEntry.CONTENT_URI, cvIdentifier, "_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: MTAInstance Updated : " + updated);
                break;
            case SAVE_MTAI_FEEDBACK:
                // The feature flag is read as a string and defaults to "false", so feedback rows
                // are stamped only when it is explicitly enabled.
                if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.FeedbackPostAlways", "false"))) {
                    cvIdentifier.put("operation_id", op.getOperationIdentifier());
                    // Only rows of this MTA instance that have no operation_id yet are stamped, so
                    // feedback rows that were already synced keep their earlier identifiers.
                    updated = mContentResolver.update(FeedbackEntry.CONTENT_URI, cvIdentifier,
                            "(operation_id IS NULL OR operation_id= '') AND mta_instance_app_id = ? ",
                            new String[]{op.getMetaJson()});
                    Log.d(TAG, "saveOperationIdentifier: MTAInstance Updated : " + updated);
                }
                break;

            case SAVE_ASSESSMENT_INSTANCE:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                updated = mContentResolver.update(AssessmentinstanceEntry.CONTENT_URI, cvIdentifier, "_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: AssessmentInstance Updated : " + updated);
                break;

            case SAVE_ASSESSMENT_INSTANCE_ASSESS:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                updated = mContentResolver.update(AssessmentinstanceAssesseeEntry.CONTENT_URI, cvIdentifier, "_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: AssessmentInstance Updated : " + updated);
                break;

            case SAVE_MTAI_FEEDBACK_WITH_INTEGRATOR:
                cvIdentifier.put("operation_id", op.getOperationIdentifier());
                // Unlike SAVE_MTAI_FEEDBACK, there is no flag check and no operation_id filter
                // here: every feedback row of the instance gets the new identifier, including rows
                // that already had one.
                updated = mContentResolver.update(FeedbackEntry.CONTENT_URI, cvIdentifier,
                        "mta_instance_app_id = ? ",
                        new String[]{op.getMetaJson()});
                Log.d(TAG, "saveOperationIdentifier: MTAInstance Updated : " + updated);
                break;
        }
    }

    /**
     * Fills a dependent operation with data that only exists once its source operation has been
     * answered. For UPDATE_PPI_WITH_INTEGRATOR, the server ppi_id is looked up by the source
     * operation's identifier. A zero result means no stamped row carries it yet, and the
     * PreconditionFailedException stops the target from going out without an id. The other listed
     * types, and any unlisted type, leave the target unchanged.
     */
    @Override
    public void updateTargetOperation(Operation sourceOOperation, Operation targetOperation, OperationType targetOperationType) throws PreconditionFailedException {

        Integer mPPInstanceId = 0;
        switch (targetOperationType) {
            case UPDATE_PPI_WITH_INTEGRATOR:
                mPPInstanceId = getPPInstanceId(sourceOOperation.getOperationIdentifier());
                // The lookup below returns 0, not null, when nothing matches, so the equals(0)
                // test is the one that catches a missing row.
                if (mPPInstanceId == null || mPPInstanceId.equals(0)) {
                    throw new PreconditionFailedException("PPI Source Operation Result NULL from DB");
                } else {
                    // The message must be a non-empty List of ProductionProcessInstanceDTO:
                    // another type fails the cast, and an empty list fails get(0). Only the first
                    // element receives the id.
                    List<ProductionProcessInstanceDTO> lPPI = (List<ProductionProcessInstanceDTO>) targetOperation.getMessage();
                    lPPI.get(0).setProductionProcessId(mPPInstanceId);
                    targetOperation.setMessage(lPPI);
                }
                break;
            case SAVE_MTAI_FEEDBACK:
                break;
            case SAVE_MTAI_FEEDBACK_WITH_INTEGRATOR:
                break;
            case SAVE_MTA_INSTANCE:
                break;
            case SAVE_STAKE_HOLDER:
                break;
        }
    }

    /**
     * Returns the ppi_id of the first PPI row whose operation_id equals the given identifier. It
     * returns 0 when the cursor is null or empty, so callers cannot tell "not found" apart from a
     * stored 0.
     */
    private Integer getPPInstanceId(String operationIdentifier) {
        Integer ppInstanceId = 0;
        Cursor cursor = mContentResolver.query(PPInstanceEntry.CONTENT_URI,
                new String[]{"ppi_id"}, "operation_id= ? ",
                new String[]{operationIdentifier}, null);
        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
            ppInstanceId = cursor.getInt(cursor.getColumnIndex("ppi_id"));
        }
        Log.d(TAG, "getPPInstanceId: PPI_ID fetched from Local DB..." + ppInstanceId);
        AppUtils.closeDBResource(cursor);
        return ppInstanceId;
    }

    @Override
    public void saveUser(ContentValues cvUser, UoCDataSource.InsertDataCallBack callBack) {
        // The new row id is parsed from the returned URI; the callback fires only when that id is
        // not -1.
        Uri uri = mContentResolver.insert(UserEntry.CONTENT_URI, cvUser);
        if (ContentUris.parseId(uri) != -1)
            callBack.dataInserted(ContentUris.parseId(uri));
    }

    @Override
    public void saveUserContacts(Vector<ContentValues> vCVUserContact) {
        // bulkInsert takes an array, so the vector is copied into an array of its exact size; an
        // empty vector makes an empty bulk insert.
        ContentValues[] cvArrayUserContact = new ContentValues[vCVUserContact.size()];
        vCVUserContact.toArray(cvArrayUserContact);

        mContentResolver.bulkInsert(ContactEntry.CONTENT_URI, cvArrayUserContact);
    }

    @Override
    public void saveUserRole(ContentValues cvUserRole) {
        // The result is only logged; a null URI is skipped silently and no caller is told.
        Uri uri = mContentResolver.insert(UserRoleEntry.CONTENT_URI, cvUserRole);

        if (uri != null) {
            Log.d(TAG, "saveUserRole: " + uri.toString());
        }
    }

    @Override
    public void saveWorkForce(ContentValues cvWorkForce) {
        // Same pattern as saveUserRole: a non-null URI is logged and nothing is returned.
        Uri uri = mContentResolver.insert(WorkforceEntry.CONTENT_URI, cvWorkForce);
        if (uri != null) {
            Log.d(TAG, "saveWorkForce: " + uri.toString());
        }
    }

    /**
     * Upserts a PPI instance keyed on (ppi_type, ppd_id, assigned_to). It tries an update first,
     * which writes every value in cvPPI onto all matching rows. If no row matched, it inserts,
     * reports the new _id and returns true. Otherwise it re-queries for the existing _id, reports
     * it and returns false. For example, a sprint instance for ppd 7 assigned to 3 that already
     * exists gives an update count of 1, then a callback with that row's _id and a false result.
     */
    @Override
    public boolean savePPInstance(ContentValues cvPPI, UoCDataSource.InsertDataCallBack callBack) {
        Log.d(TAG, "savePPInstance() called with: cvPPI = [" + cvPPI + "], callBack = [" + callBack + "]");
        boolean inserted = false;
        int rowsUpdated = mContentResolver.update(PPInstanceEntry.CONTENT_URI,
                cvPPI, "ppi_type= ? AND ppd_id= ? AND assigned_to = ?",
                new String[]{cvPPI.getAsString("ppi_type"),
                        cvPPI.getAsString("ppd_id"),
                        cvPPI.getAsString("assigned_to")});
        Uri uri;
        if (rowsUpdated == 0) {
            inserted = true;
            uri = mContentResolver.insert(PPInstanceEntry.CONTENT_URI, cvPPI);
            if (ContentUris.parseId(uri) != -1)
                callBack.dataInserted(ContentUris.parseId(uri));
        } else {
            // update returns only a count, so a second query with the same key is needed to get
            // the _id passed to the callback.
            Cursor cursor = mContentResolver.query(PPInstanceEntry.CONTENT_URI,
                    new String[]{"_id"},
                    "ppi_type= ? AND ppd_id= ? AND assigned_to = ?",
                    new String[]{
                            cvPPI.getAsString("ppi_type"),
                            cvPPI.getAsString("ppd_id"),
                            cvPPI.getAsString("assigned_to")}, null);
            if (null != cursor && cursor.getCount() > 0
                    && cursor.moveToFirst()) {
                // If several rows share the key, only the first row's _id is reported.
                callBack.dataInserted(cursor.getLong(0));
            }
            AppUtils.closeDBResource(cursor);
        }

        return inserted;
    }

    @Override
    public long[] getPPInstanceId(String ppd_id, String assigned_to, PPIData ppiData) {
        long[] ppinstance_ids = {0, 0};

        String[] selectionArgs = null;
        if (null != ppiData) {
            switch (ppiData) {
                case PPI_TYPE_SCOPE:
                    selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SCOPE",
                            ppd_id, assigned_to};
                    break;
                case PPI_TYPE_SPRINT:
                    selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SPRINT",
                            ppd_id, assigned_to};
                    break;
            }
        } else {
            selectionArgs = new String[]{"PROD_INSTANCE_CATEGORY.SPRINT",
                    ppd_id, assigned_to};
        }
        Cursor cursor = mContentResolver.query(PPInstanceEntry.CONTENT_URI,
                new String[]{"_id", "ppi_id"},
                "ppi_type= ? AND ppd_id= ? AND assigned_to = ?",
                selectionArgs, null);

        if (cursor != null && cursor.getCount() > 0
                && cursor.moveToFirst()) {
            // Each row overwrites both slots, so when several rows match, the values from the last
            // row are returned.
            do {
                ppinstance_ids[0] = cursor.getLong(0);
                ppinstance_ids[1] = cursor.getLong(1);
            } while (cursor.moveToNext());

        }
        AppUtils.closeDBResource(cursor);
        return ppinstance_ids;
    }

    @Override
    public void savePPInstanceMapperEntry(Vector<ContentValues> vCVUserContact) {
        ContentValues[] cvArrayUserContact = new ContentValues[vCVUserContact.size()];
        vCVUserContact.toArray(cvArrayUserContact);
        // The rows go to the PPI activity mapper URI, whatever the parameter name says.
        mContentResolver.bulkInsert(PPIActivityMapperEntry.CONTENT_URI, cvArrayUserContact);
    }

    @Override
    public void saveMTAFeedback(Vector<ContentValues> vCVFeedback, UoCDataSource.InsertDataCallBack<Long[]> callBack) {
        Uri uri;
        for (ContentValues feedback : vCVFeedback) {
            int updated = 0;
            String[] querysy;
            if (feedback.getAsString("mta_instance_id") == null) {
                querysy = new String[]{feedback.getAsString("feedback_type"),
                        feedback.getAsString("from_actor_id"), feedback.getAsString("mta_instance_app_id"),
                        feedback.getAsString("mta_instance_id")};
            } else {
                querysy = new String[]{feedback.getAsString("feedback_type"),
                        feedback.getAsString("from_actor_id"), feedback.getAsString("mta_instance_app_id"),
                        feedback.getAsString("mta_instance_id")};

            }
            // With the flag on, updated stays 0, so the insert branch below always runs.
            if (!Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.FeedbackPostAlways", "false"))) {
                updated = mContentResolver.update(FeedbackEntry.CONTENT_URI, feedback,
                        "feedback_type= ? AND from_actor_id= ? AND (mta_instance_app_id= ? OR mta_instance_id= ? )",
                        querysy);
            }
            if (updated == 0) {
                uri = mContentResolver.insert(FeedbackEntry.CONTENT_URI, feedback);
                if (ContentUris.parseId(uri) != -1)
                    callBack.dataInserted(new Long[]{ContentUris.parseId(uri), 0L});
            } else
                callBack.dataInserted(new Long[]{(long) updated, 0L});
        }
    }


    @Override
    public void saveMTAInstance(ContentValues cvPPI, UoCDataSource.InsertDataCallBack<Long[]> callBack) {
        Log.d(TAG, "savePPInstance() called with: cvPPI = [" + cvPPI + "], callBack = [" + callBack + "]");
        int rowsUpdated = mContentResolver.update(MTAInstanceEntry.CONTENT_URI,
                cvPPI, "material_trans_activity_id= ? AND assigned_to_actor_id= ? ",
                new String[]{cvPPI.getAsString("material_trans_activity_id"),
                        cvPPI.getAsString("assigned_to_actor_id")});
        Uri uri;
        if (rowsUpdated == 0) {
            uri = mContentResolver.insert(MTAInstanceEntry.CONTENT_URI, cvPPI);
            if (ContentUris.parseId(uri) != -1)
                callBack.dataInserted(new Long[]{ContentUris.parseId(uri), 0L});
        } else {
            // Re-queries because the update count cannot supply the row's _id or its server
            // instance id.
            Cursor cursor = mContentResolver.query(MTAInstanceEntry.CONTENT_URI,
                    new String[]{"_id", "mta_instance_id"},
                    "material_trans_activity_id= ? AND assigned_to_actor_id= ? ",
                    new String[]{
                            cvPPI.getAsString("material_trans_activity_id"),
                            cvPPI.getAsString("assigned_to_actor_id")}, null);
            if (null != cursor && cursor.getCount() > 0
                    && cursor.moveToFirst()) {
                callBack.dataInserted(new Long[]{cursor.getLong(0), cursor.getLong(1)});
            }
            AppUtils.closeDBResource(cursor);
        }
    }

    @Override
    public Cursor getMTAIJoinFeedbackCursor(long mta_instance_app_id) {
        // The join exposes more than one table, so the filter names the column as mtainstance._id.
        return mContentResolver.query(JoinUriProvider.CONTENT_URI_MTA_INSTANCE_FEEDBACK_JOIN, null,
                "mtainstance._id = ?",
                new String[]{String.valueOf(mta_instance_app_id)}, null);
    }

    @Override
    public Cursor getUser(long user_id) {
        // The aliased NULL columns let callers read production_process_id, product_name and
        // product_id from a user cursor, where they are always null, next to all the user columns.
        return mContentResolver.query(UserEntry.CONTENT_URI, new String[]{"*", "NULL AS production_process_id", "NULL AS product_name", "NULL AS product_id"},
                "_id = ?",
                new String[]{String.valueOf(user_id)}, null);
    }

    @Override
    public Cursor getTimeLine(Integer referenceEntityId, int createdUserId) {
        // Adds null location and timeline_desc columns to every timeline column. A null
        // referenceEntityId becomes the string "null" in the selection.
        return mContentResolver.query(TimelineEntry.CONTENT_URI, new String[]{"*", "NULL AS location", "NULL AS timeline_desc"},
                "reference_entity_id = ?  AND created_user = ?",
                new String[]{String.valueOf(referenceEntityId), String.valueOf(createdUserId)}, null);
    }

    @Override
    public Cursor getUserContact(long user_app_id) {
        // Returns every contact column for the given user; an unknown id gives an empty cursor.
        return mContentResolver.query(ContactEntry.CONTENT_URI, null,
                "user_app_id = ?", new String[]{String.valueOf
                        (user_app_id)}, null
        );
    }

    @Override
    public Cursor getUserRole(long user_app_id) {
        // Only the role code column is fetched, with one row per role stored for the user.
        String[] PROJECTION_USER_ROLE = {"user_role_code"};
        return mContentResolver.query(UserRoleEntry.CONTENT_URI, PROJECTION_USER_ROLE,
                "user_app_id = ?", new String[]{String.valueOf(user_app_id)}, null);
    }

    @Override
    public Cursor PPICursor(long app_id) {
        // Looks up the PPI row by its local _id, not by the server ppi_id.
        return mContentResolver.query(PPInstanceEntry.CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(app_id)}, null);
    }

    @Override
    public Cursor getPPIActivityCursor(long ppiInstanceAppId) {
        // Activity mapper rows are linked to their PPI through ppi_app_id, the PPI's local _id.
        return mContentResolver.query(PPIActivityMapperEntry.CONTENT_URI,
                null, "ppi_app_id = ?",
                new String[]{String.valueOf(ppiInstanceAppId)}, null);
    }

    @Override
    public Cursor getMTAInstance(long MTAInstanceId) {
        // Looks up the MTA instance by its local _id.
        return mContentResolver.query(MTAInstanceEntry.CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(MTAInstanceId)}, null);
    }

    @Override
    public Cursor getPPInstanceId(Integer PPInstanceId) {
        // Overload that returns a cursor instead of ids; it filters on local _id, and a null
        // argument becomes the string "null".
        return mContentResolver.query(PPInstanceEntry.CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(PPInstanceId)}, null);
    }

    @Override
    public Cursor getMTAInstanceFeedback(long MTAInstanceId) {
        return mContentResolver.query(FeedbackEntry.CONTENT_URI, null,
                "mta_instance_app_id = ? ", new String[]{String.valueOf(MTAInstanceId)}, "_id LIMIT 3");
    }

    @Override
    public Cursor getMTAInstanceFeedbackCreate(long MTAInstanceId) {
        // Uses the same "no operation_id yet" filter that SAVE_MTAI_FEEDBACK stamping uses, so it
        // returns the feedback still waiting for an identifier.
        return mContentResolver.query(FeedbackEntry.CONTENT_URI, null,
                "(operation_id IS NULL OR operation_id= '') AND mta_instance_app_id = ? ",
                new String[]{String.valueOf(MTAInstanceId)}, null);
    }

    @Override
    public Cursor getContributorData(long app_id) {
        // Looks up contributor data by its local _id.
        return mContentResolver.query(ContributordataEntry.CONTENT_URI, null,
                "_id= ? ", new String[]{String.valueOf(app_id)}, null);
    }

    @Override
    public Cursor getTimelineData(long app_id) {
        // Same added null columns as getTimeLine, but filtered by the row's own _id.
        return mContentResolver.query(TimelineEntry.CONTENT_URI, new String[]{"*", "NULL AS location", "NULL AS timeline_desc"},
                "_id= ? ", new String[]{String.valueOf(app_id)}, null);
    }

    @Override
    public void updateUserLogin(String newIdentifier, String oldIdentifier) {
        ContentValues cv = new ContentValues();
        cv.put("login", newIdentifier);
        mContentResolver.update(UserEntry.CONTENT_URI, cv,
                "operation_id= ?", new String[]{oldIdentifier});
    }

    @Override
    public void saveContributorData(ContentValues cvContributordata, UoCDataSource.InsertDataCallBack callBack) {
        Uri uri = mContentResolver.insert(ContributordataEntry.CONTENT_URI, cvContributordata);
        // The parsed id goes straight to the callback, with no -1 or null check as in saveUser.
        callBack.dataInserted(ContentUris.parseId(uri));
    }

    @Override
    public void saveTimeline(ContentValues cvTimeline, UoCDataSource.InsertDataCallBack callBack) {
        Uri uri = mContentResolver.insert(TimelineEntry.CONTENT_URI, cvTimeline);
        // Same as saveContributorData: the callback always gets the id parsed from the insert URI.
        callBack.dataInserted(ContentUris.parseId(uri));
    }

    @Override
    public Set<Integer> getAllPPId() {
        Set<Integer> ppidSet = new HashSet<>();
        Cursor cursor = mContentResolver.query(ProductionProcessEntry.CONTENT_URI,
                new String[]{"production_process_id"},
                null,
                null,
                null);
        if (cursor != null && cursor.moveToFirst()) {
            do {
                ppidSet.add(cursor.getInt(0));
            } while (cursor.moveToNext());
        }
        AppUtils.closeDBResource(cursor);
        Log.i(TAG, "getAllPPId: " + Arrays.toString(ppidSet.toArray()));
        return ppidSet;
    }

    @Override
    public Cursor getAssessmentInstance(long assessmentInstanceId) {
        return mContentResolver.query(AssessmentinstanceEntry.CONTENT_URI, null,
                "_id = ?", new String[]{String.valueOf(assessmentInstanceId)}, null);
    }

    @Override
    public void saveAssessmentInstance(ContentValues cvAssessmentInstance, UoCDataSource.InsertDataCallBack callBack) {
        // The callback runs only when the insert returns a non-null URI.
        Uri uri = mContentResolver.insert(AssessmentinstanceEntry.CONTENT_URI, cvAssessmentInstance);
        if (uri != null) {
            Log.d(TAG, "saveAssessmentInstance: " + uri.toString());
            callBack.dataInserted(ContentUris.parseId(uri));
        }
    }

    @Override
    public void saveAssessmentInstanceAssess(ContentValues cvAssessmentInstanceAssess, UoCDataSource.InsertDataCallBack callBack) {
        // The callback runs before the log line and only for a non-null URI.
        Uri uri = mContentResolver.insert(AssessmentinstanceAssesseeEntry.CONTENT_URI, cvAssessmentInstanceAssess);
        if (uri != null) {
            callBack.dataInserted(ContentUris.parseId(uri));
            Log.d(TAG, "saveAssessmentInstanceAssessWithIntegrator: " + uri.toString());
        }
    }

    @Override
    public void saveAssessmentInstanceDefaultResponse(Vector<ContentValues> vCVAssessmentDefaultRes, UoCDataSource.InsertDataCallBack callBack) {
        ContentValues[] cvDefaultRes = new ContentValues[vCVAssessmentDefaultRes.size()];
        vCVAssessmentDefaultRes.toArray(cvDefaultRes);
        int recordInserted = mContentResolver.bulkInsert(AIADefaultResponseEntry.CONTENT_URI, cvDefaultRes);
        if (recordInserted > 0) {
            callBack.dataInserted(recordInserted);
        }
    }


}
