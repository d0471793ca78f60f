package com.quavedex.igxbridge.uoc.persistence;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.quavedex.igxbridge.uoc.data.AIADRModel;
import com.quavedex.igxbridge.uoc.data.AssessmentModel;
import com.quavedex.igxbridge.uoc.data.MileStoneModel;
import com.quavedex.igxbridge.uoc.data.ProductionStepModel;
import com.quavedex.igxbridge.uoc.data.SchoolTaskModel;
import com.quavedex.igxbridge.uoc.persistence.source.JoinUriProvider;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import org.chalup.microorm.MicroOrm;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The raw SQL files of res/raw, run through UoCProvider on rows stored as the setup parser and the
 * screens store them. Stakeholder 42 answered assessment 70 of step 101 twice (setup row, then a
 * device row: Phonics wrong, Fluency right); stakeholder 43 answered it later, all right.
 */
@RunWith(RobolectricTestRunner.class)
public class RawQueryTest {

    private static final String SCOPE = "PROD_INSTANCE_CATEGORY.SCOPE";
    private static final String SPRINT = "PROD_INSTANCE_CATEGORY.SPRINT";

    private Context context;
    private ContentResolver resolver;
    private final MicroOrm orm = new MicroOrm();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        Robolectric.buildContentProvider(UoCProvider.class).create(UoCProvider.CONTENT_AUTHORITY);
        resolver = context.getContentResolver();

        put("productionprocess", "production_process_id,name", row(10, "Reading"));
        put("productionstep", "production_process_id,production_step_id,name,sequence",
                row(10, 102, "Words", 2), row(10, 101, "Sounds", 1), row(10, 103, "Empty", 3));
        put("materialtransactivity", "production_step_id,material_trans_activity_id,name,benefit,effort,complexity,sequence",
                row(101, 1002, "Fluency", 2, 6, 2, 1), row(101, 1001, "Phonics", 1, 4, 1, 1),
                row(101, 1003, "No skill", 5, 1, 1, 2), row(102, 1004, "Vocab", 3, 2, 1, 1));
        put("skill", "skill_id,skill_name", row(1, "Phonics"), row(2, "Fluency"), row(3, "Vocab"));
        put("question", "question_id,text,question_type,question_subtype,question_skill_id,is_mandatory,weight",
                row(501, "Say it", "QUESTION_TYPE.OBJECTIVE", "QUESTION_SUBTYPE.SINGLE", 1, true, 2),
                row(502, "Read it", "QUESTION_TYPE.OBJECTIVE", "QUESTION_SUBTYPE.SINGLE", 2, false, 3),
                row(503, "Describe", "QUESTION_TYPE.SUBJECTIVE", "QUESTION_SUBTYPE.TEXT", 1, false, 1));
        put("option", "option_id,question_id,sequence_order,lang,text,weight",
                row(601, 501, 1, "ENG", "Right", 100), row(602, 501, 2, "ENG", "Wrong", 0),
                row(603, 502, 1, "ENG", "Fluent", 100), row(604, 502, 2, "ENG", "Halting", 50));
        // one assessment row per step link, as the setup stores it
        put("assessment", "assessment_id,name,domain,assessment_type,tenant,total_mark,is_active",
                row(70, "Sounds test", "LIT", "ASSESSMENT_TYPE.QUIZ", 1, 6, true),
                row(70, "Sounds test", "LIT", "ASSESSMENT_TYPE.QUIZ", 1, 6, true));
        put("productionstepassessment", "step_id,assessment_id", row(101, 70));
        put("qpset", "assessment_id,qpset_code,qp_set_id", row(70, "A", 80));
        put("questionpaperset", "qp_set_id,section_question_id,question_number,question_id",
                row(80, 901, 1, 501), row(80, 902, 2, 502), row(80, 903, 3, 503));
        put("assessmentinstanceassessee", "assessment_instance_assess_id,assessment_instance_id,assessment_id,assessee_id,created_datetime",
                row(300, 200, 70, 42, 1690000000000L));
        put("aiadefaultresponse", "assessment_instance_assessee_id,option_id,question_id,section_question_id",
                row(300, 601, 501, 901), row(300, 604, 502, 902));
        put("assessmentinstanceassessee", "assessment_instance_app_id,assessment_id,assessee_id,app_created_datetime",
                row(2, 70, 42, 1700000000000L), row(2, 70, 43, 1710000000000L));
        put("aiadefaultresponse", "assessment_instance_assessee_app_id,option_id,question_id,section_question_id,response_text",
                row(2, 602, 501, 901, null), row(2, 603, 502, 902, null), row(2, null, 503, 903, "Like a"),
                row(3, 601, 501, 901, null), row(3, 603, 502, 902, null));

        // 42's vision (setup instance) and sprint (device instance in school 7); 43's sprint reaches school 8 through workforce
        put("ppinstance", "ppi_id,ppd_id,ppi_type,assigned_to", row(20, 10, SCOPE, 42));
        put("ppiactivitymapper", "ppi_id,ppi_app_id,mta_trans_activity_id,ppi_type", row(20, 1, 1001, SCOPE), row(20, 1, 1003, SCOPE));
        put("ppinstance", "ppd_id,ppi_type,assigned_to,work_node_id", row(10, SPRINT, 42, 7));
        put("ppiactivitymapper", "ppi_app_id,mta_trans_activity_id,ppi_type", row(2, 1001, SPRINT), row(2, 1002, SPRINT), row(2, 1004, SPRINT));
        put("ppinstance", "ppi_id,ppd_id,ppi_type,assigned_to", row(21, 10, SPRINT, 43));
        put("ppiactivitymapper", "ppi_id,ppi_app_id,mta_trans_activity_id,ppi_type", row(21, 3, 1001, SPRINT));
        put("worknode", "worknode_id,work_node_name", row(7, "School A"), row(8, "School B"));
        put("userrole", "user_id,user_role_id", row(42, 500), row(43, 501));
        put("workforce", "worknode_id,user_role_id", row(7, 500), row(8, 501));
        put("mtainstance", "material_trans_activity_id,production_step_id,ppi_app_id,assigned_to_actor_id,status",
                row(1001, 101, 2, 42, "PROD_INSTANCE_STATUS.COMPLETED"), row(1002, 101, 2, 42, "PROD_INSTANCE_STATUS.IN_PROGRESS"));
        put("feedback", "mta_instance_app_id,feedback_type,response,is_active",
                row(1, "FEEDBACK_TYPE.TIME_SPENT", "240", true), row(2, "FEEDBACK_TYPE.TIME_SPENT", "90", true));
    }

    @Test
    public void microMilestoneColoursFollowTheLatestAnswers() {
        List<MileStoneModel> full = query(JoinUriProvider.CONTENT_URI_URI_TYPE_ACTIVITY_RAW_QUERY, MileStoneModel.class, "101", "101", "42");
        assertEquals("Phonics 33.33 RED|Fluency 66.67 GREEN|", milestones(full));

        PreferenceUtils.set(context, "Journey.ExecuteMode.Self", "true");
        List<MileStoneModel> self = query(JoinUriProvider.CONTENT_URI_URI_TYPE_ACTIVITY_RAW_QUERY, MileStoneModel.class, "101", "101", "42");
        assertEquals("Phonics 33.33 GREEN|Fluency 66.67 GREEN|", milestones(self));
    }

    @Test
    public void assessmentScoreIsTheMasteredWeightOrTheLastSubmission() {
        List<ProductionStepModel> complex = query(JoinUriProvider.CONTENT_URI_PRODUCTION_STEP_JOIN, ProductionStepModel.class, SCOPE, "42", "10", "42");
        assertEquals(3, complex.size());
        ProductionStepModel sounds = complex.get(0);
        assertEquals("Sounds", sounds.getName());
        assertEquals("3", sounds.getTotalBenefit());
        assertEquals(1, (int) sounds.getSelectedBenefit());
        assertEquals(33.33f, sounds.getSelectedPercentage(), 0.001f);
        assertEquals(1, (int) sounds.getSelectedActivity());
        assertEquals(2, (int) sounds.getTotalActivity());
        assertEquals(66.67f, Float.parseFloat(sounds.getAssessmentPercentage()), 0.001f);
        assertEquals(70, (int) sounds.getAssessment_id());
        assertEquals(42, (int) sounds.getAssessee_id());
        assertEquals(2, (int) sounds.getAssessment_instance_app_id());
        assertEquals("NA", complex.get(1).getAssessmentPercentage());
        assertNull(complex.get(1).getAssessment_id());
        assertEquals(0, (int) complex.get(2).getTotalActivity());

        PreferenceUtils.set(context, "Journey.Assess.Complex", "false");
        List<ProductionStepModel> simple = query(JoinUriProvider.CONTENT_URI_PRODUCTION_STEP_JOIN, ProductionStepModel.class, "42", "10");
        assertEquals("1700000000000", simple.get(0).getAssessmentPercentage());
        assertEquals("NA", simple.get(1).getAssessmentPercentage());
    }

    @Test
    public void questionPaperAndEarlierAnswers() {
        List<AssessmentModel> papers = query(JoinUriProvider.CONTENT_URI_ASSESSMENT_QUESTION_JOIN, AssessmentModel.class, "101");
        assertEquals(1, papers.size());
        assertEquals(80, (int) papers.get(0).getQpSetId());
        assertEquals("<>501:::2:::901:::1:::Say it:::QUESTION_TYPE.OBJECTIVE:::QUESTION_SUBTYPE.SINGLE:::1:::"
                        + "&&601@:#1@:#Right@:#100@:#ENG,&&602@:#2@:#Wrong@:#0@:#ENG,"
                        + "<>502:::3:::902:::2:::Read it:::QUESTION_TYPE.OBJECTIVE:::QUESTION_SUBTYPE.SINGLE:::0:::"
                        + "&&603@:#1@:#Fluent@:#100@:#ENG,&&604@:#2@:#Halting@:#50@:#ENG,"
                        + "<>503:::1:::903:::3:::Describe:::QUESTION_TYPE.SUBJECTIVE:::QUESTION_SUBTYPE.TEXT:::0:::NA",
                papers.get(0).getQuestionList());

        assertEquals("501:602|502:603|503:-1 Like a|",
                answers(query(JoinUriProvider.CONTENT_URI_ASSESSMENT_QUESTION_RESPONSE_JOIN, AIADRModel.class, "0", "2", "42")));
        assertEquals("501:601|502:604|",
                answers(query(JoinUriProvider.CONTENT_URI_ASSESSMENT_QUESTION_RESPONSE_JOIN, AIADRModel.class, "200", "0", "42")));
    }

    @Test
    public void viewsAreCreatedAndSchoolTasksCounted() {
        UoCDbHelper helper = new UoCDbHelper(context);
        helper.createViews();
        Cursor views = helper.getReadableDatabase().rawQuery("SELECT name FROM sqlite_master WHERE type = 'view' ORDER BY name", null);
        assertEquals(2, views.getCount());
        views.moveToFirst();
        assertEquals("Task", views.getString(0));
        views.moveToNext();
        assertEquals("Viewfeedback", views.getString(0));
        views.close();

        List<SchoolTaskModel> tasks = query(JoinUriProvider.CONTENT_URI_DATA_SET_SCHOOL_TASK, SchoolTaskModel.class, "7");
        assertEquals(2, tasks.size());
        SchoolTaskModel sounds = tasks.get(0);
        assertEquals("Reading Sounds 2 1 1", sounds.getProcess() + " " + sounds.getStep() + " " + sounds.getPlanned()
                + " " + sounds.getOngoing() + " " + sounds.getCompleted());
        assertEquals(50f, sounds.getCompletedPercent(), 0.001f);
        assertEquals(33.33f, sounds.getOrgAvgTasksCompletedPercent(), 0.001f);
        assertEquals("Words", tasks.get(1).getStep());
        assertEquals(0f, tasks.get(1).getCompletedPercent(), 0.001f);
    }

    private <T> List<T> query(Uri uri, Class<T> type, String... args) {
        Cursor cursor = resolver.query(uri, null, null, args, null);
        List<T> list = new ArrayList<>(orm.listFromCursor(cursor, type));
        cursor.close();
        return list;
    }

    private static String milestones(List<MileStoneModel> list) {
        StringBuilder s = new StringBuilder();
        for (MileStoneModel m : list) {
            s.append(m.getName()).append(' ').append(m.getWeight()).append(' ').append(m.getAssessmentResult()).append('|');
        }
        return s.toString();
    }

    private static String answers(List<AIADRModel> list) {
        StringBuilder s = new StringBuilder();
        for (AIADRModel a : list) {
            s.append(a.getQuestionId()).append(':').append(a.getOptionId());
            if (a.getResponseText() != null) {
                s.append(' ').append(a.getResponseText());
            }
            s.append('|');
        }
        return s.toString();
    }

    private static Object[] row(Object... values) {
        return values;
    }

    private void put(String table, String columns, Object[]... rows) {
        String[] names = columns.split(",");
        ContentValues[] values = new ContentValues[rows.length];
        for (int i = 0; i < rows.length; i++) {
            values[i] = new ContentValues();
            for (int c = 0; c < names.length; c++) {
                Object v = rows[i][c];
                if (v == null) {
                    values[i].putNull(names[c]);
                } else if (v instanceof Integer) {
                    values[i].put(names[c], (Integer) v);
                } else if (v instanceof Long) {
                    values[i].put(names[c], (Long) v);
                } else if (v instanceof Boolean) {
                    values[i].put(names[c], (Boolean) v);
                } else {
                    values[i].put(names[c], (String) v);
                }
            }
        }
        resolver.bulkInsert(Uri.parse("content://" + UoCProvider.CONTENT_AUTHORITY + "/" + table), values);
    }
}
