/*
 * Defines and manages the app's local SQLite database file, uoc.db, through Android's
 * SQLiteOpenHelper. The framework calls onCreate to build every table on a new install and
 * onUpgrade to add columns to files stamped with an older schema version. The whole schema lives
 * in the string constants, which onCreate executes one after another. Callers can also check
 * whether the database file exists, empty every table, and create or drop two SQL views. Each of
 * those last three gets the writable database, runs its statements and closes it in a finally
 * block, so the next access through the helper reopens it.
 */
package com.quavedex.igxbridge.uoc.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.quavedex.igxbridge.uoc.R;
import com.quavedex.igxbridge.uoc.util.ProviderUtils;

import java.io.File;

/**
 * Keeps only the Context it was built with, which createViews needs to read raw resources; it
 * holds no database handle of its own and always asks the inherited getWritableDatabase for one.
 */
public class UoCDbHelper extends SQLiteOpenHelper
{
  private static final String TAG = "UoCDbHelper";

  /**
   * Public so checkDataBase and other code can find the file through Context.getDatabasePath;
   * changing it makes the helper open a different, empty file rather than migrating the existing
   * one.
   */
  public static final String DB_NAME = "uoc.db";
  /**
   * SQLiteOpenHelper stores this in the file's user_version. When a device holds a lower number,
   * the helper calls onUpgrade with that number as oldVersion, so raising this needs a matching
   * case there. New installs go straight to onCreate and are stamped with this value.
   */
  private static final int DB_VERSION = 3;


  /**
   * Every table declares _id INTEGER PRIMARY KEY AUTOINCREMENT, so SQLite records each table's
   * highest id in sqlite_sequence, which clearDataFromDB empties. IF NOT EXISTS lets each
   * statement run again without error against a table that already exists.
   */
  private static final String SQL_CREATE_TABLE_GLOBAL_REF_DATA = "CREATE TABLE IF NOT EXISTS globalrefdata ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " class_code TEXT, data_code TEXT, label TEXT, language_code TEXT, parent_ref_data TEXT  );";

  private static final String SQL_CREATE_TABLE_MATERIAL_TRANS_ACTIVITY = "CREATE TABLE IF NOT EXISTS materialtransactivity ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " production_step_id INTEGER, material_trans_activity_id INTEGER, activity_code TEXT, name TEXT, description TEXT, tenant INTEGER, duration INTEGER," +
      " benefit INTEGER, effort INTEGER, complexity INTEGER, sequence INTEGER, level INTEGER, n2f2 TEXT," +
      " actual_start_date_time DATETIME, actual_end_date_time DATETIME, created_datetime DATETIME," +
      " updated_datetime DATETIME, lang TEXT, is_active BOOLEAN  );";

  private static final String SQL_CREATE_TABLE_MTA_MATERIAL = "CREATE TABLE IF NOT EXISTS mtamaterial ( _id INTEGER PRIMARY KEY AUTOINCREMENT, mta_material_id INTEGER," +
      " mta_material_type TEXT, is_active BOOLEAN, mta_material_class TEXT, percentage INTEGER, tenant INTEGER," +
      " material_trans_activity_id INTEGER, material_id INTEGER, material_name TEXT, material_major_type TEXT, material_major_class TEXT," +
      " material_minor_type TEXT, material_minor_class TEXT, created_date_time DATETIME, updated_date_time DATETIME  );";

  private static final String SQL_CREATE_TABLE_PRODUCT = "CREATE TABLE IF NOT EXISTS product ( _id INTEGER PRIMARY KEY AUTOINCREMENT, product_id INTEGER," +
      " name TEXT, product_code TEXT, tenant INTEGER, description TEXT, product_sku_id INTEGER, product_sku_name TEXT, product_sku_code TEXT," +
      " lang TEXT, is_active BOOLEAN, created_datetime DATETIME, updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_PRODUCTION_PROCESS = "CREATE TABLE IF NOT EXISTS productionprocess ( _id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT," +
      " product_id INTEGER, tenant INTEGER, notes TEXT, description TEXT, production_process_id INTEGER, created_date_time DATETIME," +
      " updated_date_time DATETIME, language_code TEXT, is_active BOOLEAN  );";

  private static final String SQL_CREATE_TABLE_PRODUCTION_STEP = "CREATE TABLE IF NOT EXISTS productionstep ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " production_process_id INTEGER, production_step_id INTEGER, name TEXT, description TEXT, sequence INTEGER, complexity INTEGER, benefit INTEGER," +
      " tenant INTEGER, notes TEXT, created_date_time DATETIME, updated_date_time DATETIME, language_code TEXT, is_active BOOLEAN  );";

  private static final String SQL_CREATE_TABLE_SUB_ACTIVITY = "CREATE TABLE IF NOT EXISTS subactivity ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " sub_activity_id INTEGER, material_trans_activity_id INTEGER, name TEXT, tenant INTEGER, description TEXT, language_code TEXT, created_date_time DATETIME," +
      " updated_date_time DATETIME, sequence INTEGER, notes TEXT, is_active BOOLEAN  );";

  /**
   * Already includes aliasId, the column SQL_ALTER_TABLE_SUB_ACTIVITY_DETAIL adds. New installs
   * get it from here, and onUpgrade never runs for them.
   */
  private static final String SQL_CREATE_TABLE_SUB_ACTIVITY_DETAIL = "CREATE TABLE IF NOT EXISTS subactivitydetail ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " sub_activity_id INTEGER, sub_activity_detail_id INTEGER, type TEXT, value TEXT, tenant INTEGER, is_active BOOLEAN, aliasId TEXT, created_date_time DATETIME," +
      " updated_date_time DATETIME  );";

  /**
   * Same column set as globalrefdata, kept in a separate table.
   */
  private static final String SQL_CREATE_TABLE_TENANT_REF_DATA = "CREATE TABLE IF NOT EXISTS tenantrefdata ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " class_code TEXT, data_code TEXT, label TEXT, language_code TEXT, parent_ref_data TEXT  );";

  private static final String SQL_CREATE_TABLE_MTA_INSTANCE = "CREATE TABLE IF NOT EXISTS mtainstance ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " mta_instance_id INTEGER, production_process_instance_id INTEGER, ppi_app_id INTEGER, created_datetime DATETIME," +
      " updated_datetime DATETIME, production_step_id INTEGER, material_trans_activity_id INTEGER, mta_material_id INTEGER, assigned_to_actor_id INTEGER," +
      " assigned_to_actor_id_p_a_id INTEGER, assigned_to_actor_id_app INTEGER, actual_start_date_time DATETIME, actual_end_date_time DATETIME," +
      " uom_type TEXT, status TEXT, uom_value TEXT, operation_id TEXT, is_active BOOLEAN, tenant INTEGER," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_COMMON_ENTITY = "CREATE TABLE IF NOT EXISTS common_entity ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " source_entity_id TEXT, target_entity_id TEXT, tenant INTEGER, source_entity_type_code TEXT, target_entity_type_code TEXT, created_datetime DATETIME," +
      " updated_datetime DATETIME, is_active BOOLEAN  );";

  private static final String SQL_CREATE_TABLE_PPI = "CREATE TABLE IF NOT EXISTS ppinstance ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " ppi_id INTEGER, ppd_id INTEGER, work_node_id INTEGER, ppi_type TEXT, assigned_to INTEGER, assigned_to_app_id INTEGER," +
      " supervisor_id INTEGER, tenant INTEGER, status TEXT, is_active BOOLEAN, operation_id TEXT, actual_start_date_time DATETIME," +
      " actual_end_date_time DATETIME, created_datetime DATETIME, updated_datetime DATETIME," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_PPI_ACTIVITY_MAPPER = "CREATE TABLE IF NOT EXISTS ppiactivitymapper ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " ppi_id INTEGER, ppd_id INTEGER, mapped_id INTEGER, production_step_id INTEGER," +
      " ppi_app_id INTEGER, tenant INTEGER, mta_trans_activity_id INTEGER, ppi_type TEXT, actual_start_date_time DATETIME," +
      " actual_end_date_time DATETIME, is_active BOOLEAN  );";

  private static final String SQL_CREATE_TABLE_PPI_HIERARCHY = "CREATE TABLE IF NOT EXISTS ppihierarchy ( _id INTEGER PRIMARY KEY AUTOINCREMENT, ppi_id INTEGER," +
      " parent_ppi_id INTEGER, tenant INTEGER, operation_id TEXT, app_created_datetime DATETIME, app_updated_datetime DATETIME, is_active BOOLEAN, created_datetime DATETIME," +
      " updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_ADDRESS = "CREATE TABLE IF NOT EXISTS address ( _id INTEGER PRIMARY KEY AUTOINCREMENT, address_id INTEGER," +
      " user_address_id INTEGER, user_id INTEGER, user_app_id INTEGER, address1 TEXT, address2 TEXT, city TEXT, state TEXT, country TEXT," +
      " pincode TEXT, tenant INTEGER, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME, updated_datetime DATETIME," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  /**
   * Already declares response_text, the column SQL_ALTER_TABLE_AIADEFAULTRESPONSE adds for older
   * files.
   */
  private static final String SQL_CREATE_TABLE_AIADEFAULTRESPONSE = "CREATE TABLE IF NOT EXISTS aiadefaultresponse ( _id INTEGER PRIMARY KEY AUTOINCREMENT, assessment_instance_assessee_id INTEGER," +
      " assessment_instance_assessee_app_id INTEGER, option_id INTEGER, question_id INTEGER, section_question_id INTEGER, tenant INTEGER, response_text TEXT, " +
      " TEXT  );";

  private static final String SQL_CREATE_TABLE_ASSESSMENT = "CREATE TABLE IF NOT EXISTS assessment ( _id INTEGER PRIMARY KEY AUTOINCREMENT, assessment_id INTEGER," +
      " assessment_code TEXT, domain TEXT, context TEXT, tenant INTEGER, levelCode TEXT, subjectCode TEXT, name TEXT," +
      " assessment_mode TEXT, assessment_type TEXT, total_mark INTEGER, is_active BOOLEAN, created_datetime DATETIME," +
      " updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_ASSESSMENTINSTANCE = "CREATE TABLE IF NOT EXISTS assessmentinstance ( _id INTEGER PRIMARY KEY AUTOINCREMENT, assessment_instance_id INTEGER," +
      " name TEXT, assessment_id INTEGER, test_type TEXT, tenant INTEGER, start_date INTEGER, end_date INTEGER, duration INTEGER" +
      ", academic_session TEXT, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME," +
      " updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_ASSESSMENTINSTANCEASSESSEE = "CREATE TABLE IF NOT EXISTS assessmentinstanceassessee ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " assessment_instance_assess_id INTEGER, assessment_instance_app_id INTEGER, assessment_instance_id INTEGER, assessment_taken_code TEXT, assessment_id INTEGER, qp_set INTEGER," +
      " tenant INTEGER, statusOfResult TEXT, assessor_actor_id INTEGER, assessor_actor_type INTEGER, assessee_id INTEGER, assessee_type TEXT," +
      " marksObtained INTEGER, notes INTEGER, result INTEGER, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME," +
      " updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_CONTACT = "CREATE TABLE IF NOT EXISTS contact ( _id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER," +
      " user_contact_id INTEGER, user_id INTEGER, user_app_id INTEGER, contact_type TEXT, contact_value TEXT, tenant INTEGER, primary_contact BOOLEAN," +
      " is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME, updated_datetime DATETIME," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_CONTRIBUTORDATA = "CREATE TABLE IF NOT EXISTS contributordata ( _id INTEGER PRIMARY KEY AUTOINCREMENT, contributor_data_id INTEGER," +
      " content_type TEXT, content_value TEXT, entity_type TEXT, entity_id TEXT, actorId INTEGER," +
      " actorType TEXT, tags TEXT, extra_attribute_key TEXT, extra_attribute_value TEXT, status TEXT, contributor_name TEXT," +
      " tenant INTEGER, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME, updated_datetime DATETIME," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_OPTION = "CREATE TABLE IF NOT EXISTS option ( _id INTEGER PRIMARY KEY AUTOINCREMENT, option_id INTEGER," +
      " question_id INTEGER, sequence_order INTEGER, lang TEXT, text TEXT, attachment_path TEXT, weight INTEGER," +
      " is_correct BOOLEAN, is_active BOOLEAN, created_datetime DATETIME, updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_PRODUCTIONSTEPASSESSMENT = "CREATE TABLE IF NOT EXISTS productionstepassessment ( " +
      "_id INTEGER PRIMARY KEY AUTOINCREMENT, step_id INTEGER, assessment_id INTEGER  );";

  private static final String SQL_CREATE_TABLE_QPSET = "CREATE TABLE IF NOT EXISTS qpset ( _id INTEGER PRIMARY KEY AUTOINCREMENT, assessment_id INTEGER," +
      " qpset_code TEXT, qp_set_id INTEGER, tenant INTEGER, is_active BOOLEAN, created_datetime DATETIME," +
      " updated_datetime DATETIME  );";

  /**
   * Declares is_mandatory as TEXT, while the upgrade ALTER adds it as VARCHAR. SQLite gives both
   * TEXT affinity, so old and new files store the value the same way.
   */
  private static final String SQL_CREATE_TABLE_QUESTION = "CREATE TABLE IF NOT EXISTS question ( _id INTEGER PRIMARY KEY AUTOINCREMENT, question_id INTEGER," +
      " text TEXT, question_code TEXT, question_class TEXT, question_type TEXT, question_subtype TEXT, question_skill_id TEXT," +
      " attachment_path TEXT, is_mandatory TEXT, Lang TEXT, weight INTEGER, tenant INTEGER, is_active BOOLEAN," +
      " created_datetime DATETIME, updated_datetime DATETIME  );";

private static final String SQL_CREATE_TABLE_QUESTIONPAPERSET = "CREATE TABLE IF NOT EXISTS questionpaperset ( _id INTEGER PRIMARY KEY AUTOINCREMENT, qp_set_id INTEGER," +
        " qp_set_code TEXT, section_question_id INTEGER, question_number INTEGER, question_id INTEGER," +
        " is_active BOOLEAN, created_datetime DATETIME, updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_TIMELINE = "CREATE TABLE IF NOT EXISTS timeline ( _id INTEGER PRIMARY KEY AUTOINCREMENT, timeline_id INTEGER," +
      " title TEXT, value TEXT, reference_entity_type TEXT, reference_entity_id TEXT, type TEXT, subtype TEXT, category TEXT," +
      " sub_category TEXT, status TEXT, visibility TEXT, tags TEXT, notes TEXT, timeline_emotion TEXT, time_line_event_date DATETIME," +
      " is_active BOOLEAN, share_emotion BOOLEAN, operation_id TEXT, created_user INTEGER, created_datetime DATETIME," +
      " updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_USER = "CREATE TABLE IF NOT EXISTS user ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER," +
      " name TEXT, login TEXT, tenant INTEGER, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME," +
      " updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_USERROLE = "CREATE TABLE IF NOT EXISTS userrole ( _id INTEGER PRIMARY KEY AUTOINCREMENT, user_id INTEGER," +
      " user_app_id INTEGER, user_role_id INTEGER, user_role_code TEXT, label TEXT, is_active BOOLEAN, operation_id TEXT," +
      " created_datetime DATETIME, updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_USERROLEHIERARCHY = "CREATE TABLE IF NOT EXISTS userrolehierarchy ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " parent_role_id INTEGER, role_id INTEGER, parent_role_code TEXT, role_code TEXT  );";

  private static final String SQL_CREATE_TABLE_WORKFORCE = "CREATE TABLE IF NOT EXISTS workforce ( _id INTEGER PRIMARY KEY AUTOINCREMENT, workforce_id INTEGER," +
      " worknode_id INTEGER, user_app_id INTEGER, user_id INTEGER, role_hierarchy_structure TEXT, user_role_id INTEGER," +
      " tenant INTEGER, is_active BOOLEAN, operation_id TEXT, created_datetime DATETIME, updated_datetime DATETIME," +
      " app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_WORKNODE = "CREATE TABLE IF NOT EXISTS worknode ( _id INTEGER PRIMARY KEY AUTOINCREMENT, worknode_id INTEGER," +
      " work_node_alias TEXT, work_node_name TEXT, entity_id INTEGER, entity_type TEXT, manager_id INTEGER, tenant INTEGER," +
      " is_active BOOLEAN, created_datetime DATETIME, updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_FEEDBACK = "CREATE TABLE IF NOT EXISTS feedback ( _id INTEGER PRIMARY KEY AUTOINCREMENT, feedback_id INTEGER, mta_instance_id INTEGER," +
      " mta_instance_app_id INTEGER, feedback_type TEXT, comments TEXT, title TEXT, response TEXT, from_actor_id INTEGER, response_by_actor INTEGER, from_actor_app_id INTEGER," +
      " feedback_minor_type TEXT, notes TEXT, rating INTEGER, status TEXT, tenant INTEGER, is_active BOOLEAN, operation_id TEXT," +
      " created_datetime DATETIME, updated_datetime DATETIME, app_created_datetime DATETIME, app_updated_datetime DATETIME  );";

  private static final String SQL_CREATE_TABLE_SKILL = "CREATE TABLE IF NOT EXISTS skill ( _id INTEGER PRIMARY KEY AUTOINCREMENT," +
      " skill_id TEXT, skill_type TEXT, skill_complexity TEXT, skill_weight TEXT, skill_name TEXT ) ;";




  /**
   * Used only by onUpgrade. SQLite's ALTER TABLE ... ADD fails if the column already exists, so
   * each of these may run just once against a given file.
   */
  private static final String SQL_ALTER_TABLE_AIADEFAULTRESPONSE = "ALTER TABLE aiadefaultresponse ADD response_text VARCHAR";

  private static final String SQL_ALTER_TABLE_QUESTION = "ALTER TABLE question ADD is_mandatory VARCHAR";

  private static final String SQL_ALTER_TABLE_SUB_ACTIVITY_DETAIL = "ALTER TABLE subactivitydetail ADD aliasId TEXT";


  /**
   * Set once in the constructor and read only by createViews to load raw SQL resources.
   */
  private Context mContext;

  /**
   * Constructor for the database's helper class
   *
   * @param context The application context
   */
  public UoCDbHelper(Context context) {
    // A null cursor factory means the default cursors. Nothing is opened here: the file is created
    // or upgraded on the first getWritableDatabase or getReadableDatabase call.
    super(context, DB_NAME, null, DB_VERSION);
    mContext = context;

  }

  /**
   * The flag to check whether database exist or not
   *
   * @param context The application context
   */
  public static boolean checkDataBase(Context context) {
    // Only tests for the file on disk and never opens or creates it, so it returns false on a new
    // install until some code first asks the helper for a database.
    File dbFile = context.getDatabasePath(DB_NAME);
    return dbFile.exists();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // No foreign keys are declared, so the creation order doesn't matter. SQLiteOpenHelper runs
    // onCreate inside a transaction, so if any statement throws, no tables remain and the version
    // is not stamped, and the next open tries again.
    db.execSQL(SQL_CREATE_TABLE_GLOBAL_REF_DATA);
    db.execSQL(SQL_CREATE_TABLE_MATERIAL_TRANS_ACTIVITY);
    db.execSQL(SQL_CREATE_TABLE_MTA_MATERIAL);
    db.execSQL(SQL_CREATE_TABLE_PRODUCT);
    db.execSQL(SQL_CREATE_TABLE_PRODUCTION_PROCESS);
    db.execSQL(SQL_CREATE_TABLE_PRODUCTION_STEP);
    db.execSQL(SQL_CREATE_TABLE_SUB_ACTIVITY);
    db.execSQL(SQL_CREATE_TABLE_SUB_ACTIVITY_DETAIL);
    db.execSQL(SQL_CREATE_TABLE_TENANT_REF_DATA);
    db.execSQL(SQL_CREATE_TABLE_MTA_INSTANCE);
    db.execSQL(SQL_CREATE_TABLE_COMMON_ENTITY);
    db.execSQL(SQL_CREATE_TABLE_PPI);
    db.execSQL(SQL_CREATE_TABLE_PPI_ACTIVITY_MAPPER);
    db.execSQL(SQL_CREATE_TABLE_PPI_HIERARCHY);
    db.execSQL(SQL_CREATE_TABLE_ADDRESS);
    db.execSQL(SQL_CREATE_TABLE_AIADEFAULTRESPONSE);
    db.execSQL(SQL_CREATE_TABLE_ASSESSMENT);
    db.execSQL(SQL_CREATE_TABLE_ASSESSMENTINSTANCE);
    db.execSQL(SQL_CREATE_TABLE_ASSESSMENTINSTANCEASSESSEE);
    db.execSQL(SQL_CREATE_TABLE_CONTACT);
    db.execSQL(SQL_CREATE_TABLE_CONTRIBUTORDATA);
    db.execSQL(SQL_CREATE_TABLE_OPTION);
    db.execSQL(SQL_CREATE_TABLE_PRODUCTIONSTEPASSESSMENT);
    db.execSQL(SQL_CREATE_TABLE_QPSET);
    db.execSQL(SQL_CREATE_TABLE_QUESTION);
    db.execSQL(SQL_CREATE_TABLE_QUESTIONPAPERSET);
    db.execSQL(SQL_CREATE_TABLE_TIMELINE);
    db.execSQL(SQL_CREATE_TABLE_USER);
    db.execSQL(SQL_CREATE_TABLE_USERROLE);
    db.execSQL(SQL_CREATE_TABLE_USERROLEHIERARCHY);
    db.execSQL(SQL_CREATE_TABLE_WORKFORCE);
    db.execSQL(SQL_CREATE_TABLE_WORKNODE);
    db.execSQL(SQL_CREATE_TABLE_FEEDBACK);
    db.execSQL(SQL_CREATE_TABLE_SKILL);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    // Each case ends in break rather than falling through, so every version needs its own full
    // list of changes to reach DB_VERSION. For example, oldVersion 1 runs all three ALTERs and
    // oldVersion 2 runs only the aliasId one; after either, the helper stamps the file as version
    // 3. Any other value changes nothing. As with onCreate, a throwing statement rolls back the
    // whole upgrade and leaves the old version number in place.
    switch (oldVersion) {
      // A version-1 file gets response_text, is_mandatory and aliasId in one pass, so the aliasId
      // ALTER has to be repeated here; the case does not fall through to case 2.
      case 1:
        db.execSQL(SQL_ALTER_TABLE_AIADEFAULTRESPONSE);
        db.execSQL(SQL_ALTER_TABLE_QUESTION);
        db.execSQL(SQL_ALTER_TABLE_SUB_ACTIVITY_DETAIL);
        break;
      // A version-2 file already has the first two columns, and running those ALTERs again would
      // fail, so only aliasId is added.
      case 2:
        db.execSQL(SQL_ALTER_TABLE_SUB_ACTIVITY_DETAIL);
        break;
      default:
        break;

    }

  }

  /**
   * Clear all data from DB
   */
  public void clearDataFromDB() {

    // Obtained outside the try, so a failure to open or upgrade the database reaches the caller as
    // an exception instead of being printed.
    SQLiteDatabase db = getWritableDatabase();
		// The deletes run without a wrapping transaction, so each one commits on its own. If one
		// throws, the tables before it are already empty and the ones after it keep their rows.
		// The exception is only printed, so the caller gets no signal that the wipe was partial.
		try {
			// A null where clause removes every row while keeping the table and its columns. No
			// foreign keys are declared, so the table order here does not matter.
			db.delete("globalrefdata", null, null);
			db.delete("tenantrefdata", null, null);
			db.delete("product", null, null);
			db.delete("ppihierarchy", null, null);
			db.delete("productionprocess", null, null);
			db.delete("productionstep", null, null);
			db.delete("materialtransactivity", null, null);
			db.delete("subactivity", null, null);
			db.delete("subactivitydetail", null, null);
			db.delete("mtamaterial", null, null);
			db.delete("mtainstance", null, null);
			db.delete("address", null, null);
			db.delete("aiadefaultresponse", null, null);
			db.delete("assessment", null, null);
			db.delete("assessmentinstanceassessee", null, null);
			db.delete("assessmentinstance", null, null);
			db.delete("contact", null, null);
			db.delete("contributordata", null, null);
			db.delete("option", null, null);
			db.delete("product", null, null);
			db.delete("productionstepassessment", null, null);
			db.delete("qpset", null, null);
			db.delete("question", null, null);
			db.delete("questionpaperset", null, null);
			db.delete("timeline", null, null);
			db.delete("user", null, null);
			db.delete("userrole", null, null);
			db.delete("userrolehierarchy", null, null);
			db.delete("workforce", null, null);
			db.delete("worknode", null, null);
			db.delete("common_entity", null, null);
			db.delete("feedback", null, null);
			db.delete("ppiactivitymapper", null, null);
			db.delete("ppinstance", null, null);
			db.delete("skill", null, null);
			// Emptying sqlite_sequence resets the AUTOINCREMENT counters. Without it, a table
			// whose highest _id had been 57 would hand out 58 next even when empty; with it, the
			// next insert gets 1. This must come after the deletes, or later inserts could hand
			// out ids already in use.
			db.execSQL("Delete from sqlite_sequence");




		} catch (Exception e) {
			e.printStackTrace();
		} finally {
    // Closes the helper's shared connection, so any code still holding the db object from an
    // earlier getWritableDatabase call can no longer use it. The next call through the helper
    // reopens the file.
    if (db != null) {
        db.close();
    }
		}

	}

  /**
   * Runs the SQL text of two raw resources, each through one execSQL call, so each resource must
   * contain exactly one statement. The mContext saved by the constructor is what lets the
   * resources be read here.
   */
  public void createViews() {
      SQLiteDatabase db = this.getWritableDatabase();
      try {

        // If the first resource fails to load or execute, the catch skips the second, and the
        // error is only printed.
        db.execSQL(ProviderUtils.parseFileContent(R.raw.view_feedback, mContext));
        // Running this again while the view already exists fails unless the resource text itself
        // guards against that; dropViews is the matching cleanup.
        db.execSQL(ProviderUtils.parseFileContent(R.raw.view_plan_vs_actual, mContext));


      } catch (Exception e) {
        e.printStackTrace();
      } finally {
            if (db != null) {
            db.close();
        }
      }
  }

    /**
     * Drops the views named Viewfeedback and Task. IF EXISTS means each statement succeeds even
     * when the view was never created, so it can be called in any state.
     */
    public void dropViews() {
        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // A failure here is caught and printed, and the second drop is then not attempted.
            db.execSQL("Drop view if exists Viewfeedback;");
            db.execSQL("Drop view if exists Task;");

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // As elsewhere, closing here forces the next helper call to reopen the database.
            if (db != null) {
                db.close();
            }
        }
    }


}
