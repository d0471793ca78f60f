/*
 * Supplies the SQL for a local SQLite store in two shapes: SQLiteQueryBuilder instances whose FROM
 * clause is a prebuilt join, and complete statements that are held in constants, built by getters
 * or loaded from raw resources. Each provide method creates a fresh builder and passes setTables a
 * string from a private helper. That helper appends table and column names into text such as 'a
 * INNER JOIN b ON a.x = b.y' and logs it at debug level. The complete statements either use ?
 * placeholders, bound in the order they appear in the text, or splice ids straight into the text.
 * getQueryString picks a raw resource by file name and parseFileContent reads it; nothing is
 * cached, so no call depends on an earlier one.
 */
package com.quavedex.igxbridge.uoc.util;

import android.content.Context;
import android.database.sqlite.SQLiteQueryBuilder;
import android.support.annotation.NonNull;
import android.util.Log;

import com.quavedex.igxbridge.uoc.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * All members are static and no field changes after class load, so calls share no state and any
 * method can be used on its own without setup.
 */
public final class ProviderUtils {
    /**
     * Tag for the debug lines that each join helper writes with its finished join text.
     */
    private static final String TAG = "ProviderUtils";

    /**
     * Lists the activities of one production step whose name matches a skill_name, with each one's
     * share of the step's benefit and a colour from the assessee's latest answers. Bind three
     * values in text order: the step id for subquery b, the step id again for the assessment side
     * y, then the assessee id. The inner join to b limits rows to the bound step. ACTIVITY_WEIGHT
     * is benefit times 100 over the step total, rounded to 2 places, so benefits 30, 20 and 50
     * give 30.0, 20.0 and 50.0. The colour rule matches StatusForEachMicroMileStone, and the left
     * join keeps unassessed activities as GREY.
     */
    public static final String ACTIVITY_RAW_QUERY = "select\n" +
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
            "        where \n" +
            "            production_step_id  = ?\n" +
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
            "    mta.production_step_id=psa.step_id and mta.production_step_id=?\n" +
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
            "    z.material_trans_activity_id=y.material_trans_activity_id;";

    /**
     * Unlike the other provide methods, this one sets no tables, so the returned builder has no
     * FROM clause until the caller calls setTables on it.
     */
    public static SQLiteQueryBuilder provideAssessmentQueryBuilder() {
        return new SQLiteQueryBuilder();
    }

    /**
     * Each call returns a new builder, so a caller may set projection maps or where clauses on it
     * without affecting other callers; the join text comes from buildJoinForStakeHolder.
     */
    public static SQLiteQueryBuilder provideStakeHolderQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForStakeHolder());
        return builder;
    }

    /**
     * Rows are production steps paired with their parent process; a process with no step yields no
     * row.
     */
    public static SQLiteQueryBuilder provideProductionStepQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForProductionStep());
        return builder;
    }

    /**
     * Pairs each activity with every mapper row that points at it, so an activity mapped three
     * times yields three rows and an unmapped one yields none.
     */
    public static SQLiteQueryBuilder provideActivityQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForActivityScope());
        return builder;
    }



    /**
     * Starts from instances and reaches activities through the mapper; because both joins are
     * inner, an instance with no mapped activity drops out.
     */
    public static SQLiteQueryBuilder provideALLAddedMMQueryBuilder() {

        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForPPIActivityMapperScope());
        return builder;
    }

    /**
     * Keeps every mtainstance row. Feedback columns are null where no feedback row matches either
     * id, and an instance with two feedback rows appears twice.
     */
    public static SQLiteQueryBuilder loaderProviderForMTAI_FeedBackJoin() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
      builder.setTables(buildJoinForMTAFeedback());
        return builder;
    }


    /**
     * Keeps every subactivity; detail columns are null for a subactivity without details.
     */
    public static SQLiteQueryBuilder provideSubActivityQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForSubActivity());
        return builder;
    }
    /**
     * The join chain runs workforce, worknode, role, user, common_entity, product, process. Every
     * link is an inner join, so a workforce row that lacks any link returns nothing.
     */
    public static SQLiteQueryBuilder provideWorkNodeQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForWorkNode());
        return builder;
    }
    /**
     * The inner join drops products without a process, while a missing common_entity only leaves
     * its columns null.
     */
    public static SQLiteQueryBuilder provideProductQueryBuilder() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForProduct());
        return builder;
    }
    /**
     * Distinct is set because one instance joins once per mapper row. Without it, a projection of
     * instance columns alone would repeat, e.g. an instance with five mapper rows would appear
     * five times.
     */
    public static SQLiteQueryBuilder provideForActivityCompletedSprint() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setDistinct(true);
        builder.setTables(buildJoinForActivityCompleted());
        return builder;
    }

    /**
     * Joins by the user's local _id only. A user with 2 role rows and 3 contact rows yields 6
     * rows, and a user missing either yields none.
     */
    public static SQLiteQueryBuilder provideUserDetailJoin() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForUserDetail());
        return builder;
    }



       /**
        * Rows are mapper entries with their instance and production step columns; a mapper row
        * with no matching step is dropped.
        */
       public static SQLiteQueryBuilder provideQuerySprintPlan() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForQuerySprint());
        return builder;
    }

    /**
     * The join uses only assessment_id, so each instance of an assessment pairs with each assessee
     * row of that assessment: 2 instances and 3 assessee rows give 6.
     */
    public static SQLiteQueryBuilder provideAssessmentInstance() {
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(buildJoinForAssessmentInstance());
        return builder;
    }

    /**
     * Returns one row per production step of the given product, with the assessee's latest marks
     * for the step's assessment and the share of question weight those marks represent. Both ids
     * are spliced into the text rather than bound, so a null productID produces 'pp.product_id
     * =null', which matches no row. Process, step and assessment are left-joined, but the later
     * inner joins to qpset, questionpaperset and question still drop steps whose assessment has no
     * questions.
     */
    public static String getAssessmentResultQuery(Integer productID, int assesseeID) {
        // The MAX(_id) subquery keeps, per assessment, only the assessee's highest-_id row, so
        // rows with a lower _id are ignored. PercentageObtained is marksObtained over the summed
        // question weight times 100, rounded to 2 places: 15 marks over weights summing to 20 give
        // 75.0. With no assessee row the marks are null, the division is null, and ifnull returns
        // 'NA'. Bare columns such as pst.name come from an arbitrary row of each step's group.
        String assessmentResultQuery = "SELECT \n" +
                "    pp.product_id,\n" +
                "    pp.production_process_id,\n" +
                "    pst.production_step_id,\n" +
                "    pst.name,\n" +
                "    ps.assessment_id,\n" +
                "    maia._id,\n" +
                "    maia.assessment_instance_id,\n" +
                "    maia.marksObtained,\n" +
                "    ifnull(round(cast(maia.marksObtained as float)/cast(sum(q.weight) as float)*100,2),'NA') as PercentageObtained FROM\n" +
                "    productionprocess pp \n" +
                "LEFT Join\n" +
                "    productionstep  pst \n" +
                "ON \n" +
                "    pp.production_process_id = pst.production_process_id\n" +
                "LEFT Join\n" +
                "    productionstepassessment  ps\n" +
                "ON \n" +
                "    pst.production_step_id = ps.step_id\n" +
                "LEFT Join (SELECT\n" +
                "        aia._id,\n" +
                "        aia.assessment_id,\n" +
                "        aia.assessment_instance_id,\n" +
                "        aia.marksObtained\n" +
                "    FROM\n" +
                "        assessmentinstanceassessee aia\n" +
                "    Join (\n" +
                "        SELECT \n" +
                "            MAX(aia2._id) AS aia_id\n" +
                "        FROM\n" +
                "            assessmentinstanceassessee aia2\n" +
                "        WHERE\n" +
                "            aia2.assessee_id = " + assesseeID + "\n" +
                "        GROUP BY aia2.assessment_id) EachItem\n" +
                "    ON\n" +
                "\tEachItem.aia_id = aia._id) maia\n" +
                "ON\n" +
                "\tmaia.assessment_id = ps.assessment_id\n" +
                "join\n" +
                "    qpset qps\n" +
                "on\n" +
                "    ps.assessment_id=qps.assessment_id\n" +
                "join\n" +
                "    questionpaperset qp\n" +
                "on\n" +
                "    qps.qp_set_id=qp.qp_set_id\n" +
                "join\n" +
                "    question q\n" +
                "on\n" +
                "    qp.question_id=q.question_id\n" +
                "WHERE\n" +
                "    pp.product_id =" + productID +
                " group by\n" +
                "    pst.production_step_id\n";

        // The text ends with 'group by pst.production_step_id', so one row comes back per step id.
        return assessmentResultQuery;

    }
    /**
     * Gives the same columns, weights and colour rule as ACTIVITY_RAW_QUERY, but across every
     * production step: neither step filter is present, so the assessee id is the only value to
     * bind. For each activity, y averages the chosen option weights over the answered questions of
     * its skill. An average of 100 gives GREEN, 1 up to just below 100 gives AMBER, and 0 gives
     * RED. If both columns hold integers, SQLite divides as integers, so weights 100 and 50 over 2
     * questions give 75, which is AMBER. Any other average makes the CASE NULL, and an activity
     * with no answers has no y row; ifnull shows both as GREY.
     */
    public static final String StatusForEachMicroMileStone = "select\n" +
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
    /**
     * Returns one row per question-paper set attached to the step's assessments, with every
     * question and option packed into question_list. stepID is spliced in unquoted, so its text is
     * read as SQL: '12' filters on step 12.
     */
    public static String getAssessmentQuestionQuery(String stepID) {
        // Packing runs in three layers. Each option becomes '&&' followed by id, order, text,
        // weight and lang joined by '@:#', with rows sorted by option weight descending. Grouping
        // by question and set then prepends '<>' and the question id, weight, section id, number
        // and text joined by ':::'. Finally the outer group_concat joins the questions with its
        // default comma. A NULL in any concatenated field makes that whole piece NULL, and
        // group_concat skips NULLs, so such an option or question vanishes from the list.
        String assessmentQPQuery = "select\n" +
                "    b.assessment_id,\n" +
                "    b.assessment_type,\n" +
                "    b.domain,\n" +
                "    b.name,\n" +
                "    b.tenant,\n" +
                "    b.is_active,\n" +
                "    b.total_mark,\n" +
                "    b.qp_set_code,\n" +
                "    b.qp_set_id,\n" +
                "    b.production_step_id,\n" +
                "   group_concat(b.text2) as question_list\n" +
                "from\n" +
                "(Select  \n" +
                "    a.assessment_id,\n" +
                "    a.name,\n" +
                "    a.domain,\n" +
                "    a.assessment_type,\n" +
                "    a.is_active,\n" +
                "    a.qp_set_id,\n" +
                "    a.qp_set_code,\n" +
                "    a.total_mark,\n" +
                "    a.tenant,\n" +
                "    a.production_step_id,\n" +
                "    '<>' || a.question_id || ':::' || a.weight || ':::'|| a.section_question_id ||':::'|| a.question_number|| ':::' || a.question_text ||  ':::'|| group_concat(a.text) as 'text2' from\n" +
                "(select \n" +
                "        ass.assessment_id,\n" +
                "    \tass.name,\n" +
                "    \tass.domain,\n" +
                "        ass.assessment_type,\n" +
                "        ass.tenant,\n" +
                "        ass.is_active,\n" +
                "        ass.total_mark,\n" +
                "        qpset.qp_set_id,\n" +
                "        qpset.qp_set_code,\n" +
                "        qpset.question_number,\n" +
                "        qpset.section_question_id,\n" +
                "        q.question_id,\n" +
                "        q.text as question_text,\n" +
                "        q.weight,\n" +
                "        ps.production_step_id,\n" +
                "        '&&' || op.option_id || '@:#' || op.sequence_order || '@:#' || op.text || '@:#' || op.Weight || '@:#' || op.Lang as 'text'\n" +
                "from \n" +
                "    productionstep ps\n" +
                "join\n" +
                "    productionstepassessment psa\n" +
                "on\n" +
                "    ps.production_step_id=psa.step_id\n" +
                "join\n" +
                "    assessment ass\n" +
                "on\n" +
                "    psa.assessment_id=ass.assessment_id\n" +
                "join\n" +
                "    qpset qp\n" +
                "on\n" +
                "    ass.assessment_id=qp.assessment_id\n" +
                "join\n" +
                "    questionpaperset qpset\n" +
                "on\n" +
                "    qp.qp_set_id=qpset.qp_set_id\n" +
                "join\n" +
                "    question q\n" +
                "on\n" +
                "    qpset.question_id=q.question_id\n" +
                "join\n" +
                "    option op\n" +
                "on\n" +
                "    q.question_id=op.question_id order by op.weight desc) a where a.production_step_id = "+stepID+" group by\n" +
                "    a.question_id,a.qp_set_id\n" +
                "    ) b\n" +
                "     group by\n" +
                "  b.qp_set_id ";
        // Columns other than question_list come from an arbitrary row of each qp_set_id group,
        // which SQLite allows for bare columns.
        return assessmentQPQuery;

    }

    /**
     * Builds the chain from productionstepassessment through assessment, qpset, questionpaperset
     * and question down to option. The text begins 'productionstepassessment INNER JOIN assessment
     * ON productionstepassessment.assessment_id = assessment.assessment_id'. Every link is an
     * inner join, so the result has one row per option of each question, and a question with no
     * option rows drops out.
     */
    @NonNull
    private static String joinColumnForAssessment() {
        StringBuilder s1 = new StringBuilder();

        s1.append("productionstepassessment");

        s1.append(" INNER JOIN ");
        s1.append("assessment");

        s1.append(" ON ");
        s1.append("productionstepassessment");
        s1.append(".");
        s1.append("assessment_id");
        s1.append(" = ");
        s1.append("assessment");
        s1.append(".");
        s1.append("assessment_id");

        s1.append(" INNER JOIN ");
        s1.append("qpset");

        s1.append(" ON ");
        s1.append("assessment");
        s1.append(".");
        s1.append("assessment_id");
        s1.append(" = ");
        s1.append("qpset");
        s1.append(".");
        s1.append("assessment_id");

        s1.append(" INNER JOIN ");
        s1.append("questionpaperset");

        s1.append(" ON ");
        s1.append("qpset");
        s1.append(".");
        s1.append("qp_set_id");
        s1.append(" = ");
        s1.append("questionpaperset");
        s1.append(".");
        s1.append("qp_set_id");

        s1.append(" INNER JOIN ");
        s1.append("question");

        s1.append(" ON ");
        s1.append("questionpaperset");
        s1.append(".");
        s1.append("question_id");
        s1.append(" = ");
        s1.append("question");
        s1.append(".");
        s1.append("question_id");

        s1.append(" INNER JOIN ");
        s1.append("option");

        s1.append(" ON ");
        s1.append("question");
        s1.append(".");
        s1.append("question_id");
        s1.append(" = ");
        s1.append("option");
        s1.append(".");
        s1.append("question_id");
        Log.d(TAG, "buildJoinForAssessment: Join Query ::  " + s1.toString());
        return s1.toString();
    }

    /**
     * Builds the stakeholder join: user to role, role code to product through common_entity,
     * product to its processes, and role to workforce. Products and processes fan out, so one user
     * role linked to a product with 2 processes returns 2 rows per workforce row.
     */
    private static String buildJoinForStakeHolder() {
        StringBuilder s1 = new StringBuilder();

        s1.append("user");
        s1.append(" INNER JOIN ");
        s1.append("userrole");
        s1.append(" ON ");
        s1.append("( ");
        s1.append("user");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_app_id");
        // A role row matches its user either through user_app_id equal to the user's local _id or
        // through the shared user_id; either one is enough.
        s1.append(" OR ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_id");
        s1.append(" = ");
        s1.append("user");
        s1.append(".");
        s1.append("user_id");
        s1.append(" ) ");

        // common_entity links the two sides here: its target_entity_id holds the role code and its
        // source_entity_id holds the product id.
        s1.append(" INNER JOIN ");
        s1.append("common_entity");
        s1.append(" ON ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_role_code");
        s1.append(" = ");
        s1.append("common_entity");
        s1.append(".");
        s1.append("target_entity_id");

        s1.append(" INNER JOIN ");
        s1.append("product");
        s1.append(" ON ");
        s1.append("common_entity");
        s1.append(".");
        s1.append("source_entity_id");
        s1.append(" = ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");

        s1.append(" INNER JOIN ");
        s1.append("productionprocess");
        s1.append(" ON ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");
        s1.append(" = ");
        s1.append("productionprocess");
        s1.append(".");
        s1.append("product_id");

        // workforce is joined last and only to the role, so which workforce rows match does not
        // depend on the product or process.
        s1.append(" INNER JOIN ");
        s1.append("workforce");
        s1.append(" ON ");
        s1.append("workforce");
        s1.append(".");
        s1.append("user_role_id");
        s1.append(" = ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_role_id");

        Log.d(TAG, "buildJoinForStakeHolder: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Returns 'productionprocess INNER JOIN productionstep ON
     * productionprocess.production_process_id = productionstep.production_process_id'.
     * production_process_id exists in both tables, so callers must qualify it in projections and
     * selections to avoid an ambiguous-column error.
     */
    @NonNull
    private static String buildJoinForProductionStep() {
        StringBuilder s1 = new StringBuilder();

        s1.append("productionprocess");

        s1.append(" INNER JOIN ");
        s1.append("productionstep");

        s1.append(" ON ");
        s1.append("productionprocess");
        s1.append(".");
        s1.append("production_process_id");
        s1.append(" = ");
        s1.append("productionstep");
        s1.append(".");
        s1.append("production_process_id");

        Log.d(TAG, "buildJoinForProductionStep: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Builds instance to mapper to activity. A mapper row matches an instance by shared ppi_id or
     * by ppi_app_id equal to the instance's local _id, and its activity id then picks the
     * materialtransactivity row.
     */
    private static String buildJoinForPPIActivityMapperScope() {
        StringBuilder s1 = new StringBuilder();

        s1.append("ppinstance");

        s1.append(" INNER JOIN ");
        s1.append("ppiactivitymapper");

        s1.append(" ON ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("ppi_id");
        s1.append(" = ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_id");
        s1.append(" OR ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_app_id");

        s1.append(" INNER JOIN ");
        s1.append("materialtransactivity");

        // Join by Activity id
        s1.append(" ON ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("mta_trans_activity_id");
        s1.append(" = ");
        s1.append("materialtransactivity");
        s1.append(".");
        s1.append("material_trans_activity_id");

        Log.d(TAG, "buildJoinForPPI_PPIActivityMapperScope: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Returns 'materialtransactivity INNER JOIN ppiactivitymapper ON
     * materialtransactivity.material_trans_activity_id = ppiactivitymapper.mta_trans_activity_id',
     * which keeps only activities that have at least one mapper row.
     */
    private static String buildJoinForActivityScope() {
        StringBuilder s1 = new StringBuilder();

        s1.append("materialtransactivity");

        s1.append(" INNER JOIN ");
        s1.append("ppiactivitymapper");

        s1.append(" ON ");
        s1.append("materialtransactivity");
        s1.append(".");
        s1.append("material_trans_activity_id");
        s1.append(" = ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("mta_trans_activity_id");


        Log.d(TAG, "buildJoinForActivityScope: Join Query :: " + s1.toString());
        return s1.toString();
    }
    /**
     * LEFT JOIN keeps every mtainstance. The parenthesised OR matches feedback either by the
     * instance's local _id in mta_instance_app_id or by the shared mta_instance_id.
     */
    private static String buildJoinForMTAFeedback(){
        StringBuilder s1=new StringBuilder();
        s1.append("mtainstance");

        s1.append(" LEFT JOIN ");
        s1.append("feedback");

        s1.append(" ON ");
        s1.append("( ");
        s1.append("mtainstance");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("feedback");
        s1.append(".");
        s1.append("mta_instance_app_id");
        s1.append(" OR ");
        s1.append("mtainstance");
        s1.append(".");
        s1.append("mta_instance_id");
        s1.append(" = ");
        s1.append("feedback");
        s1.append(".");
        s1.append("mta_instance_id");
        s1.append(" ) ");

        Log.d(TAG, "buildJoinForSubActivity: Join Query :: " + s1.toString());
        return s1.toString();
    }
    /**
     * Returns 'subactivity LEFT JOIN subactivitydetail ON subactivity.sub_activity_id =
     * subactivitydetail.sub_activity_id'.
     */
    private static String buildJoinForSubActivity() {
        StringBuilder s1 = new StringBuilder();

        s1.append("subactivity");

        s1.append(" LEFT JOIN ");
        s1.append("subactivitydetail");

        s1.append(" ON ");
        s1.append("subactivity");
        s1.append(".");
        s1.append("sub_activity_id");
        s1.append(" = ");
        s1.append("subactivitydetail");
        s1.append(".");
        s1.append("sub_activity_id");

        Log.d(TAG, "buildJoinForSubActivity: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Builds the work node join outward from workforce to worknode, role, user, common_entity,
     * product and process. Each step adds one inner join, so a row needs every link to survive.
     */
    private static String buildJoinForWorkNode() {
        StringBuilder s1 = new StringBuilder();

        s1.append("workforce");

        s1.append(" INNER JOIN ");
        s1.append("worknode");

        s1.append(" ON ");
        s1.append("worknode");
        s1.append(".");
        s1.append("worknode_id");
        s1.append(" = ");
        s1.append("workforce");
        s1.append(".");
        s1.append("worknode_id");

        //Scope by USER ROLE
        s1.append(" INNER JOIN ");
        s1.append("userrole");

        s1.append(" ON ");

        // Either condition links a role. A matching user_app_id ties a workforce row to every role
        // of that user, while a matching user_role_id ties it to one role, so one workforce row
        // can join several roles.
        s1.append(" ( ");
        s1.append("workforce");
        s1.append(".");
        s1.append("user_app_id");
        s1.append(" = ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_app_id");
        s1.append(" OR ");
        s1.append("workforce");
        s1.append(".");
        s1.append("user_role_id");
        s1.append(" = ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_role_id");
        s1.append(" ) ");

        //Scope by USER
        s1.append(" INNER JOIN ");
        s1.append("user");

        // Join by User ID
        s1.append(" ON ");

        // Uses the same two-way user match as the stakeholder join: the local _id through
        // user_app_id, or the shared user_id.
        s1.append(" ( ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_app_id");
        s1.append(" = ");
        s1.append("user");
        s1.append(".");
        s1.append("_id");
        s1.append(" OR ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_id");
        s1.append(" = ");
        s1.append("user");
        s1.append(".");
        s1.append("user_id");
        s1.append(" ) ");

        //Scope by COMMON ENTITY
        s1.append(" INNER JOIN ");
        s1.append("common_entity");

        // The role code again reaches product through common_entity, as in
        // buildJoinForStakeHolder.
        s1.append(" ON ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_role_code");
        s1.append(" = ");
        s1.append("common_entity");
        s1.append(".");
        s1.append("target_entity_id");

        //Scope by PRODUCT
        s1.append(" INNER JOIN ");
        s1.append("product");

        s1.append(" ON ");
        s1.append("common_entity");
        s1.append(".");
        s1.append("source_entity_id");
        s1.append(" = ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");

        //Scope by PRODUCTION PROCESS
        s1.append(" INNER JOIN ");
        s1.append("productionprocess");

        s1.append(" ON ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");
        s1.append(" = ");
        s1.append("productionprocess");
        s1.append(".");
        s1.append("product_id");

        Log.d(TAG, "buildJoinForWorkNode: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Builds product LEFT JOIN common_entity, then INNER JOIN productionprocess, both keyed on
     * product_id; a product with 2 common_entity rows and 3 processes gives 6 rows.
     */
    private static String buildJoinForProduct() {
        StringBuilder s1 = new StringBuilder();

        // PRODUCT
        s1.append("product");

        // LEFT JOIN COMMON_ENTITY
        s1.append(" LEFT JOIN ");
        // LEFT JOIN keeps products with no common_entity row; their common_entity columns come
        // back null.
        s1.append("common_entity");
        // Join by COMMON ENTITY
        s1.append(" ON ");
        s1.append("common_entity");
        s1.append(".");
        s1.append("source_entity_id");
        s1.append(" = ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");

        // INNER JOIN with PRODUCTION PROCESS
        s1.append(" INNER JOIN ");
        // This inner join then drops any product without a process, whether or not it had
        // common_entity rows.
        s1.append("productionprocess");
        //Join by PRODUCTION PROCESS
        s1.append(" ON ");
        s1.append("productionprocess");
        s1.append(".");
        s1.append("product_id");
        s1.append(" = ");
        s1.append("product");
        s1.append(".");
        s1.append("product_id");

        Log.d(TAG, "buildJoinForProduct: Join Query :: " + s1.toString());
        return s1.toString();
    }

    /**
     * Mapper rows match when ppi_app_id equals the instance _id, or when they share the instance's
     * ppi_id.
     */
    private static String buildJoinForActivityCompleted() {
        // The join text is 'ppinstance INNER JOIN ppiactivitymapper ON ppinstance._id =
        // ppiactivitymapper.ppi_app_id OR ppinstance.ppi_id = ppiactivitymapper.ppi_id', with no
        // further tables.
        StringBuilder s1 = new StringBuilder();
        //PPI
        s1.append("ppinstance");
        s1.append(" INNER JOIN ");
        s1.append("ppiactivitymapper");

        s1.append(" ON ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_app_id");
        s1.append(" OR ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("ppi_id");
        s1.append(" = ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_id");


        Log.d(TAG, "buildJoinForActivityCompleted: Join Query :: " + s1.toString());
        return s1.toString();
    }
    /**
     * Builds user INNER JOIN userrole and INNER JOIN contact, both on user._id against each
     * table's user_app_id. The shared user_id column is not used, so rows linked only by user_id
     * are not found.
     */
    private static String buildJoinForUserDetail() {
        StringBuilder s1 = new StringBuilder();
         //USER table
        s1.append("user");
        // INNER JOIN userRole Table.
        s1.append(" INNER JOIN ");
        s1.append("userrole");

        s1.append(" ON ");
        s1.append("user");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("userrole");
        s1.append(".");
        s1.append("user_app_id");
         s1.append(" INNER JOIN ");
        s1.append("contact");

        s1.append(" ON ");
        s1.append("user");
        s1.append(".");
        s1.append("_id");
        s1.append(" = ");
        s1.append("contact");
        s1.append(".");
        s1.append("user_app_id");

        Log.d(TAG, "buildJoinForUserDetail: Join Query :: " + s1.toString());
        return s1.toString();
    }


    /**
     * Builds mapper INNER JOIN ppinstance with the same two-way id match as the other instance
     * joins, then INNER JOIN productionstep on production_step_id. Mapper rows whose instance or
     * step is missing are therefore dropped.
     */
    private static String buildJoinForQuerySprint() {
        StringBuilder s1 = new StringBuilder();
        //PPI_ACTIVITY_MAPPER

        s1.append("ppiactivitymapper");
        s1.append(" INNER JOIN ");
        s1.append("ppinstance");

        s1.append(" ON ");
        s1.append(" ( ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_id");
        s1.append(" = ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("ppi_id");
        s1.append(" OR ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("ppi_app_id");
        s1.append(" = ");
        s1.append("ppinstance");
        s1.append(".");
        s1.append("_id");
        s1.append(" ) ");

        // productionstep is reached from the mapper's own production_step_id, not through the
        // instance.
        s1.append(" INNER JOIN ");
        s1.append("productionstep");

        s1.append(" ON ");
        s1.append("ppiactivitymapper");
        s1.append(".");
        s1.append("production_step_id");
        s1.append(" = ");
        s1.append("productionstep");
        s1.append(".");
        s1.append("production_step_id");

        Log.d(TAG, "buildJoinForUserDetail: Join Query :: " + s1.toString());
        return s1.toString();
    }


    /**
     * Public, unlike the other helpers, and returns 'assessmentinstance JOIN
     * assessmentinstanceassessee ON assessmentinstance.assessment_id =
     * assessmentinstanceassessee.assessment_id'; a plain JOIN is an inner join in SQLite.
     */
    public static String buildJoinForAssessmentInstance(){
        StringBuilder s1=new StringBuilder();
        s1.append("assessmentinstance");
        s1.append(" JOIN ");
        s1.append("assessmentinstanceassessee");
        s1.append(" ON ");
        s1.append("assessmentinstance");
        s1.append(".");
        s1.append("assessment_id");
        s1.append(" = ");
        s1.append("assessmentinstanceassessee");
        s1.append(".");
        s1.append("assessment_id");
        Log.d(TAG, "buildJoinForUserDetail: Join Query :: " + s1.toString());
        return s1.toString();
    }
    /**
     * Maps one of three known file names to a raw resource and returns its text through
     * parseFileContent; the name must match a case exactly, including the .sql suffix.
     */
    public static String getQueryString(String queryFileName, Context context) {
        Log.d(TAG, "getQueryString() called with: fileName = " + queryFileName);
        String queryString;
        // A switch on a String compares with equals, so a null name throws NullPointerException
        // before any case is tried.
        switch (queryFileName) {
            case "production_step_assessment_score.sql":
                queryString = parseFileContent(R.raw.production_step_assessment_score, context);
                break;
            case "micromilestone_with_color_convention.sql":
                queryString = parseFileContent(R.raw.micromilestone_with_color_convention, context);
                break;
            // The name assessment_result_query.sql loads the raw resource
            // assessment_question_query.
            case "assessment_result_query.sql":
                queryString = parseFileContent(R.raw.assessment_question_query, context);
                break;
            default:
                // Unknown names throw rather than returning null.
                throw new IllegalArgumentException(" Given File " + queryFileName + " is not supported");
        }
        return queryString;
    }


    /**
     * Works per production step of one process. SELECTED_PERCENTAGE is the benefit of activities
     * mapped to instances of a given type and assignee over the step's total, e.g. 50 of 200 gives
     * 25.0. Bind in order: ppi_type, assigned_to, production_process_id, assessee id. Score is
     * ACTIVITY_WEIGHT when the skill's average option weight is 100 and the benefit is non-zero, 0
     * otherwise, and 'NA' without answers. SQLite sums 'NA' as 0, so weights 30, 20 and 50 scoring
     * 30, 0 and 'NA' give 30.0. Only an all-'NA' step, whose integer ratio is exactly 1, shows
     * 'NA'.
     */
    public static final String STEP_SELECTED_VALUE_PERCENTAGE_OBTAINED="select\n" +
            "    d.production_step_id as production_step_id,    \n" +
            "    d.production_process_id as production_process_id, \n" +
            "    d.name as name,\n" +
            "    d.SELECTED_BENEFIT as SELECTED_BENEFIT ,\n" +
            "    d.SELECTED_PERCENTAGE as SELECTED_PERCENTAGE,\n" +
            "    case when sum(case when g.score='NA' then 1 else 0 end )/count(g.score)=1 then 'NA'\n" +
            "        else round(sum(g.score),2) end PercentageObtained\n" +
            "from\n" +
            "    (select     \n" +
            "        a.production_step_id as production_step_id,    \n" +
            "        a.production_process_id as production_process_id,    \n" +
            "        a.PSName name,    \n" +
            "        ifnull(b.`Benefit` ,0)SELECTED_BENEFIT,    \n" +
            "        ifnull(a.`TotalBenefit` ,0) tb ,-- TOTAL_BENEFIT,    \n" +
            "        ifnull(round((cast(b.`Benefit` as float)*100)/cast(a.`TotalBenefit` as float),2),0) as  SELECTED_PERCENTAGE    \n" +
            "    from    \n" +
            "        (Select        \n" +
            "            productionstep.production_step_id,         \n" +
            "            productionstep.production_process_id as `production_process_id`,         \n" +
            "            productionstep.Name as `PSName`,         \n" +
            "            sum(materialtransactivity.Benefit) as `TotalBenefit`     \n" +
            "        from         \n" +
            "            productionstep     \n" +
            "        join         \n" +
            "            materialtransactivity     \n" +
            "        on         \n" +
            "            productionstep.production_step_id=materialtransactivity.production_step_id      \n" +
            "        join\n" +
            "            skill sk\n" +
            "        on\n" +
            "            materialtransactivity.name=sk.skill_name\n" +

            "        group by         \n" +
            "            productionstep.production_step_id )a  \n" +
            "    left join     \n" +
            "        (Select        \n" +
            "            mta.production_step_id,         \n" +
            "            sum(mta.benefit) as `Benefit`     \n" +
            "        from        \n" +
            "            ppiactivitymapper ppiam    \n" +
            "        join        \n" +
            "            ppinstance ppi    \n" +
            "        on        \n" +
            "            (ppi.ppi_id = ppiam.ppi_id OR ppi._id = ppiam.ppi_app_id)    \n" +
            "        join         \n" +
            "            materialtransactivity mta     \n" +
            "        on        \n" +
            "            ppiam.mta_trans_activity_id=mta.material_trans_activity_id        \n" +
            "        join\n" +
            "            skill sk\n" +
            "        on\n" +
            "            mta.name=sk.skill_name\n" +
            "        where \n" +
            "            ppi.ppi_type = ? AND ppi.assigned_to = ?   \n" +
            "        group by         \n" +
            "            ppiam.production_step_id)b  \n" +
            "    on     \n" +
            "        a.production_step_id=b.production_step_id  \n" +
            "    where \n" +
            "        a.production_process_id = ?\n" +
            "        )d\n" +
            "join\n" +
            "\n" +
            "    (select\n" +
            "        e.production_step_id,\n" +
            "        e.material_trans_activity_id,\n" +
            "        e.ACTIVITY_WEIGHT,\n" +
            "        f.marksobtained,\n" +
            "        case when f.marksobtained=0  then 0\n" +
            "            when f.marksobtained is null then 'NA'\n" +
            "            else e.ACTIVITY_WEIGHT end as Score\n" +
            "    from\n" +
            "        (select    \n" +
            "            b.production_step_id as production_step_id,    \n" +
            "            a.material_trans_activity_id as material_trans_activity_id,    \n" +
            "            a.PSAName as name,    \n" +
            "            a.Complexity as complexity,    \n" +
            "            a.Effort as effort,    \n" +
            "            round((cast(a.`PSABenefit` as float)*100)/cast(b.`PSBenefit` as float),2) as ACTIVITY_WEIGHT \n" +
            "        from    \n" +
            "            (SELECT         \n" +
            "                mta.production_step_id,         \n" +
            "                mta.material_trans_activity_id,        \n" +
            "                mta.complexity,        mta.effort,        \n" +
            "                mta.material_trans_activity_id,        \n" +
            "                mta.name as PSAName,        \n" +
            "                mta.benefit as PSABenefit    \n" +
            "            FROM        \n" +
            "                materialtransactivity mta\n" +
            "            join\n" +
            "                skill sk\n" +
            "            on\n" +
            "                mta.name=sk.skill_name)a \n" +
            "        join     \n" +
            "            (select        \n" +
            "                mta.production_step_id,         \n" +
            "                sum(mta.benefit) as `PSBenefit`     \n" +
            "            from         \n" +
            "                materialtransactivity mta\n" +
            "            join\n" +
            "                skill sk\n" +
            "            on\n" +
            "                mta.name=sk.skill_name     \n" +

            "            group by         \n" +
            "                production_step_id)b  \n" +
            "        on      \n" +
            "            a.production_step_id=b.production_step_id \n" +
            "        order by \n" +
            "            a.complexity)e\n" +
            "    left join\n" +
            "        (select\n" +
            "                ps.production_process_id,\n" +
            "                ps.production_step_id,\n" +
            "                mta.material_trans_activity_id,\n" +
            "                mta.benefit as SkillBenefit,\n" +
            "                sk.skill_id,\n" +
            "                q.question_id,\n" +
            "                maia.assessment_id,\n" +
            "                maia.assessment_instance_id,\n" +
            "                maia.assessee_id,\n" +
            "                group_concat(op.weight),\n" +
            "                case when sum(op.weight)/count(q.question_id)=100 then mta.benefit\n" +
            "                    else 0 end as marksobtained\n" +
            "            from \n" +
            "                materialtransactivity mta\n" +
            "            join\n" +
            "                skill sk\n" +
            "            on\n" +
            "                mta.name=sk.skill_name\n" +
            "            join\n" +
            "            \n" +
            "                question q\n" +
            "            on\n" +
            "                sk.skill_id=q.question_skill_id\n" +
            "            join\n" +
            "                aiadefaultresponse aiadr\n" +
            "            on\n" +
            "                aiadr.question_id=q.question_id\n" +
            "            join\n" +
            "                (SELECT\n" +
            "                        aia._id,\n" +
            "                        aia.assessment_id,\n" +
            "                        aia.assessment_instance_id,\n" +
            "                        aia.assessee_id,\n" +
            "                        assessment_instance_assess_id\n" +
            "                    FROM\n" +
            "                        assessmentinstanceassessee aia\n" +
            "                    Join (\n" +
            "                        SELECT \n" +
            "                            MAX(aia2._id) AS aia_id\n" +
            "                        FROM\n" +
            "                            assessmentinstanceassessee aia2\n" +
            "                        WHERE\n" +
            "                            aia2.assessee_id = ?\n" +
            "                        GROUP BY \n" +
            "                            aia2.assessment_id) EachItem\n" +
            "                    ON\n" +
            "                        EachItem.aia_id = aia._id) maia\n" +
            "            on\n" +
            "                (maia.assessment_instance_assess_id=aiadr.assessment_instance_assessee_id or maia._id=aiadr.assessment_instance_assessee_app_id) \n" +
            "            join\n" +
            "                option op\n" +
            "            on\n" +
            "                aiadr.option_id=op.option_id\n" +
            "            join\n" +
            "                productionstep ps\n" +
            "            on\n" +
            "                mta.production_step_id=ps.production_step_id \n" +
            "            group by\n" +
            "                sk.skill_id\n" +
            "            order by\n" +
            "                sk.skill_id)f\n" +
            "    on\n" +
            "        e.production_step_id=f.production_step_id and e.material_trans_activity_id=f.material_trans_activity_id)g\n" +
            "on\n" +
            "    d.production_step_id=g.production_step_id\n" +
            "group by\n" +
            "    d.production_step_id\n" +
            "order by\n" +
            "    d.production_step_id;\n";




    /**
     * Reads a raw resource line by line, writing '\n' before every line, so a file with lines a
     * and b returns '\na\nb' and an empty file returns an empty string.
     */
    public static String parseFileContent(int resourceId, Context context) {
        StringBuilder stringBuilder = new StringBuilder();
        // openRawResource sits outside the try, so an unknown resource id throws
        // Resources.NotFoundException to the caller instead of returning empty text.
        InputStream inputStream = context.getResources().openRawResource(resourceId);

        // InputStreamReader without a charset uses the platform default, and readLine strips \n,
        // \r and \r\n endings alike.
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        String line;

        try {
            line = bufferedReader.readLine();
            while (line != null) {
                // Writing the newline before each line keeps lines apart, so a '--' comment at the
                // end of one line of the file cannot swallow the next. The cost is one leading
                // newline, which SQL ignores.
                stringBuilder.append("\n");
                stringBuilder.append(line);
                line = bufferedReader.readLine();
            }
            bufferedReader.close();
        } catch (Exception e) {
            // A read failure is only printed; the method still returns whatever lines were
            // appended before it.
            e.printStackTrace();
        } finally {
            // The finally block closes the reader when reading fails; on success the earlier close
            // already ran, and closing a closed BufferedReader does nothing. Closing it also
            // closes the wrapped resource stream.
            try {
                bufferedReader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Returns a fixed per-school effort summary from table Task in schema bridgedb; it binds
     * nothing and its text never changes.
     */
    public static String getFellowEffort(){
        // Returns one row per SchoolId, with Schoolname taken from some row of that group. Ongoing
        // effort rounds to a whole number and the others to 2 places. Effort Taken % is actual
        // times 100 over planned, so 30 actual of 40 planned gives 75.0. The aliases hold spaces
        // and %, hence the backtick quoting.
        String query="select\n" +
                "    `Schoolname` as `School Name`,\n" +
                "    round(sum(`OngoingEffort`))as `Ongoing effort`,\n" +
                "    round(sum(`PlannedEffort`),2) as `Effort Planned`,\n" +
                "    round(sum(`ActualEffort`),2) as `Actual Effort`,\n" +
                "    round(sum(`ActualEffort`)*100/sum(`PlannedEffort`),2)  as `Effort Taken %`\n" +
                "from \n" +
                "    bridgedb.Task \n" +
                "group by \n" +
                "    SchoolId;";
        return query;
    }
}
