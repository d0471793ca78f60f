/*
 * Holds the content-provider addressing for joined and raw-query reads under the authority
 * com.quavedex.igxbridge.uoc.db. Each path segment string has three partners: an int code, a
 * multi-row MIME type built from the same segment, and a Uri built by appending that segment to
 * BASE_CONTENT_URI. The segment ties the partners together, so changing it moves the Uri and the
 * type at once but leaves the int code as it was. The class holds only constants, so there is no
 * shared mutable state and no call order. The one ordering rule is that static fields initialise
 * from top to bottom.
 */
package com.quavedex.igxbridge.uoc.persistence.source;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * All 22 path segments here differ from one another, and so do all 22 int codes, so any segment or
 * code identifies one query shape.
 */
public class JoinUriProvider {

    public static final String SPRINT_MATCHER_STRING = "SprintPlan";
    public static final int URI_TYPE_SPRINT_PLAN = 123;


    // constants for basic select queries
    public static final String ACTIVITY_COUNT_JOIN = "activityCountJoin";
    public static final int URI_TYPE_ACTIVITY_COUNT_JOIN = 122;

    /**
     * The segment is stakeHolderSelectionJoin rather than the constant's name, so every Uri and
     * type built from it ends in that word.
     */
    public static final String STAKE_HOLDER_CREATION_JOIN = "stakeHolderSelectionJoin";
    public static final int URI_TYPE_STAKE_HOLDER_CREATION_JOIN = 121;

    public static final String WORK_NODE_JOIN = "workNodeJoin";
    public static final int URI_TYPE_WORK_NODE_JOIN = 120;

    public static final String MTA_INSTANCE_FEEDBACK_JOIN = "mtaInstanceFeedbackJoin";
    public static final int URI_TYPE_MTA_INSTANCE_FEEDBACK_JOIN = 119;

    public static final String SUB_ACTIVITY_JOIN = "subActivityJoin";
    public static final int URI_TYPE_SUB_ACTIVITY_JOIN = 118;

    /**
     * The segment is activityJoin, although the constant and its Uri and type carry the word
     * VISION.
     */
    public static final String ACTIVITY_VISION_JOIN = "activityJoin";
    public static final int URI_TYPE_ACTIVITY_VISION_JOIN = 117;

    public static final String STAKEHOLDER_JOIN = "stakeHolderJoin";
    public static final int URI_TYPE_STAKEHOLDER_JOIN = 116;

    public static final String PRODUCTION_STEP_JOIN = "productionStepJoin";
    public static final int URI_TYPE_PRODUCTION_STEP_JOIN = 115;

    /**
     * The segment is assessmentWithJoin; createTakeAssessmentLoader reads this join.
     */
    public static final String ASSESSMENT_JOIN = "assessmentWithJoin";
    public static final int URI_TYPE_ASSESSMENT_JOIN = 114;

    public static final String ASSESSMENT_QUESTION_JOIN = "assessmentQuestionJoin";
    public static final int URI_TYPE_ASSESSMENT_QUESTION_JOIN = 1111;

    public static final String ASSESSMENT_QUESTION_RESPONSE_JOIN = "assessmentQuestionResponseJoin";
    public static final int URI_TYPE_ASSESSMENT_QUESTION_RESPONSE_JOIN = 132;

    public static final String ASSESSMENT_SESSION_JOIN = "assessmentSessionJoin";
    /**
     * This code belongs to ASSESSMENT_SESSION_JOIN even though its name drops the word JOIN.
     */
    public static final int URI_TYPE_ASSESSMENT_SESSION = 133;

    public static final String PPI_PPI_ACTIVITY_MAPPER = "ppiInstanceMapperJoin";
    public static final int URI_TYPE_PPI_PPI_ACTIVITY_MAPPER = 227;


    /**
     * Code 125 pairs with the ActivityBenefitRawQuery segment declared further down as
     * CONTENT_URI_ACTIVITY_BENEFIT_RAW_QUERY.
     */
    public static final int URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY = 125;

    /**
     * Despite its prefix, this is a path-segment String, not a Uri; the Uri built from it is
     * CONTENT_URI_URI_TYPE_ACTIVITY_RAW_QUERY.
     */
    public static final String CONTENT_URI_ACTIVITY_RAW_QUERY = "ActivityRawQuery";
    public static final int URI_TYPE_ACTIVITY_RAW_QUERY = 124;

    public static final String CONTENT_URI_ACTIVITY_BENEFIT_RAW_QUERY = "ActivityBenefitRawQuery";

    /**
     * These five data-set segments and the skill-evaluation segment get their codes in the same
     * order below, from 126 to 131.
     */
    public static final String URI_MATCHER_MM_SKILL_EVALUATE_RAW_QUERY =
            "MicroMileStoneAssessmentResultRawQuery";
    public static final String URI_MATCHER_DATA_SET_FELLOW_EMOTION = "dataSetFellowEmotion";
    public static final String URI_MATCHER_DATA_SET_SCHOOL_EFFORT = "dataSetSchoolEffort";
    public static final String URI_MATCHER_DATA_SET_SCHOOL_TASK_VS_EFFORT =
            "dataSetSchoolTaskVsEffort";
    public static final String URI_MATCHER_DATA_SET_SCHOOL_TASK = "dataSetSchoolTask";
    public static final String URI_MATCHER_DATA_SET_STACK_HOLDER_INVOLVEMENT =
            "dataSetStackHolderInvolvement";

    /**
     * The pairing is as follows: 126 is MicroMileStoneAssessmentResultRawQuery and 127 is
     * dataSetFellowEmotion. Then 128 is school effort, 129 is task-vs-effort, 130 is school task,
     * and 131 is stakeholder involvement.
     */
    public static final int URI_TYPE_MM_SKILL_EVALUATE_RAW_QUERY = 126;
    public static final int URI_TYPE_DATA_SET_FELLOW_EMOTION = 127;
    public static final int URI_TYPE_DATA_SET_SCHOOL_EFFORT = 128;
    public static final int URI_TYPE_DATA_SET_SCHOOL_TASK_VS_EFFORT = 129;
    public static final int URI_TYPE_DATA_SET_SCHOOL_TASK = 130;
    public static final int URI_TYPE_DATA_SET_STACK_HOLDER_INVOLVEMENT = 131;

    /**
     * CURSOR_DIR_BASE_TYPE is "vnd.android.cursor.dir", so this yields
     * "vnd.android.cursor.dir/com.quavedex.igxbridge.uoc.db/dataSetFellowEmotion". Every type in
     * this class is a directory (multi-row) type.
     */
    public static final String CONTENT_TYPE_DATA_SET_FELLOW_EMOTION =
            ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_DATA_SET_FELLOW_EMOTION;
    public static final String CONTENT_TYPE_DATA_SET_SCHOOL_EFFORT =
            ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_DATA_SET_SCHOOL_EFFORT;
    public static final String CONTENT_TYPE_DATA_SET_SCHOOL_TASK_VS_EFFORT =
            ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_DATA_SET_SCHOOL_TASK_VS_EFFORT;
    public static final String CONTENT_TYPE_DATA_SET_SCHOOL_TASK =
            ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_DATA_SET_SCHOOL_TASK;
    public static final String CONTENT_TYPE_DATA_SET_STACK_HOLDER_INVOLVEMENT =
            ContentResolver.CURSOR_DIR_BASE_TYPE +
            "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_DATA_SET_STACK_HOLDER_INVOLVEMENT;

    /**
     * The remaining types follow the data-set pattern: the base directory type, then the
     * authority, then the segment.
     */
    public static final String CONTENT_TYPE_STAKEHOLDER_JOIN =
            ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + STAKEHOLDER_JOIN;

    /**
     * This type ends in ActivityRawQuery, the same segment as the raw-query Uri, so the type and
     * the Uri stay paired.
     */
    public static final String CONTENT_TYPE_ACTIVITY_RAW_QUERY = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + CONTENT_URI_ACTIVITY_RAW_QUERY;

    public static final String CONTENT_TYPE_ACTIVITY_BENEFIT_RAW_QUERY = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + CONTENT_URI_ACTIVITY_BENEFIT_RAW_QUERY;

    public static final String CONTENT_TYPE_PRODUCTION_STEP_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + PRODUCTION_STEP_JOIN;
    public static final String CONTENT_TYPE_PPI_PPI_ACTIVITY_MAPPER = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + PPI_PPI_ACTIVITY_MAPPER;
    public static final String CONTENT_TYPE_STAKE_HOLDER_CREATION_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + STAKE_HOLDER_CREATION_JOIN;
    public static final String CONTENT_TYPE_MM_SKILL_EVALUATE_RAW_QUERY = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + URI_MATCHER_MM_SKILL_EVALUATE_RAW_QUERY;
    public static final String CONTENT_TYPE_SPRINT_PLAN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + SPRINT_MATCHER_STRING;
    public static final String CONTENT_TYPE_ACTIVITY_COUNT_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ACTIVITY_COUNT_JOIN;
    public static final String CONTENT_TYPE_WORK_NODE_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + WORK_NODE_JOIN;
    public static final String CONTENT_TYPE_ACTIVITY_VISION_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ACTIVITY_VISION_JOIN;
    public static final String CONTENT_TYPE_SUB_ACTIVITY_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + SUB_ACTIVITY_JOIN;
    public static final String CONTENT_TYPE_MTA_INSTANCE_FEEDBACK_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + MTA_INSTANCE_FEEDBACK_JOIN;
    public static final String CONTENT_TYPE_ASSESSMENT_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ASSESSMENT_JOIN;
    public static final String CONTENT_TYPE_ASSESSMENT_QUESTION_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ASSESSMENT_QUESTION_JOIN;
    public static final String CONTENT_TYPE_ASSESSMENT_QUESTION_RESPONSE_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ASSESSMENT_QUESTION_RESPONSE_JOIN;
    public static final String CONTENT_TYPE_ASSESSMENT_SESSION_JOIN = ContentResolver.CURSOR_DIR_BASE_TYPE + "/com.quavedex.igxbridge.uoc.db/" + ASSESSMENT_SESSION_JOIN;


    /**
     * The authority here must match the one in every content type string above, which is written
     * out separately. This field must stay above the Uri fields, because they call buildUpon on it
     * during static initialisation and would find it still null if it came later.
     */
    public static final Uri BASE_CONTENT_URI = Uri.parse("content://com.quavedex.igxbridge.uoc.db");
    public static final Uri CONTENT_URI_ASSESSMENT_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(ASSESSMENT_JOIN).build();
    public static final Uri CONTENT_URI_PRODUCTION_STEP_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(PRODUCTION_STEP_JOIN).build();
    public static final Uri CONTENT_URI_STAKEHOLDER_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(STAKEHOLDER_JOIN).build();
    public static final Uri CONTENT_URI_ACTIVITY_VISION_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(ACTIVITY_VISION_JOIN).build();
    public static final Uri CONTENT_URI_PPI_PPI_ACTIVITY_MAPPER =
            BASE_CONTENT_URI.buildUpon().appendPath(PPI_PPI_ACTIVITY_MAPPER).build();
    public static final Uri CONTENT_URI_SUB_ACTIVITY_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(SUB_ACTIVITY_JOIN).build();
    public static final Uri CONTENT_URI_MTA_INSTANCE_FEEDBACK_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(MTA_INSTANCE_FEEDBACK_JOIN).build();
    public static final Uri CONTENT_URI_ASSESSMENT_QUESTION_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(ASSESSMENT_QUESTION_JOIN).build();
    public static final Uri CONTENT_URI_ASSESSMENT_QUESTION_RESPONSE_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(ASSESSMENT_QUESTION_RESPONSE_JOIN).build();
    public static final Uri CONTENT_URI_WORK_NODE_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(WORK_NODE_JOIN).build();
    public static final Uri CONTENT_URI_STAKE_HOLDER_CREATION_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(STAKE_HOLDER_CREATION_JOIN).build();
    public static final Uri CONTENT_URI_ACTIVITY_COUNT_JOIN =
            BASE_CONTENT_URI.buildUpon().appendPath(ACTIVITY_COUNT_JOIN).build();
    public static final Uri CONTENT_URI_SPRINT_PLAN =
            BASE_CONTENT_URI.buildUpon().appendPath(SPRINT_MATCHER_STRING).build();
    /**
     * The URI_TYPE word in this name is part of the name only; this field is the Uri for the
     * ActivityRawQuery segment, whose int code is 124.
     */
    public static final Uri CONTENT_URI_URI_TYPE_ACTIVITY_RAW_QUERY =
            BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_URI_ACTIVITY_RAW_QUERY).build();
    public static final Uri CONTENT_URI_URI_TYPE_ACTIVITY_BENEFIT_RAW_QUERY =
            BASE_CONTENT_URI.buildUpon().appendPath(CONTENT_URI_ACTIVITY_BENEFIT_RAW_QUERY).build();
    /**
     * This is the Uri for code 126 and the MicroMileStoneAssessmentResultRawQuery segment,
     * although its name adds EACH and RESULT.
     */
    public static final Uri CONTENT_URI_URI_TYPE_EACH_MM_SKILL_RESULT_EVALUATE_RAW_QUERY =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_MM_SKILL_EVALUATE_RAW_QUERY).build();
    public static final Uri CONTENT_URI_DATA_SET_FELLOW_EMOTION =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_DATA_SET_FELLOW_EMOTION).build();
    public static final Uri CONTENT_URI_DATA_SET_SCHOOL_EFFORT =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_DATA_SET_SCHOOL_EFFORT).build();
    public static final Uri CONTENT_URI_DATA_SET_SCHOOL_TASK_VS_EFFORT =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_DATA_SET_SCHOOL_TASK_VS_EFFORT).build();
    public static final Uri CONTENT_URI_DATA_SET_SCHOOL_TASK =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_DATA_SET_SCHOOL_TASK).build();
    public static final Uri CONTENT_URI_DATA_SET_STACK_HOLDER_INVOLVEMENT =
            BASE_CONTENT_URI.buildUpon().appendPath(URI_MATCHER_DATA_SET_STACK_HOLDER_INVOLVEMENT).build();
    /**
     * This is the session-join Uri that creteAssessmentInstanceLoader reads.
     */
    public static final Uri CONTENT_URI_ASSESSMENT_SESSION_JOIN = BASE_CONTENT_URI.buildUpon().appendPath(ASSESSMENT_SESSION_JOIN).build();
}
