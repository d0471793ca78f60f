/*
 * Builds CursorLoaders over the Uris in JoinUriProvider and in the entry classes. Each create
 * method fixes one query shape and passes it through buildLoader, using the context held since
 * construction. Several methods widen the caller's projection with fixed column lists so that each
 * row carries every column its model maps, using NULL aliases where the queried tables lack a
 * column. Creating a loader runs no query; the query runs when the loader starts, with the Uri,
 * projection, selection, arguments and sort order fixed here.
 */
package com.quavedex.igxbridge.uoc.persistence.source;

import android.content.Context;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.google.common.base.Preconditions;
import com.google.common.collect.ObjectArrays;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionStepEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserRoleEntry;

public class LoaderProvider {
    /** ProductionStepModel also maps these assessment columns, which the step table lacks: they read as null. */
    private static final String[] STEP_ASSESSMENT_COLUMNS = {"NULL AS SELECTED_BENEFIT", "NULL AS TOTAL_BENEFIT",
            "NULL AS SELECTED_PERCENTAGE", "NULL AS PercentageObtained", "NULL AS Total_Activity", "NULL AS Selected_Activity",
            "NULL AS assessment_id", "NULL AS assessment_instance_id", "NULL AS assessee_id", "NULL AS assessment_instance_app_id"};
    /** Stakeholder rows are mapped into UserModel, which maps these columns too. */
    private static final String[] STAKEHOLDER_USER_COLUMNS = {"user.login", "user._id", "user.user_id",
            "product.name AS product_name", "product.product_id"};
    /** Added milestones are mapped into MileStoneModel, which also maps these scores that the joins lack: they read as null. */
    private static final String[] MILESTONE_SCORE_COLUMNS = {"NULL AS ACTIVITY_WEIGHT", "NULL AS AssessmentSelection"};
    /**
     * Every loader built here is given this context; the constructor rejects null, so it is always
     * set.
     */
    @NonNull
    private final Context mContext;

    public LoaderProvider(@NonNull Context context) {
        // Passing a null context throws a NullPointerException with this message, so a loader is
        // never built without a context.
        mContext = Preconditions.checkNotNull(context, "context cannot be null");
    }

    /**
     * The second parameter holds the selection arguments. The fixed selection has one ?, so it
     * needs exactly one value, the worknode id. The projection must be non-null for concat. Five
     * user and product columns are added after the caller's columns, so two caller columns become
     * seven. Rows are sorted by product description.
     */
    public Loader<Cursor> createStakeHolderLoader(String[] projection, String selection[]) {

        return buildLoader(JoinUriProvider.CONTENT_URI_STAKEHOLDER_JOIN, ObjectArrays.concat(projection, STAKEHOLDER_USER_COLUMNS, String.class),
                "user.user_id is not null AND workforce.worknode_id = ? ",
                selection, "product.description");
    }

    public Loader<Cursor> createAssessmentThemeLoader(String[] projection, String selection,
                                                      String[] selectionArg) {
        // This method reads the production step join rather than the step table, with the caller's
        // filter and no sort order.
        return buildLoader(JoinUriProvider.CONTENT_URI_PRODUCTION_STEP_JOIN, projection, selection, selectionArg, null);
    }

    /**
     * Rows are mapped into AssessmentInstanceModel, so its two columns are added to the projection.
     * Reads the assessment session join; loadAssessmentInstance is the method that reads
     * AssessmentinstanceEntry.CONTENT_URI directly.
     */
    public Loader<Cursor> creteAssessmentInstanceLoader(String[] projection,String selection,
                                                        String[] selectionArg){
        return buildLoader(JoinUriProvider.CONTENT_URI_ASSESSMENT_SESSION_JOIN, ObjectArrays.concat(projection,
                new String[]{"assessmentinstance.assessment_id", "assessmentinstance.academic_session"}, String.class), selection, selectionArg, null);
    }

    public Loader<Cursor> createPlanThemeLoader(String[] projection, String selection,
                                                String[] selectionArgs) {

        return buildLoader(JoinUriProvider.CONTENT_URI_SPRINT_PLAN, projection, selection, selectionArgs, null);
    }

    /**
     * There is no selection, so every row of the work node join is returned. Sorting by node id
     * first keeps the rows for each node together, and within a node they are ordered by product
     * description.
     */
    public Loader<Cursor> createWorkNodeEntityLoader(String[] projection) {
        return buildLoader(JoinUriProvider.CONTENT_URI_WORK_NODE_JOIN, projection, null, null
                ,
                "worknode.worknode_id,product.description");
    }

    public Loader<Cursor> createEntityProductsLoader(String[] projection) {
        // There is no selection, so this returns every row of the stakeHolderSelectionJoin
        // segment, sorted by product description.
        return buildLoader(JoinUriProvider.CONTENT_URI_STAKE_HOLDER_CREATION_JOIN, projection, null, null
                ,
                "product.description");
    }

    public Loader<Cursor> createMicroMilestoneLoader(String[] projection, String selection,
                                                     String[] selectionArg) {

        return buildLoader
                (JoinUriProvider.CONTENT_URI_URI_TYPE_ACTIVITY_RAW_QUERY, projection,
                        selection, selectionArg, null);
    }


    public Loader<Cursor> createStepBenefitLoader(String[] projection, String selection,
                                                  String[] selectionArg) {
        return buildLoader(JoinUriProvider.CONTENT_URI_URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY, projection, selection,
                selectionArg, null);
    }

    public Loader<Cursor> createMicroMilestoneAssessmentResultLoader(String[] projection,
                                                                     String selection,
                                                                     String[] selectionArg) {
        return buildLoader
                (JoinUriProvider.CONTENT_URI_URI_TYPE_EACH_MM_SKILL_RESULT_EVALUATE_RAW_QUERY, projection,
                        selection, selectionArg, null);
    }

    public Loader<Cursor> createMicroMilestoneAddedLoader(String[] projection, String selection,
                                                          String[] selectionArg) {
        // Two NULL score columns are added after the caller's columns. Rows are sorted by activity
        // complexity.
        return buildLoader(JoinUriProvider.CONTENT_URI_ACTIVITY_VISION_JOIN, ObjectArrays.concat(projection, MILESTONE_SCORE_COLUMNS, String.class),
                selection, selectionArg, "materialtransactivity.complexity");
    }

    public Loader<Cursor> createMicroMileStoneAddedForProductionProcess(String[] projection, String selection,
                                                                        String[] selectionArg) {
        // This adds the same two NULL score columns as the added-milestone loader, but sorts by
        // production step id so that rows for each step stay together.
        return buildLoader(JoinUriProvider.CONTENT_URI_PPI_PPI_ACTIVITY_MAPPER, ObjectArrays.concat(projection, MILESTONE_SCORE_COLUMNS, String.class),
                selection, selectionArg, "ppiactivitymapper.production_step_id");
    }


    public Loader<Cursor> createProductionStepLoader(String[] projection, String selection,
                                                     String[] selectionArgs) {
        // A null projection becomes "*" so that concat has an array and every step column is kept.
        // The ten NULL aliases are then added, giving eleven entries in that case. Rows are
        // ordered by step sequence.
        return buildLoader(ProductionStepEntry.CONTENT_URI, ObjectArrays.concat(projection == null ? new String[]{"*"} : projection,
                STEP_ASSESSMENT_COLUMNS, String.class), selection, selectionArgs
                ,
                "productionstep.sequence");
    }

    public Loader<Cursor> creteUserRoleIdLoader(String[] projection, String selection, String[] selectionArgs) {
        return buildLoader(UserRoleEntry.CONTENT_URI, projection, selection, selectionArgs, null);
    }

    public Loader<Cursor> loadAssessmentInstance(String[] projection, String selection,
                                                 String[] selectionArgs) {
        return buildLoader(AssessmentinstanceEntry.CONTENT_URI, projection, selection,
                selectionArgs, null);

    }


    public Loader<Cursor> createAddedSprintLoader(String[] projection, String selection,
                                                  String[] selectionArgs) {

        // This uses the same Uri as createMicroMilestoneAddedLoader but adds no score columns, and
        // it breaks ties in complexity by name.
        return buildLoader(JoinUriProvider.CONTENT_URI_ACTIVITY_VISION_JOIN, projection, selection, selectionArgs,
                "materialtransactivity . complexity , materialtransactivity . name");
    }

    public Loader<Cursor> createExecutedSprintLoader(String[] projection, String selection,
                                                     String[] selectionArgs) {
        // MTAInstanceModel maps every column of the table.
        return buildLoader(MTAInstanceEntry.CONTENT_URI, ObjectArrays.concat(projection, "mtainstance.*"), selection, selectionArgs, null);
    }

    /**
     * Only constructs the loader; the ContentResolver query with these five arguments runs when
     * the loader starts.
     */
    public Loader<Cursor> buildLoader(Uri uri, String[] projections, String selection,
                                      String[] selectionArgs, String sortOrder) {
        return new CursorLoader(mContext, uri, projections,
                selection, selectionArgs, sortOrder);
    }

    public Loader<Cursor> createTakeAssessmentLoader(String[] projection, String selection,
                                                     String[] selectionArgs) {
        return buildLoader(JoinUriProvider.CONTENT_URI_ASSESSMENT_JOIN, projection, selection, selectionArgs, null);
    }
}
