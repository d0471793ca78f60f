/*
 * Serves the app's local SQLite database through the ContentProvider interface. A static
 * UriMatcher turns each path under CONTENT_AUTHORITY into an int code. getType, query, update and
 * bulkInsert each switch on that code to pick one of four things: a MIME type, a table, a join
 * builder from ProviderUtils, or SQL text read from a raw resource or held inline. onCreate must
 * run first, because it creates the UoCDbHelper that every database access goes through. query
 * tags each cursor with the request uri, and insert, update and bulkInsert call notifyChange on
 * the uri they were given, which is how observing cursors learn to reload. Two preferences read
 * through PreferenceUtils switch some raw queries between SQL variants and change how many
 * selection args they bind.
 */
package com.quavedex.igxbridge.uoc.persistence;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;
import com.quavedex.igxbridge.uoc.util.ProviderUtils;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * ContentProvider - base layer to query local database
 */

public class UoCProvider extends ContentProvider {

    /**
     * Log tag for the debug line in insert; onCreate logs under the runtime class's simple name
     * instead, which is the same text unless the class is subclassed.
     */
    private static final String TAG = "UoCProvider";

    /**
     * Authority that prefixes every path registered in buildUriMatcher and sits in the middle of
     * each MIME type from getType, e.g. vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/user
     * for the user collection.
     */
    public static final String CONTENT_AUTHORITY = "com.quavedex.igxbridge.uoc.db";

    /**
     * Codes returned by sUriMatcher. From 0 to 41 they come in pairs: an even code for a
     * collection path and the next odd code for the same path plus a numeric id. The codes from
     * 101 up name further tables or path shapes. Each code used as a case label must differ from
     * every other label in the same switch, JoinUriProvider codes included, or the switch will not
     * compile. Two paths sharing one code could not be told apart after matching.
     */
    private static final int URI_TYPE_ADDRESS = 0;
    private static final int URI_TYPE_ADDRESS_ID = 1;
    private static final int URI_TYPE_AIADEFAULTRESPONSE = 2;
    private static final int URI_TYPE_AIADEFAULTRESPONSE_ID = 3;
    private static final int URI_TYPE_ASSESSMENT = 4;
    private static final int URI_TYPE_ASSESSMENT_ID = 5;
    private static final int URI_TYPE_ASSESSMENTINSTANCE = 6;
    private static final int URI_TYPE_ASSESSMENTINSTANCE_ID = 7;
    private static final int URI_TYPE_ASSESSMENTINSTANCEASSESSEE = 8;
    private static final int URI_TYPE_ASSESSMENTINSTANCEASSESSEE_ID = 9;
    private static final int URI_TYPE_CONTACT = 10;
    private static final int URI_TYPE_CONTACT_ID = 11;
    private static final int URI_TYPE_CONTRIBUTORDATA = 12;
    private static final int URI_TYPE_CONTRIBUTORDATA_ID = 13;
    private static final int URI_TYPE_OPTION = 14;
    private static final int URI_TYPE_OPTION_ID = 15;
    private static final int URI_TYPE_PRODUCT = 16;
    private static final int URI_TYPE_PRODUCT_ID = 17;
    private static final int URI_TYPE_PRODUCTIONSTEPASSESSMENT = 18;
    private static final int URI_TYPE_PRODUCTIONSTEPASSESSMENT_ID = 19;
    private static final int URI_TYPE_QPSET = 20;
    private static final int URI_TYPE_QPSET_ID = 21;
    private static final int URI_TYPE_QUESTION = 22;
    private static final int URI_TYPE_QUESTION_ID = 23;
    private static final int URI_TYPE_QUESTIONPAPERSET = 24;
    private static final int URI_TYPE_QUESTIONPAPERSET_ID = 25;
    private static final int URI_TYPE_TIMELINE = 26;
    private static final int URI_TYPE_TIMELINE_ID = 27;
    private static final int URI_TYPE_USER = 28;
    private static final int URI_TYPE_USER_ID = 29;
    private static final int URI_TYPE_USERROLE = 30;
    private static final int URI_TYPE_USERROLE_ID = 31;
    private static final int URI_TYPE_USERROLEHIERARCHY = 32;
    private static final int URI_TYPE_USERROLEHIERARCHY_ID = 33;
    private static final int URI_TYPE_WORKFORCE = 34;
    private static final int URI_TYPE_WORKFORCE_ID = 35;
    private static final int URI_TYPE_WORKNODE = 36;
    private static final int URI_TYPE_WORKNODE_ID = 37;
    private static final int URI_TYPE_MTA_INSTANCE = 38;
    private static final int URI_TYPE_MTA_INSTANCE_ID = 39;
    private static final int URI_TYPE_FEEDBACK = 40;
    private static final int URI_TYPE_FEEDBACK_ID = 41;
    private static final int URI_TYPE_ASSESSMENT_QUESTION_JOIN_ID = 42;
    private static final int URI_TYPE_SKILL = 43;
    private static final int URI_TYPE_PRODUCTION_PROCESS = 104;
    private static final int URI_TYPE_PRODUCTION_STEP = 101;
    private static final int URI_TYPE_SUB_ACTIVITY = 105;
    private static final int URI_TYPE_MATERIAL_TRANS = 106;
    private static final int URI_TYPE_MATERIAL_TRANS_WITH_SUB = 102;
    private static final int URI_TYPE_SUB_ACTIVITY_DETAIL = 107;
    private static final int URI_TYPE_GLOBAL_REF_DATA = 109;
    private static final int URI_TYPE_TENANT_REF_DATA = 108;
    private static final int URI_TYPE_MTA_MATERIAL = 110;
    private static final int URI_TYPE_SUB_ACTIVITY_WITH_ID = 111;
    private static final int URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL = 112;
    private static final int URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL_MAPPER = 113;
    private static final int URI_TYPE_PRODUCT_PPD = 201;
    private static final int URI_TYPE_PPI = 301;
    private static final int URI_TYPE_PPI_MAPPER = 302;

    /**
     * Maps content URIs to their URI type codes
     */
    private static final UriMatcher sUriMatcher = buildUriMatcher();

    /**
     * Created in onCreate and used for every database access below, so it is null until the
     * platform has called onCreate. Reads mostly use getReadableDatabase and writes use
     * getWritableDatabase, though several raw queries also read through the writable handle.
     */
    private UoCDbHelper mOpenHelper;

    private String[] STEP_THEME_COLUMN = {"productionprocess.production_process_id",
            "productionprocess.name",
            "productionstep.production_step_id",
            "productionstep.name"};

    /**
     * The static field sUriMatcher is built from this at class load. The root is NO_MATCH, so a
     * uri whose path fits no pattern makes match return -1. A # segment matches digits only, so
     * product/12 matches and product/abc does not. Paths are case sensitive: assessmentWithJoin
     * and assessment are different entries.
     */
    static UriMatcher buildUriMatcher() {
        UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);

        matcher.addURI(CONTENT_AUTHORITY, "productionstep", URI_TYPE_PRODUCTION_STEP);
        matcher.addURI(CONTENT_AUTHORITY, "productionprocess", URI_TYPE_PRODUCTION_PROCESS);
        matcher.addURI(CONTENT_AUTHORITY, "materialtransactivity", URI_TYPE_MATERIAL_TRANS);
        matcher.addURI(CONTENT_AUTHORITY, "subactivity", URI_TYPE_SUB_ACTIVITY);
        matcher.addURI(CONTENT_AUTHORITY, "subactivitydetail", URI_TYPE_SUB_ACTIVITY_DETAIL);
        matcher.addURI(CONTENT_AUTHORITY, "globalrefdata", URI_TYPE_GLOBAL_REF_DATA);
        matcher.addURI(CONTENT_AUTHORITY, "tenantrefdata", URI_TYPE_TENANT_REF_DATA);
        matcher.addURI(CONTENT_AUTHORITY, "mtamaterial", URI_TYPE_MTA_MATERIAL);
        // The numbered variants take one numeric segment after the collection name, e.g.
        // subactivity/8 or materialtransactivity/8.
        matcher.addURI(CONTENT_AUTHORITY, "materialtransactivity/#", URI_TYPE_MATERIAL_TRANS_WITH_SUB);
        matcher.addURI(CONTENT_AUTHORITY, "subactivity/#", URI_TYPE_SUB_ACTIVITY_WITH_ID);
        matcher.addURI(CONTENT_AUTHORITY, "productionstep/#", URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL);
        // Two numeric segments, e.g. productionstep/3/9; productionstep/3 alone matches the
        // one-segment pattern above instead.
        matcher.addURI(CONTENT_AUTHORITY, "productionstep/#/#", URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL_MAPPER);

        matcher.addURI(CONTENT_AUTHORITY, "product/#", URI_TYPE_PRODUCT_PPD);

        matcher.addURI(CONTENT_AUTHORITY, "ppinstance", URI_TYPE_PPI);
        matcher.addURI(CONTENT_AUTHORITY, "ppiactivitymapper", URI_TYPE_PPI_MAPPER);

        // The basic tables, each registered as a collection path and as a path with a numeric id.
        matcher.addURI(CONTENT_AUTHORITY, "address", URI_TYPE_ADDRESS);
        matcher.addURI(CONTENT_AUTHORITY, "address/#", URI_TYPE_ADDRESS_ID);
        matcher.addURI(CONTENT_AUTHORITY, "aiadefaultresponse", URI_TYPE_AIADEFAULTRESPONSE);
        matcher.addURI(CONTENT_AUTHORITY, "aiadefaultresponse/#", URI_TYPE_AIADEFAULTRESPONSE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "assessment", URI_TYPE_ASSESSMENT);
        matcher.addURI(CONTENT_AUTHORITY, "assessment/#", URI_TYPE_ASSESSMENT_ID);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentinstance", URI_TYPE_ASSESSMENTINSTANCE);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentinstance/#", URI_TYPE_ASSESSMENTINSTANCE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentinstanceassessee", URI_TYPE_ASSESSMENTINSTANCEASSESSEE);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentinstanceassessee/#", URI_TYPE_ASSESSMENTINSTANCEASSESSEE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "contact", URI_TYPE_CONTACT);
        matcher.addURI(CONTENT_AUTHORITY, "contact/#", URI_TYPE_CONTACT_ID);
        matcher.addURI(CONTENT_AUTHORITY, "contributordata", URI_TYPE_CONTRIBUTORDATA);
        matcher.addURI(CONTENT_AUTHORITY, "contributordata/#", URI_TYPE_CONTRIBUTORDATA_ID);
        matcher.addURI(CONTENT_AUTHORITY, "option", URI_TYPE_OPTION);
        matcher.addURI(CONTENT_AUTHORITY, "option/#", URI_TYPE_OPTION_ID);
        matcher.addURI(CONTENT_AUTHORITY, "product", URI_TYPE_PRODUCT);
        matcher.addURI(CONTENT_AUTHORITY, "product/#", URI_TYPE_PRODUCT_ID);
        matcher.addURI(CONTENT_AUTHORITY, "productionstepassessment", URI_TYPE_PRODUCTIONSTEPASSESSMENT);
        matcher.addURI(CONTENT_AUTHORITY, "productionstepassessment/#", URI_TYPE_PRODUCTIONSTEPASSESSMENT_ID);
        matcher.addURI(CONTENT_AUTHORITY, "qpset", URI_TYPE_QPSET);
        matcher.addURI(CONTENT_AUTHORITY, "qpset/#", URI_TYPE_QPSET_ID);
        matcher.addURI(CONTENT_AUTHORITY, "question", URI_TYPE_QUESTION);
        matcher.addURI(CONTENT_AUTHORITY, "question/#", URI_TYPE_QUESTION_ID);
        matcher.addURI(CONTENT_AUTHORITY, "questionpaperset", URI_TYPE_QUESTIONPAPERSET);
        matcher.addURI(CONTENT_AUTHORITY, "questionpaperset/#", URI_TYPE_QUESTIONPAPERSET_ID);
        matcher.addURI(CONTENT_AUTHORITY, "timeline", URI_TYPE_TIMELINE);
        matcher.addURI(CONTENT_AUTHORITY, "timeline/#", URI_TYPE_TIMELINE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "user", URI_TYPE_USER);
        matcher.addURI(CONTENT_AUTHORITY, "user/#", URI_TYPE_USER_ID);
        matcher.addURI(CONTENT_AUTHORITY, "userrole", URI_TYPE_USERROLE);
        matcher.addURI(CONTENT_AUTHORITY, "userrole/#", URI_TYPE_USERROLE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "userrolehierarchy", URI_TYPE_USERROLEHIERARCHY);
        matcher.addURI(CONTENT_AUTHORITY, "userrolehierarchy/#", URI_TYPE_USERROLEHIERARCHY_ID);
        matcher.addURI(CONTENT_AUTHORITY, "workforce", URI_TYPE_WORKFORCE);
        matcher.addURI(CONTENT_AUTHORITY, "workforce/#", URI_TYPE_WORKFORCE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "worknode", URI_TYPE_WORKNODE);
        matcher.addURI(CONTENT_AUTHORITY, "worknode/#", URI_TYPE_WORKNODE_ID);
        matcher.addURI(CONTENT_AUTHORITY, "mtainstance", URI_TYPE_MTA_INSTANCE);
        matcher.addURI(CONTENT_AUTHORITY, "mtainstance/#", URI_TYPE_MTA_INSTANCE_ID);

        // Join and raw-query paths take their codes from JoinUriProvider. query decides per code
        // whether the result comes from a builder in ProviderUtils, a raw resource file or inline
        // SQL.
        matcher.addURI(CONTENT_AUTHORITY, "assessmentWithJoin", JoinUriProvider.URI_TYPE_ASSESSMENT_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "productionStepJoin", JoinUriProvider.URI_TYPE_PRODUCTION_STEP_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "stakeHolderJoin", JoinUriProvider.URI_TYPE_STAKEHOLDER_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "activityJoin", JoinUriProvider.URI_TYPE_ACTIVITY_VISION_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "ppiInstanceMapperJoin", JoinUriProvider.URI_TYPE_PPI_PPI_ACTIVITY_MAPPER);
        matcher.addURI(CONTENT_AUTHORITY, "subActivityJoin", JoinUriProvider.URI_TYPE_SUB_ACTIVITY_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "workNodeJoin", JoinUriProvider.URI_TYPE_WORK_NODE_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "stakeHolderSelectionJoin", JoinUriProvider.URI_TYPE_STAKE_HOLDER_CREATION_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentSessionJoin", JoinUriProvider.URI_TYPE_ASSESSMENT_SESSION);
        matcher.addURI(CONTENT_AUTHORITY, "mtaInstanceFeedbackJoin", JoinUriProvider.URI_TYPE_MTA_INSTANCE_FEEDBACK_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "SprintPlan", JoinUriProvider.URI_TYPE_SPRINT_PLAN);
        matcher.addURI(CONTENT_AUTHORITY, "feedback", URI_TYPE_FEEDBACK);
        matcher.addURI(CONTENT_AUTHORITY, "feedback/#", URI_TYPE_FEEDBACK_ID);
        matcher.addURI(CONTENT_AUTHORITY, "ActivityRawQuery", JoinUriProvider.URI_TYPE_ACTIVITY_RAW_QUERY);
        matcher.addURI(CONTENT_AUTHORITY, "ActivityBenefitRawQuery", JoinUriProvider.URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY);
        matcher.addURI(CONTENT_AUTHORITY, "MicroMileStoneAssessmentResultRawQuery", JoinUriProvider.URI_TYPE_MM_SKILL_EVALUATE_RAW_QUERY);
        matcher.addURI(CONTENT_AUTHORITY, "dataSetFellowEmotion", JoinUriProvider.URI_TYPE_DATA_SET_FELLOW_EMOTION);
        matcher.addURI(CONTENT_AUTHORITY, "dataSetSchoolEffort", JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_EFFORT);
        matcher.addURI(CONTENT_AUTHORITY, "dataSetSchoolTask", JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK);
        matcher.addURI(CONTENT_AUTHORITY, "dataSetSchoolTaskVsEffort", JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK_VS_EFFORT);
        matcher.addURI(CONTENT_AUTHORITY, "dataSetStackHolderInvolvement", JoinUriProvider.URI_TYPE_DATA_SET_STACK_HOLDER_INVOLVEMENT);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentQuestionJoin", JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "assessmentQuestionResponseJoin", JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_RESPONSE_JOIN);
        matcher.addURI(CONTENT_AUTHORITY, "skill", URI_TYPE_SKILL);

        return matcher;
    }

    /**
     * Creates the helper that every other method uses and reports the provider as loaded. It
     * returns true on every path, because a failure in the debug step below is caught and only
     * logged.
     */
    @Override
    public boolean onCreate() {
        mOpenHelper = new UoCDbHelper(getContext());

        // enable SQLite debugging, for android sdk < 27 API
        try {
            // Below SDK 27 the static field DEBUG_SQL_STATEMENTS of SQLiteDebug is switched on by
            // reflection. setAccessible lifts the language access check, and set(null, true)
            // passes no instance because the field is static. On 27 and later the whole block is
            // skipped.
            if (Build.VERSION.SDK_INT < 27) {
                Class<?> cls = Class.forName("android.database.sqlite.SQLiteDebug");
                Field debugMode = cls.getDeclaredField("DEBUG_SQL_STATEMENTS");
                debugMode.setAccessible(true);
                debugMode.set(null, true);
            }
        } catch (Throwable t) {
            // Any Throwable, from a missing class or field to a refused write, ends up here as a
            // warning, so the debug step can never keep the provider from starting.
            Log.w(getClass().getSimpleName(), "Could not enable SQLiteDebug logging", t);
        }

        return true;
    }

    /**
     * Assembles each answer with String.format from three parts: the cursor kind,
     * CONTENT_AUTHORITY and a subtype equal to the registered path. The join and raw-query paths
     * keep their capitals, e.g. vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/SprintPlan.
     */
    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        // Collection codes return a vnd.android.cursor.dir type and single-row codes return
        // vnd.android.cursor.item. For example, address/7 gives
        // "vnd.android.cursor.item/com.quavedex.igxbridge.uoc.db/address". Codes not listed, and
        // unmatched URIs, return null.
        final int match = sUriMatcher.match(uri);
        // Only the collection prefix is held in a variable; each single-row branch passes
        // vnd.android.cursor.item as a literal.
        final String baseType = "vnd.android.cursor.dir";
        switch (match) {
            case URI_TYPE_ADDRESS:
                return String.format("%s/%s/address", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_ADDRESS_ID:
                return String.format("%s/%s/address", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_AIADEFAULTRESPONSE:
                return String.format("%s/%s/aiadefaultresponse", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_AIADEFAULTRESPONSE_ID:
                return String.format(
                        "%s/%s/aiadefaultresponse",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_ASSESSMENT:
                return String.format("%s/%s/assessment", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_ASSESSMENT_ID:
                return String.format(
                        "%s/%s/assessment",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_ASSESSMENTINSTANCE:
                return String.format("%s/%s/assessmentinstance", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_ASSESSMENTINSTANCE_ID:
                return String.format(
                        "%s/%s/assessmentinstance",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_ASSESSMENTINSTANCEASSESSEE:
                return String.format(
                        "%s/%s/assessmentinstanceassessee",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_ASSESSMENTINSTANCEASSESSEE_ID:
                return String.format(
                        "%s/%s/assessmentinstanceassessee",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );

            // Every join and raw-query code gets the collection type, whatever number of rows its
            // query may return.
            case JoinUriProvider.URI_TYPE_ASSESSMENT_JOIN:
                return String.format(
                        "%s/%s/assessmentWithJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_PRODUCTION_STEP_JOIN:
                return String.format(
                        "%s/%s/productionStepJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_STAKEHOLDER_JOIN:
                return String.format(
                        "%s/%s/stakeHolderJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_ACTIVITY_VISION_JOIN:
                return String.format(
                        "%s/%s/activityJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_PPI_PPI_ACTIVITY_MAPPER:
                return String.format(
                        "%s/%s/ppiInstanceMapperJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_SUB_ACTIVITY_JOIN:
                return String.format(
                        "%s/%s/subActivityJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_MTA_INSTANCE_FEEDBACK_JOIN:
                return String.format(
                        "%s/%s/mtaInstanceFeedbackJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_WORK_NODE_JOIN:
                return String.format(
                        "%s/%s/workNodeJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_STAKE_HOLDER_CREATION_JOIN:
                return String.format(
                        "%s/%s/stakeHolderSelectionJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );

            case JoinUriProvider.URI_TYPE_ASSESSMENT_SESSION:
                return String.format(
                        "%s/%s/assessmentSessionJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_CONTACT:
                return String.format("%s/%s/contact", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_CONTACT_ID:
                return String.format("%s/%s/contact", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_CONTRIBUTORDATA:
                return String.format("%s/%s/contributordata", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_CONTRIBUTORDATA_ID:
                return String.format(
                        "%s/%s/contributordata",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_OPTION:
                return String.format("%s/%s/option", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_OPTION_ID:
                return String.format("%s/%s/option", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_PRODUCT:
                return String.format("%s/%s/product", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_PRODUCT_ID:
                return String.format("%s/%s/product", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_PRODUCTIONSTEPASSESSMENT:
                return String.format(
                        "%s/%s/productionstepassessment",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_PRODUCTIONSTEPASSESSMENT_ID:
                return String.format(
                        "%s/%s/productionstepassessment",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_QPSET:
                return String.format("%s/%s/qpset", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_QPSET_ID:
                return String.format("%s/%s/qpset", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_QUESTION:
                return String.format("%s/%s/question", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_QUESTION_ID:
                return String.format(
                        "%s/%s/question",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_QUESTIONPAPERSET:
                return String.format("%s/%s/questionpaperset", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_QUESTIONPAPERSET_ID:
                return String.format(
                        "%s/%s/questionpaperset",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_TIMELINE:
                return String.format("%s/%s/timeline", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_TIMELINE_ID:
                return String.format(
                        "%s/%s/timeline",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_USER:
                return String.format("%s/%s/user", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_USER_ID:
                return String.format("%s/%s/user", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_USERROLE:
                return String.format("%s/%s/userrole", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_USERROLE_ID:
                return String.format("%s/%s/userrole", "vnd.android.cursor.item", CONTENT_AUTHORITY);
            case URI_TYPE_USERROLEHIERARCHY:
                return String.format("%s/%s/userrolehierarchy", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_USERROLEHIERARCHY_ID:
                return String.format(
                        "%s/%s/userrolehierarchy",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_WORKFORCE:
                return String.format("%s/%s/workforce", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_WORKFORCE_ID:
                return String.format(
                        "%s/%s/workforce",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_WORKNODE:
                return String.format("%s/%s/worknode", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_WORKNODE_ID:
                return String.format(
                        "%s/%s/worknode",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );

            case URI_TYPE_MTA_INSTANCE:
                return String.format(
                        "%s/%s/mtainstance",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_MTA_INSTANCE_ID:
                return String.format(
                        "%s/%s/mtainstance",
                        "vnd.android.cursor.item",
                        CONTENT_AUTHORITY
                );

            // These path shapes are typed only as collections, unlike the basic tables above,
            // which also have item types.
            case URI_TYPE_PRODUCTION_STEP:
                return String.format("%s/%s/productionstep", baseType, CONTENT_AUTHORITY);
            // materialtransactivity/# answers with the same collection type as the bare
            // materialtransactivity path, even though its path carries a number.
            case URI_TYPE_MATERIAL_TRANS_WITH_SUB:
                return String.format("%s/%s/materialtransactivity", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_PRODUCTION_PROCESS:
                return String.format("%s/%s/productionprocess", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_SUB_ACTIVITY:
                return String.format("%s/%s/subactivity", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_MATERIAL_TRANS:
                return String.format("%s/%s/materialtransactivity", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_SUB_ACTIVITY_DETAIL:
                return String.format("%s/%s/subactivitydetail", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_TENANT_REF_DATA:
                return String.format("%s/%s/tenantrefdata", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_GLOBAL_REF_DATA:
                return String.format("%s/%s/globalrefdata", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_MTA_MATERIAL:
                return String.format("%s/%s/mtamaterial", baseType, CONTENT_AUTHORITY);
            // productionstep/# and productionstep/#/# likewise answer with the collection type of
            // productionstep.
            case URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL:
                return String.format("%s/%s/productionstep", baseType, CONTENT_AUTHORITY);
            case URI_TYPE_PRODUCTION_STEP_WITH_MATERIAL_MAPPER:
                return String.format("%s/%s/productionstep", baseType, CONTENT_AUTHORITY);

            case JoinUriProvider.URI_TYPE_ACTIVITY_RAW_QUERY:
                return String.format(
                        "%s/%s/ActivityRawQuery",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY:
                return String.format(
                        "%s/%s/ActivityBenefitRawQuery",
                        baseType,
                        CONTENT_AUTHORITY
                );

            case JoinUriProvider.URI_TYPE_MM_SKILL_EVALUATE_RAW_QUERY:
                return String.format(
                        "%s/%s/MicroMileStoneAssessmentResultRawQuery",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case URI_TYPE_FEEDBACK:
                return String.format(
                        "%s/%s/feedback",
                        baseType,
                        CONTENT_AUTHORITY
                );

            case JoinUriProvider.URI_TYPE_DATA_SET_FELLOW_EMOTION:
                return String.format(
                        "%s/%s/dataSetFellowEmotion",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_EFFORT:
                return String.format(
                        "%s/%s/dataSetSchoolEffort",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK_VS_EFFORT:
                return String.format(
                        "%s/%s/dataSetSchoolTaskVsEffort",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK:
                return String.format(
                        "%s/%s/dataSetSchoolTask",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_DATA_SET_STACK_HOLDER_INVOLVEMENT:
                return String.format(
                        "%s/%s/dataSetStackHolderInvolvement",
                        baseType,
                        CONTENT_AUTHORITY
                );

            case JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_JOIN:
                return String.format(
                        "%s/%s/assessmentQuestionJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );
            case JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_RESPONSE_JOIN:
                return String.format(
                        "%s/%s/assessmentQuestionResponseJoin",
                        baseType,
                        CONTENT_AUTHORITY
                );

            case JoinUriProvider.URI_TYPE_SPRINT_PLAN:
                return String.format(
                        "%s/%s/SprintPlan",
                        baseType,
                        CONTENT_AUTHORITY
                );


            case URI_TYPE_SKILL:
                return String.format(
                        "%s/%s/skill",
                        baseType,
                        CONTENT_AUTHORITY
                );

            // Reached for uris that matched nothing and for matched codes with no case here, such
            // as ppinstance and ppiactivitymapper, which query and bulkInsert do accept.
            default:
                return null;
        }
    }

    /**
     * Runs in one of three ways, chosen by the matched code. It makes a DISTINCT query on one
     * table with the caller's projection, selection, args and order; or runs a join builder from
     * ProviderUtils on the readable database; or runs SQL text, from a raw resource or inline,
     * through rawQuery. In the rawQuery cases only selectionArgs count, and projection, selection
     * and sortOrder are ignored. Codes without a case throw IllegalArgumentException, so e.g. the
     * address path, which bulkInsert fills, cannot be read here.
     */
    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Each case assigns the cursor or throws, so the notification step after the switch always
        // receives the cursor a case produced.
        Cursor cursor = null;
        switch (sUriMatcher.match(uri)) {
            case URI_TYPE_ASSESSMENTINSTANCE:
                // query(true, ...) adds DISTINCT with no grouping, having or limit, so rows
                // identical in the chosen columns collapse. A projection of just name over three
                // contacts, two of them sharing a name, gives two rows. The same call shape serves
                // every single-table case below.
                cursor = mOpenHelper.getReadableDatabase().query(true, "assessmentinstance", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_CONTACT:
                cursor = mOpenHelper.getReadableDatabase().query(true, "contact", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_CONTRIBUTORDATA:
                cursor = mOpenHelper.getReadableDatabase().query(true, "contributordata", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_TIMELINE:
                cursor = mOpenHelper.getReadableDatabase().query(true, "timeline", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_USERROLE:
                cursor = mOpenHelper.getReadableDatabase().query(true, "userrole", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_WORKNODE:
                cursor = mOpenHelper.getReadableDatabase().query(true, "worknode", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case JoinUriProvider.URI_TYPE_ASSESSMENT_JOIN:
                // The builder supplies the joined tables; the caller's projection, selection, args
                // and sort order pass through unchanged, with null for grouping and having.
                cursor = ProviderUtils.provideAssessmentQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;

            case JoinUriProvider.URI_TYPE_PPI_PPI_ACTIVITY_MAPPER:
                // The fifth argument, the slot that SQLiteQueryBuilder.query reads as GROUP BY, is
                // set to the activity id and ppi_type, so each pair of those values yields one
                // row.
                cursor = ProviderUtils.provideALLAddedMMQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, "ppiactivitymapper.mta_trans_activity_id , ppiactivitymapper.ppi_type", null, sortOrder);
                break;

            case JoinUriProvider.URI_TYPE_PRODUCTION_STEP_JOIN:
                // With a context, the SQL comes from one of two raw files chosen by the
                // Journey.Assess.Complex preference, read with the default "true". Only a value
                // that reads as true picks production_step_assessment_score; anything else picks
                // the _custom file. Without a context, the first two args are parsed with
                // Integer.parseInt, so a non-numeric value throws NumberFormatException and fewer
                // than two args throw ArrayIndexOutOfBoundsException. The SQL built that way runs
                // with no bind args.
                if (getContext() != null) {
                    String assessmentScoreSql = Boolean.valueOf(PreferenceUtils.get(getContext(), "Journey.Assess.Complex", "true"))
                            ? ProviderUtils.parseFileContent(R.raw.production_step_assessment_score, getContext())
                            : ProviderUtils.parseFileContent(R.raw.production_step_assessment_score_custom, getContext());
                    cursor = mOpenHelper.getReadableDatabase().rawQuery(assessmentScoreSql, selectionArgs);
                } else {
                    // without a context the query is built from the first two selection args
                    cursor = mOpenHelper.getWritableDatabase().rawQuery(ProviderUtils.getAssessmentResultQuery(
                            Integer.valueOf(Integer.parseInt(selectionArgs[0])), Integer.parseInt(selectionArgs[1])), null);
                }
                break;
            // The stakeholder-selection, stakeholder and work node joins follow the same
            // pass-through pattern as the assessment join, each with its own builder.
            case JoinUriProvider.URI_TYPE_STAKE_HOLDER_CREATION_JOIN:
                cursor = ProviderUtils.provideProductQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case JoinUriProvider.URI_TYPE_STAKEHOLDER_JOIN:
                cursor = ProviderUtils.provideStakeHolderQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case JoinUriProvider.URI_TYPE_WORK_NODE_JOIN:
                cursor = ProviderUtils.provideWorkNodeQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;

            // Grouped on production_step_id and ppi_type instead, giving one row per step and type
            // pair.
            case JoinUriProvider.URI_TYPE_SPRINT_PLAN:
                cursor = ProviderUtils.provideQuerySprintPlan().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, "ppiactivitymapper.production_step_id,ppiactivitymapper.ppi_type", null, sortOrder);
                break;

            // Arrays.copyOf with length minus two keeps the leading args and drops the last two,
            // e.g. five args bind only the first three into the self-mode SQL. Fewer than two args
            // give a negative length and throw NegativeArraySizeException, and null args throw
            // NullPointerException.
            case JoinUriProvider.URI_TYPE_ACTIVITY_RAW_QUERY:
                // self execute mode takes two selection args fewer
                String staticHalfComplexMicroMilestone;
                // The Journey.ExecuteMode.Self preference is read with the default "false", so the
                // non-self file runs unless a value reading as true has been stored.
                if (Boolean.valueOf(PreferenceUtils.get(getContext(),
                        "Journey.ExecuteMode.Self", "false"))) {
                    staticHalfComplexMicroMilestone = ProviderUtils.parseFileContent(R.raw.micromilestone_with_color_convention_self, getContext());
                    cursor = mOpenHelper.getReadableDatabase().rawQuery(staticHalfComplexMicroMilestone,
                            Arrays.copyOf(selectionArgs, selectionArgs.length - 2));
                } else {
                    staticHalfComplexMicroMilestone = ProviderUtils.parseFileContent(R.raw.micromilestone_with_color_convention, getContext());
                    cursor = mOpenHelper.getReadableDatabase().rawQuery(staticHalfComplexMicroMilestone, selectionArgs);
                }
                break;

            // Same preference switch as above, but self mode drops only one trailing arg: four
            // args bind the first three into the production_step file. The other branch runs
            // production_step_assessment_score with every arg, the file the production step join
            // uses when its complex flag is on.
            case JoinUriProvider.URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY:
                String staticHalfComplexMicroMilestoneCustom;
                if (Boolean.valueOf(PreferenceUtils.get(getContext(), "Journey.ExecuteMode.Self", "false"))) {
                    staticHalfComplexMicroMilestoneCustom = ProviderUtils.parseFileContent(R.raw.production_step, getContext());
                    cursor = mOpenHelper.getReadableDatabase().rawQuery(staticHalfComplexMicroMilestoneCustom,
                            Arrays.copyOf(selectionArgs, selectionArgs.length - 1));
                } else {
                    staticHalfComplexMicroMilestoneCustom = ProviderUtils.parseFileContent(R.raw.production_step_assessment_score, getContext());
                    cursor = mOpenHelper.getReadableDatabase().rawQuery(staticHalfComplexMicroMilestoneCustom, selectionArgs);
                }
                break;

            case URI_TYPE_MTA_INSTANCE:
                cursor = mOpenHelper.getReadableDatabase().query(true, "mtainstance", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;

            case URI_TYPE_USER:
                cursor = mOpenHelper.getReadableDatabase().query(true, "user", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            // The production process, production step, material activity and mapper tables use the
            // same DISTINCT single-table call.
            case URI_TYPE_PRODUCTION_PROCESS:
                cursor = mOpenHelper.getReadableDatabase().query(true, "productionprocess", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_PRODUCTION_STEP:
                cursor = mOpenHelper.getReadableDatabase().query(true, "productionstep", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            case URI_TYPE_MATERIAL_TRANS:
                cursor = mOpenHelper.getReadableDatabase().query(true, "materialtransactivity", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;

            // For ppinstance the caller's sortOrder is not passed on, so rows come back in
            // whatever order SQLite yields.
            case URI_TYPE_PPI:
                cursor = mOpenHelper.getReadableDatabase().query(true, "ppinstance", projection, selection, selectionArgs, null, null, null, null);
                break;

            case URI_TYPE_PPI_MAPPER:
                cursor = mOpenHelper.getReadableDatabase().query(true, "ppiactivitymapper", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;
            // The activity builder passes the caller's arguments through with no grouping, like
            // the assessment join.
            case JoinUriProvider.URI_TYPE_ACTIVITY_VISION_JOIN:
                cursor = ProviderUtils.provideActivityQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;
            case JoinUriProvider.URI_TYPE_SUB_ACTIVITY_JOIN:

                // Grouped on subactivity.sub_activity_id, so each sub activity yields one row
                // however many joined rows it matches.
                cursor = ProviderUtils.provideSubActivityQueryBuilder().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, "subactivity.sub_activity_id", null, sortOrder);
                break;
            case JoinUriProvider.URI_TYPE_MTA_INSTANCE_FEEDBACK_JOIN:

                // Grouped on feedback._id, giving one row per feedback entry.
                cursor = ProviderUtils.loaderProviderForMTAI_FeedBackJoin().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, "feedback._id", null, sortOrder);
                break;
            case URI_TYPE_FEEDBACK:
                cursor = mOpenHelper.getReadableDatabase().query(true, "feedback", projection, selection, selectionArgs, null, null, sortOrder, null);
                break;

            // Each dataset case reads its SQL from a raw file and binds selectionArgs into its
            // placeholders in order; projection, selection and sortOrder play no part. These reads
            // go through the writable handle.
            case JoinUriProvider.URI_TYPE_DATA_SET_FELLOW_EMOTION:
                String staticFellowOfEMotionSql = ProviderUtils.parseFileContent(R.raw.dataset_fellow_emotion, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticFellowOfEMotionSql, selectionArgs);
                break;
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_EFFORT:
                String staticDataReportSchoolEffort = ProviderUtils.parseFileContent(R.raw.dataset_school_effort, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticDataReportSchoolEffort, selectionArgs);
                break;
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK_VS_EFFORT:
                String staticDataSetSchoolEffortVsTask = ProviderUtils.parseFileContent(R.raw.dataset_school_task_vs_effort, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticDataSetSchoolEffortVsTask, selectionArgs);
                break;
            case JoinUriProvider.URI_TYPE_DATA_SET_SCHOOL_TASK:
                String staticDataReportSchool = ProviderUtils.parseFileContent(R.raw.dataset_school_task, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticDataReportSchool, selectionArgs);
                break;
            case JoinUriProvider.URI_TYPE_DATA_SET_STACK_HOLDER_INVOLVEMENT:
                String staticDataReportStackHolderInvolvement = ProviderUtils.parseFileContent(R.raw.dataset_stackholder_involvement, getContext());

                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticDataReportStackHolderInvolvement, selectionArgs);
                break;

            // The two assessment question cases use the same raw-file pattern, so the number of
            // args they need is set by the placeholders in each file.
            case JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_JOIN:
                String staticAssessmentQuestionSql = ProviderUtils.parseFileContent(R.raw.assessment_question_query, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticAssessmentQuestionSql, selectionArgs);
                break;

            case JoinUriProvider.URI_TYPE_ASSESSMENT_QUESTION_RESPONSE_JOIN:
                String staticAssessmentQuestionResponse = ProviderUtils.parseFileContent(R.raw.assessment_question_response_query, getContext());
                cursor = mOpenHelper.getWritableDatabase().rawQuery(staticAssessmentQuestionResponse, selectionArgs);
                break;

            // The assessment session builder passes the caller's arguments through like the other
            // builder cases.
            case JoinUriProvider.URI_TYPE_ASSESSMENT_SESSION:

                cursor = ProviderUtils.provideAssessmentInstance().query(mOpenHelper.getReadableDatabase(),
                        projection, selection, selectionArgs, null, null, sortOrder);
                break;

            // Returns one row per activity whose name matches a skill name. Each row has the
            // activity's step, name, complexity, effort, ACTIVITY_WEIGHT and a colour for the
            // latest assessment of the given assessee. The SQL is held inline and has a single
            // placeholder, aia2.assessee_id = ?, so selectionArgs carries that one id.
            case JoinUriProvider.URI_TYPE_MM_SKILL_EVALUATE_RAW_QUERY:
                String staticMicroMilestoneCustom = ProviderUtils.parseFileContent(R.raw.micromilestone_with_color_convention, getContext());
                // In subquery z, a lists each activity that joins skill on name, and b sums
                // benefit per production step over the same activities. ACTIVITY_WEIGHT is the
                // activity's share of its step's benefit as a percentage, rounded to two places: a
                // step with benefits 30 and 90 gives weights 25.0 and 75.0. An activity whose name
                // matches two skill rows appears twice in a and is counted twice in b.
                String micromilestoneUsingSelfRef = "select\n" +
                        "    z.production_step_id as production_step_id,\n" +
                        "    z.material_trans_activity_id as material_trans_activity_id,\n" +
                        "    z.name as name,\n" +
                        "    z.complexity as complexity,\n" +
                        "    z.effort as effort,\n" +
                        "    z.ACTIVITY_WEIGHT as ACTIVITY_WEIGHT,\n" +
                        "    ifnull(y.AssessmentSelection,'GREY') as AssessmentSelection\n" +
                        "from \n" +
                        "    (select    \n" +
                        "        b.production_step_id as production_step_id,    \n" +
                        "        a.material_trans_activity_id as material_trans_activity_id,    \n" +
                        "        a.PSAName as name,    \n" +
                        "        a.Complexity as complexity,    \n" +
                        "        a.Effort as effort,    \n" +
                        "        round((cast(a.`PSABenefit` as float)*100)/cast(b.`PSBenefit` as float),2) as ACTIVITY_WEIGHT \n" +
                        "    from    \n" +
                        "        (SELECT         \n" +
                        "            mta.production_step_id,         \n" +
                        "            mta.material_trans_activity_id,        \n" +
                        "            mta.complexity,        mta.effort,        \n" +
                        "            mta.material_trans_activity_id,        \n" +
                        "            mta.name as PSAName,        \n" +
                        "            mta.benefit as PSABenefit    \n" +
                        "        FROM        \n" +
                        "            materialtransactivity mta\n" +
                        "        join\n" +
                        "            skill sk\n" +
                        "        on\n" +
                        "            mta.name=sk.skill_name)a \n" +
                        "    join     \n" +
                        "        (select        \n" +
                        "            mta.production_step_id,         \n" +
                        "            sum(mta.benefit) as `PSBenefit`     \n" +
                        "        from         \n" +
                        "            materialtransactivity mta\n" +
                        "        join\n" +
                        "            skill sk\n" +
                        "        on\n" +
                        "            mta.name=sk.skill_name     \n" +
                        "\n" +
                        "        group by         \n" +
                        "            production_step_id)b  \n" +
                        "    on      \n" +
                        "        a.production_step_id=b.production_step_id \n" +
                        "    order by \n" +
                        "        a.complexity)z\n" +
                        "left join\n" +
                        "    (select\n" +
                        "    mta.production_step_id,\n" +
                        "    mta.material_trans_activity_id,\n" +
                        "    mta.name as MTAName,\n" +
                        "    group_concat(q.question_id), group_concat(op.weight),\n" +
                        "    case when sum(op.weight)/count(q.question_id)=100 then 'GREEN'\n" +
                        "        when sum(op.weight)/count(q.question_id) between 1 and 100 then 'AMBER'\n" +
                        "        when sum(op.weight)/count(q.question_id)=0 then 'RED' end as AssessmentSelection\n" +
                        "from\n" +
                        "   materialtransactivity mta\n" +
                        "join\n" +
                        "    productionstepassessment psa\n" +
                        "on\n" +
                        "    mta.production_step_id=psa.step_id \n" +
                        "join\n" +
                        "    assessment a\n" +
                        "on\n" +
                        "    psa.assessment_id=a.assessment_id\n" +
                        "join\n" +
                        "    assessmentinstance ai\n" +
                        "on\n" +
                        "    a.assessment_id=ai.assessment_id\n" +
                        "Join \n" +
                        "    (SELECT\n" +
                        "        aia._id,\n" +
                        "        aia.assessment_id,\n" +
                        "        aia.assessment_instance_id,\n" +
                        "        aia.assessment_instance_app_id,\n" +
                        "        assessment_instance_assess_id\n" +
                        "    FROM\n" +
                        "        assessmentinstanceassessee aia\n" +
                        "    Join (\n" +
                        "        SELECT \n" +
                        "            MAX(aia2._id) AS aia_id\n" +
                        "        FROM\n" +
                        "            assessmentinstanceassessee aia2\n" +
                        "        WHERE\n" +
                        "            aia2.assessee_id = ?\n" +
                        "        GROUP BY \n" +
                        "            aia2.assessment_id) EachItem\n" +
                        "    ON\n" +
                        "           EachItem.aia_id = aia._id) maia\n" +
                        "ON\n" +
                        "    (ai.assessment_instance_id=maia.assessment_instance_id or ai._id=maia.assessment_instance_app_id) \n" +
                        "join\n" +
                        "    aiadefaultresponse aiadr\n" +
                        "on\n" +
                        "    (maia.assessment_instance_assess_id=aiadr.assessment_instance_assessee_id or maia._id=aiadr.assessment_instance_assessee_app_id) \n" +
                        "join\n" +
                        "    question q\n" +
                        "on\n" +
                        "    aiadr.question_id=q.question_id\n" +
                        "join\n" +
                        "    option op\n" +
                        "on\n" +
                        "    aiadr.option_id=op.option_id \n" +
                        "join\n" +
                        "    skill sk\n" +
                        "on\n" +
                        "    q.question_skill_id=sk.skill_id and mta.name=sk.skill_name\n" +
                        "group by \n" +
                        "    mta.material_trans_activity_id)y\n" +
                        "on\n" +
                        "    z.material_trans_activity_id=y.material_trans_activity_id;\n" +
                        "    \n";
                // Subquery y keeps, per assessment_id, only the row with the highest _id for the
                // bound assessee. It follows that row's default responses, matched by server or
                // app-side id, to questions whose skill matches the activity name. It rates
                // sum(weight)/count(question_id): exactly 100 is GREEN (tested first, so not
                // AMBER), 1 to 100 is AMBER, and 0 is RED. Weights 100 and 50 over two questions
                // give 75, AMBER. The left join keeps activities without responses, and ifnull
                // turns their missing rating into GREY.
                cursor = mOpenHelper.getReadableDatabase().rawQuery(micromilestoneUsingSelfRef, selectionArgs);
                break;

            default:
                throw new IllegalArgumentException("The uri '" + uri + "' is not supported by this ContentProvider");
        }
        // Registers the request uri on the cursor, so a notifyChange on it, such as those sent by
        // insert, update and bulkInsert, marks the cursor's data as changed. Without a context
        // there is no resolver, and the cursor is returned untagged.
        if (getContext() != null) {
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
        }
        return cursor;
    }

    /**
     * Deletes nothing: every uri reports zero rows, no table is touched and no change is notified.
     */
    @Override
    public int delete(@NonNull Uri uri, String s, String[] strings) {
        return 0;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, ContentValues contentValues) {
        Log.d(TAG, "insert() called with: uri = [" + uri + "], contentValues = [" + contentValues + "]");
        String insertedRowIdFieldName;
        insertedRowIdFieldName = uri.getLastPathSegment();
        // insertOrThrow raises SQLException when the insert fails, e.g. for an unknown table or a
        // constraint violation, and the exception leaves this method before any notification.
        long rId = this.mOpenHelper.getWritableDatabase().insertOrThrow(insertedRowIdFieldName, null, contentValues);
        if (rId == -1) {
            return null;
        } else {
            if (getContext() != null) {
                getContext().getContentResolver().notifyChange(uri, null);
            }
            // appendEncodedPath adds the decimal row id as a new segment without re-encoding it.
            return uri.buildUpon().appendEncodedPath(String.valueOf(rId)).build();
        }
    }

    /**
     * Resolves the table through getQueryParams, so only the codes listed there can be updated.
     * Any other uri, including an id form such as feedback/5, throws IllegalArgumentException
     * before the database is opened. filter and argvs go to SQLiteDatabase.update as the WHERE
     * clause and its args, so a null filter changes every row in the table. Returns the
     * changed-row count and notifies the uri even when that count is zero.
     */
    @Override
    public int update(@NonNull Uri uri, ContentValues values, String filter, String[] argvs) {
        QueryParams queryParams = this.getQueryParams(uri, filter, null);
        int r = this.mOpenHelper.getWritableDatabase().update(queryParams.table, values, filter, argvs);
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return r;
    }

    /**
     * Maps a write uri to its table. Every supported code uses _id as idColumn, the selection is
     * copied as given, and projection is not read; orderBy and tablesWithJoins stay null. update
     * reads only table from the result.
     */
    protected QueryParams getQueryParams(Uri uri, String selection, String[] projection) {
        int matcher = sUriMatcher.match(uri);
        QueryParams queryParams = new QueryParams();
        switch (matcher) {

            case URI_TYPE_USER:
                queryParams.table = "user";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_PRODUCTION_PROCESS:
                queryParams.table = "productionprocess";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_SUB_ACTIVITY:
                queryParams.table = "subactivity";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_SUB_ACTIVITY_DETAIL:
                queryParams.table = "subactivitydetail";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_PPI:
                queryParams.table = "ppinstance";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_PPI_MAPPER:
                queryParams.table = "ppiactivitymapper";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_PRODUCTION_STEP:
                queryParams.table = "productionstep";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_MATERIAL_TRANS:
                queryParams.table = "materialtransactivity";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_FEEDBACK:
                queryParams.table = "feedback";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_MTA_INSTANCE:
                queryParams.table = "mtainstance";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_ASSESSMENTINSTANCE:
                queryParams.table = "assessmentinstance";
                queryParams.idColumn = "_id";
                break;
            case URI_TYPE_ASSESSMENTINSTANCEASSESSEE:
                queryParams.table = "assessmentinstanceassessee";
                queryParams.idColumn = "_id";
                break;
            // Only the collection paths listed above reach a table; unknown uris and every id form
            // end here and throw.
            default:
                throw new IllegalArgumentException("The uri '" + uri + "' is not supported by this ContentProvider");
        }
        queryParams.selection = selection;
        return queryParams;

    }

    /**
     * Routes each listed collection code to one table through bulkInsertHelper, which inserts the
     * whole batch in one transaction and notifies once. The writable database is fetched before
     * the switch, so it is opened even for codes that fall to the default.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        int ret;
        // Obtain a writable database instance
        SQLiteDatabase sqLiteDatabase = this.mOpenHelper.getWritableDatabase();
        switch (sUriMatcher.match(uri)) {
            case URI_TYPE_ADDRESS:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "address", values);
                break;
            case URI_TYPE_AIADEFAULTRESPONSE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "aiadefaultresponse", values);
                break;
            case URI_TYPE_ASSESSMENT:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "assessment", values);
                break;
            case URI_TYPE_ASSESSMENTINSTANCE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "assessmentinstance", values);
                break;
            case URI_TYPE_PRODUCTION_PROCESS:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "productionprocess", values);
                break;
            case URI_TYPE_SUB_ACTIVITY:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "subactivity", values);
                break;
            case URI_TYPE_SUB_ACTIVITY_DETAIL:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "subactivitydetail", values);
                break;
            case URI_TYPE_MTA_MATERIAL:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "mtamaterial", values);
                break;

            case URI_TYPE_ASSESSMENTINSTANCEASSESSEE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "assessmentinstanceassessee", values);
                break;
            case URI_TYPE_CONTACT:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "contact", values);
                break;
            case URI_TYPE_CONTRIBUTORDATA:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "contributordata", values);
                break;

            case URI_TYPE_PRODUCTIONSTEPASSESSMENT:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "productionstepassessment", values);
                break;

            case URI_TYPE_OPTION:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "option", values);
                break;
            case URI_TYPE_PRODUCT:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "product", values);
                break;
            case URI_TYPE_QPSET:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "qpset", values);
                break;
            case URI_TYPE_QUESTION:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "question", values);
                break;
            case URI_TYPE_QUESTIONPAPERSET:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "questionpaperset", values);
                break;
            case URI_TYPE_TIMELINE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "timeline", values);
                break;
            case URI_TYPE_USER:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "user", values);
                break;
            case URI_TYPE_USERROLE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "userrole", values);
                break;
            case URI_TYPE_USERROLEHIERARCHY:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "userrolehierarchy", values);
                break;
            case URI_TYPE_WORKFORCE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "workforce", values);
                break;
            case URI_TYPE_WORKNODE:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "worknode", values);
                break;
            case URI_TYPE_PRODUCTION_STEP:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "productionstep", values);
                break;
            case URI_TYPE_MATERIAL_TRANS:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "materialtransactivity", values);
                break;
            case URI_TYPE_PPI:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "ppinstance", values);
                break;
            case URI_TYPE_PPI_MAPPER:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "ppiactivitymapper", values);
                break;

            case URI_TYPE_SKILL:
                ret = bulkInsertHelper(sqLiteDatabase, uri, "skill", values);
                break;

            default:
                // Codes without a case go to ContentProvider's default bulkInsert, which calls
                // this class's insert once per value. The table then comes from the uri's last
                // segment, each row is notified on its own with no shared transaction, and the
                // first failing row throws from insertOrThrow after earlier rows are already
                // stored.
                return super.bulkInsert(uri, values);
        }
        return ret;
    }

    /**
     * Inserts every value into tableName inside one transaction and returns how many rows went in.
     * SQLiteDatabase.insert returns -1 rather than throwing when a row fails, so a bad row is
     * skipped and the rest still commit: five values with one constraint violation return 4 and
     * store four rows. An empty array returns 0 and still notifies.
     */
    private int bulkInsertHelper(SQLiteDatabase sqLiteDatabase, Uri uri, String tableName, ContentValues[] values) {
        int numInserted = 0;
        // Starting the transaction first makes the loop one commit instead of one per row, and
        // lets an exception that escapes the loop roll back the whole batch.
        sqLiteDatabase.beginTransaction();
        try {
            for (ContentValues value : values) {
                long _id = sqLiteDatabase.insert(
                        tableName,
                        null,
                        value
                );
                // Only rows that received a row id are counted, so the return value can be lower
                // than values.length.
                if (_id != -1) {
                    numInserted++;
                }
            }
            // Marks success only after the loop finishes; endTransaction in finally then commits,
            // or rolls back if anything threw before this line.
            sqLiteDatabase.setTransactionSuccessful();
        } finally {
            sqLiteDatabase.endTransaction();
        }
        // One notification for the whole batch, sent after the commit, on the collection uri that
        // was passed in.
        if (getContext() != null) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return numInserted;
    }

    /**
     * Plain holder filled by getQueryParams; in this class only table, idColumn and selection are
     * ever assigned, and only table is read.
     */
    public static class QueryParams {
        public String table;
        public String idColumn;
        public String selection;
        public String orderBy;
        public String tablesWithJoins;
    }
}
