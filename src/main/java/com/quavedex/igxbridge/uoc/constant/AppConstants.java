/*
 * Holds the constants the rest of the program compares against or shows to users: role and journey
 * identifiers, delimiter strings, messages and, in nested holder classes, DTO type names, request
 * and response keys, stored-preference keys, SQL script file names and UI labels. No type here has
 * state or behaviour beyond its static final fields, so there is no call order to respect, and
 * callers reach a value by its qualified name, such as AppConstants.SetUpConstants.USER_DTO. Most
 * fields are compile-time constants, which the Java compiler copies into every class that reads
 * them, so a changed value only takes effect in code recompiled against it.
 */
package com.quavedex.igxbridge.uoc.constant;

public class AppConstants {
    public static final String COMMUNITY = "COMMUNITY";
    /**
     * Content-type codes carry the CONTENT_TYPE. prefix, while StepMediaConstants uses TYPE., so a
     * value from one family never equals one from the other; CONTENT_TYPE_IMAGE is not equal to
     * StepMediaConstants.TYPE_IMAGE.
     */
    public static final String CONTENT_TYPE_IMAGE = "CONTENT_TYPE.IMAGE";
    public static final String CONTENT_TYPE_VIDEO = "CONTENT_TYPE.YOUTUBE_VIDEO";
    /**
     * The delimiters named _REGEX contain no regular-expression metacharacters, so String.split
     * matches them literally; for example "a&&b".split(OPTION_SPLIT_REGEX) yields a and b.
     */
    public static final String OPTION_SPLIT_REGEX = "&&";
    /**
     * This symbol contains TIME_SPLIT_SYMBOL in its middle, so text joined with it would also be
     * cut apart by a split on "::", leaving "<<" and ">>" fragments behind.
     */
    public static final String GROUP_CONCAT_SYMBOL = "<<::>>";
    public static final String OPTION_DETAIL_SPLIT_REGEX = "@:#";
    public static final String QUESTION_SPLIT_REGEX = "<>";
    /**
     * "::" is also the start of QUESTION_DETAIL_SPLIT_REGEX, so splitting "a:::b" on "::" gives a
     * and :b rather than a and b; when delimiters nest, the order of the splits decides the
     * result.
     */
    public static final String TIME_SPLIT_SYMBOL = "::";
    public static final String NO_NETWORK = "Internet Connection is not Available";
    public static final String PLEASE_WAIT_MSG = "Please wait...";
    /**
     * Role strings differ in case and spacing ("TEACHER" beside "Student"), and String.equals is
     * case-sensitive, so each must be matched with exactly the case shown here.
     */
    public static final String MENTOR_TEACHER = "MENTOR TEACHER";
    public static final String TEACHER = "TEACHER";
    public static final String SCHOOL = "SCHOOL";
    public static final String STUDENT = "Student";
    public static final String DTP = "District Transformation Program";
    /**
     * The value is in ISO yyyy-MM-dd form, so LocalDate.parse reads it without a custom pattern.
     */
    public static final String FRONT_PANEL_START_DATE_DEFAULT = "2016-01-01";

    public static final String NA = "NA";
    //journey names
    public static final String ALP = "JOURNEY_QUAVEDEX_ALP";
    public static final String IDP = "JOURNEY_QUAVEDEX_IDP";
    public static final String CERTIFICATION = "JOURNEY_QUAVEDEX_CERTIFICATIONS";
    /**
     * This value starts with ARG_ rather than JOURNEY_, although it sits under the journey
     * heading.
     */
    public static final String PRODUCTION_STEP_ID = "ARG_PRODUCTION_STEP_ID";

    public static final String BUDDIES = "Buddies";
    public static final String PPI_ID = "PPI_ID";
    public static final String PPI_APP_ID = "PPI_APP_ID";
    public static final String MATERIAL_TRANS_ACTIVITY_ID = "materialTransActivityId";
    public static final String MATERIAL_TRANS_ACTIVITY_NAME = "materialTransActivityName";

    public static final String CAMP_FIRE = "Campfire";
    /**
     * ONE is the string "1", not a number, so it never equals Integer 1. It is a separate field
     * from SetUpConstants.RESPONSE_CODE_SUCCESS, and changing one leaves the other as it is.
     */
    public static final String ONE = "1";
    /**
     * HTTP treats header names case-insensitively, but a plain Java map keyed by this string does
     * not.
     */
    public static final String HEADER_SESSION_ID = "X-SESSIONID";
    public static final String LEADERSHIP = "Leadership";
    public static final String BEST_PRACTICE = "Best Practices";
    public static final String INFORMATION = "Information";
    public static final String DIARY = "Diary";
    public static final String STATUS = "Status";
    public static final String RESOURCE = "Resources";
    public static final String CLASS = "Class";
    /**
     * HEAD_MASTER, HEAD_MASTER_NO and HM are three different spellings ("Head Master",
     * "HeadMaster", "HM"); none equals another, so code matching one form will not match the
     * others.
     */
    public static final String HEAD_MASTER = "Head Master";
    public static final String HEAD_MASTER_NO = "HeadMaster";
    public static final String PARENT = "Parent";
    public static final String INFRA = "Infra";
    public static final String REFLECT = "Reflect";
    public static final String HM = "HM";
    public static final String OPERATION_FILE = "Operation_File";
    /**
     * As a boxed Float this is not a compile-time constant: readers load the field at run time,
     * and arithmetic on it unboxes to 5.0f.
     */
    public static final Float MAX_PROGRESS_BAR_VALUE = 5.0f;
    /**
     * A constant true is copied into reading classes, so an if on it is compiled with the
     * condition fixed; changing it needs those classes rebuilt.
     */
    public static final boolean ENABLE_FORCE_UPDATE = true;
    public static final String QUESTION_DETAIL_SPLIT_REGEX = ":::";

    public static final String QUESTION_TYPE_SUBJECTIVE = "QUESTION_TYPE.SUBJECTIVE";
    public static final String QUESTION_TYPE_SUBJECTIVE_NUMERIC = "QUESTION_TYPE.SUBJECTIVE_NUMERIC";
    public static final String DEFAULT_LANGUAGE_CODE = "ENG";

    public static final int MINIMUM_MINUTE_LIMIT = 5;

    public static final String GREEN = "GREEN";
    /**
     * With int arithmetic the order matters when forming a percentage: 3 * 100 / 4 gives 75, but 3
     * / 4 * 100 gives 0 because 3 / 4 truncates first.
     */
    public static final int ABSALUTE_100_PERCENTAGE = 100;

    /**
     * The static nested classes group related values; none holds state, so they are only ever read
     * through their class name.
     */
    public static class ChartLabelConstants {
        public static final String PEER_AVERAGE_SCORE = "Average Score";
        public static final String YOUR_SCORE = "Your Score";

        public static final String BEST_SCORE = "Best Score";
    }

    /**
     * This is an inner class, not a static nested one, yet its fields can still be read without an
     * enclosing instance because they are constant variables; on older Java language levels an
     * inner class may only declare static fields of that kind.
     */
    public class ReportConstants {
        public static final String TITLE_CONTRIBUTE_JOURNEY = "Contributed Journey";
        public static final String TITLE_REQUESTED_CONTRIBUTION_JOURNEY = "Requested Contribution Journey";

    }


    /**
     * Like ReportConstants this is an inner class, so the same restriction on its static members
     * applies.
     */
    public class SCRIPT_FILES {

        /**
         * These are bare file names with no directory, so whatever loads them has to supply the
         * location.
         */
        public static final String ASSESSMENT_QUESTION_QUERY = "assessment_result_query.sql";
        public static final String MICROMILESTONE_WITH_COLOR_CONVENTION_SQL = "micromilestone_with_color_convention.sql";
        public static final String PRODUCTION_STEP_ASSESSMENT_SCORE = "production_step_assessment_score.sql";

    }


    /**
     * Mixes DTO type names with the field keys of request and response maps; keys such as "aPIOp"
     * are case-sensitive, so they must match the exact spelling the other side uses.
     */
    public static class SetUpConstants {

        public static final String USER_DTO = "UserDTO";
        public static final String USER_WRAPPER_DTO = "UserWrapperDTO";
        public static final String COMMON_ENTITY = "CommonEntityMapDTO";
        public static final String USER_ROLE_MAP_DTO = "UserRoleMapDTO";
        public static final String WORK_FORCE_DTO = "WorkForceDTO";
        public static final String TIME_LINE_DTO = "TimelineDTO";
        public static final String PRODUCT_DTO = "ProductDTO";
        public static final String WORK_NODE_DTO = "WorkNodeDTO";
        public static final String SCHOOL_DTO = "SchoolDTO";
        public static final String TENANT_DTO = "TenantDTO";
        public static final String SKILL_DTO = "LTLDSkillDTO";
        public static final String ROLE_DTO = "RoleDTO";
        public static final String TENANT_REF_DATA_DTO = "TenantRefDataDTO";

        public static final String PPI_HIERARCHY = "PPIHierarchyDTO";
        public static final String PRODUCTION_PROCESS_DTO = "ProductionProcessDTO";
        public static final String PRODUCTION_PROCESS_INSTANCE_DTO = "ProductionProcessInstanceDTO";
        public static final String QPSET_DTO = "QPSetsDTO";
        public static final String QUESTION_PAPER_SET_DTO = "QuestionPaperSetDTO";
        public static final String QUESTION_DTO = "QuestionDTO";
        public static final String ASSESSMENT_INSTANCE_DTO = "AssessmentInstanceDTO";
        public static final String ASSESSMENT_INSTANCE_ASSESSE_DTO = "AssessmentInstanceAssesseDTO";
        public static final String ASSESSMENT_QUESTION_PAPER_DTO = "AssessmentQuestionPaperDTO";

        public static final String MTA_INSTANCE_DTO = "MTAInstanceDTO";
        public static final String MTA_INSTANCE_DTO_ATTR_VALUE = "productionProcessInstanceId";
        public static final String PRODUCTION_STEP_ASSESSMENT_DTO = "ProductionStepAssessmentDTO";

        public static final String CompleteUserDetail = "CompleteUserDetail";


        public static final String API_OPERATION = "aPIOp";
        public static final String CALL_LIST = "apiCallList";
        public static final String API_EXECUTION_STATUS = "executionStatus";
        public static final String RESPONSE_DTO = "responseDTO";
        public static final String RESPONSE_CODE_KEY = "responseCode";
        public static final String RESPONSE_MSG = "message";
        /**
         * The success code is the string "1", so a response code is checked with equals against
         * this value, not compared as an int.
         */
        public static final String RESPONSE_CODE_SUCCESS = "1";
        public static final String EXECUTION_STATUS_CODE = "statusCode";
        public static final String RESPONSE_TYPE = "responseType";

        public static final String REQ_ATTRIB_LIST = "reqAttributeList";
        public static final String ATTR_NAME = "attrName";
        public static final String ATTR_VALUE = "attrValue";
        public static final String SETUP_COMPONENT = "setupComponent";
        public static final String reqAttrDTO = "reqAttrDTO";
        public static final String MODULE = "module";
        public static final String MODULE_NAME = "moduleName";
        public static final String MODULE_VERSION = "moduleVersion";
        public static final String USER_CONTACT_TYPE = "CONTACT_TYPE.MOBILE";
        public static final String USER_CONTACT_DTO = "UserContactDTO";
        public static final String FEEDBACK_DTO = "FeedbackDTO";
        public static final String MTA_INSTANCE_ID = "mtaInstanceId";
    }

    /**
     * Every value in this class is distinct, so no two names point to the same stored entry. A
     * changed string no longer finds data saved under the old one. KEY_ASSESS is a prefix of
     * KEY_FEATURE_ALL_QUESTIONS_MANDATE, so prefix matching on "Journey.Planner.Assess" picks up
     * both.
     */
    public static class SharedPreferenceConstants {
        public static final String KEY_ASSESS = "Journey.Planner.Assess";
        public static final String KEY_PLAN = "Journey.Planner.Plan";
        public static final String KEY_ANALYSE = "Journey.Execute.Analyse";
        public static final String KEY_STATUS = "Journey.Execute.Status";
        public static final String KEY_LABEL_APP_CONFIG_SHOW_FRONT_PANEL = "Journey.AppConfig.ShowFrontPanel";
        public static final String KEY_LABEL_APP_CONFIG_JOURNEY_INFO_SIGN_UP_LINK = "Journey.AppConfig.JourneyInfoSignUpLink";
        public static final String KEY_LABEL_APP_CONFIG_SHOW_REPORTS = "Journey.AppConfig.ShowReports";
        public static final String KEY_LABEL_APP_CONFIG_ABOUT_JOURNEY_INFO = "Journey.AppConfig.AboutJourneyInfo";
        public static final String KEY_LABEL_APP_CONFIG_FRONT_PANEL_START_DATE = "Journey.AppConfig.FrontPanel.StartDate";
        public static final String KEY_LABEL_APP_CONFIG_FRONT_PANEL_USER_ROLE = "Journey.AppConfig.FrontPanel.UserRole";
        public static final String KEY_LABEL_APP_CONFIG_FRONT_PANEL_SHOW_SLO = "Journey.AppConfig.FrontPanel.ShowSlo";
        public static final String KEY_LABEL_APP_CONFIG_SHOW_KNOWLEDGE_CENTER = "Journey.AppConfig.ShowKC";


        /**
         * From here on, keys use several naming styles (dotted "Journey.*", camel case and snake
         * case); the style is part of the key, so "UserId" and "userId" would name different
         * entries.
         */
        public static final String KEY_COMMONS = "Journey.Commons";
        public static final String PREFERENCE_DEVICE_ID = "key_device_id";
        public static final String KEY_USER_ID = "UserId";
        public static final String KEY_USER_LOGIN = "UserLogin";
        public static final String KEY_USER_FIRST_NAME = "UserFirstName";
        public static final String KEY_USER_CONTACT_EMAIL = "UserContactMail";
        public static final String KEY_USER_CONTACT_MOBILE = "UserContactMobile";
        public static final String KEY_TENANT_NAME = "TenantName";
        public static final String KEY_ROLE_CODE = "RoleCodeSet";
        public static final String KEY_TENANT_LOGIN_NAME = "TenantLoginName";
        public static final String KEY_PROGRAM_SELECTED = "SelectedProgram";
        public static final String KEY_ACCOUNT = "user_account";
        public static final String KEY_IS_USER_LOGGED_IN = "isUserLoggedIn";
        public static final String KEY_SYNC_QUEUE_SIZE = "syncQueueSize";
        public static final String KEY_SYNC_RECORD_TIME = "syncRecordTime";
        public static final String KEY_IS_APP_UPDATE_AVAILABLE = "key_app_update_available";
        public static final String KEY_CURRENT_VERSION = "key_current_version";
        public static final String KEY_WORK_NODE_MODE = "Journey.Mode.WorkNode";
        public static final String KEY_SHADOW_SCHOOL = "Journey.ExecuteMode.Shadow_School";
        public static final String KEY_SET_VISION = "Journey.Planner.SetVision";
        public static final String KEY_DESIGNATION = "Journey.Designation";
        public static final String KEY_SELF_MODE = "Journey.ExecuteMode.Self";
        public static final String KEY_INFO_GRAPHIC_CONTENT = "Journey.INFO_GRAPHIC_CONTENT";
        public static final String KEY_SELECTED_STAKE_HOLDER_ID = "SelectedStakeHolderId";
        public static final String KEY_SELECTED_STAKE_HOLDER_NAME = "SelectedStakeHolderName";
        public static final String KEY_SELECTED_STAKE_HOLDER_ROLE = "SelectedStakeHolderRole";
        public static final String KEY_SELECTED_STAKE_HOLDER_APP_ID = "SelectedStakeHolderAppId";
        public static final String KEY_PARENT_ROLES = "key_parent_roles";
        public static final String KEY_SELECTED_PRODUCT_ID = "SelectedProductId";
        public static final String KEY_SELECTED_PRODUCTION_PROCESS_ID = "SelectedProductionProcessId";
        public static final String KEY_SELECTED_WORK_NODE_ID = "SelectedWorkNodeId";
        public static final String KEY_SELECTED_WORK_NODE_NAME = "key_selected_work_node";
        public static final String KEY_PICK_DATE = "Journey.ExecuteMode.ShowDatePicker";
        public static final String KEY_TENANT_ID = "TenantId";
        public static final String KEY_FEATURE_FEEDBACK_POST_ALWAYS = "Journey.Feature.FeedbackPostAlways";
        public static final String KEY_FEATURE_Combined_Buddies = "Journey.Feature.Combined_Buddies";
        public static final String KEY_FEATURE_MTA_INSTANCE_DROP_REASON = "Journey.Feature.MtaInstanceDropReason";
        public static final String KEY_FEATURE_PRE_ASSESS_LOCKED = "Journey.Planner.PreAssessLocked";
        public static final String KEY_FEATURE_PRE_ASSESS_MANDATE = "Journey.Planner.PreAssessMandate";
        public static final String KEY_FEATURE_ALL_QUESTIONS_MANDATE = "Journey.Planner.Assess.AllQuestionsMandate";
        public static final String KEY_ASSESSMENT_COMPLEXITY = "Journey.Assess.Complex";
        public static final String KEY_FEATURE_MAX_ALLOWED_HOURS = "Journey.Execute.MaxAllowedHours";
        public static final String KEY_WELCOME_VIDEO = "key_play_welcome_video";
        public static final String KEY_WELCOME_VIDEO_ID = "key_youtube_video_id";
        public static final String KEY_LABEL_Diary = "Journey.Label.Diaries";
        public static final String KEY_LABEL_HOME = "Journey.Label.Home";
        /**
         * KEY_LABEL_PLAN ("Journey.Label.Plan") and KEY_PLAN ("Journey.Planner.Plan") differ only
         * in their middle segment, so each must be used where it belongs.
         */
        public static final String KEY_LABEL_PLAN = "Journey.Label.Plan";
        public static final String KEY_LABEL_Execute = "Journey.Label.Execute";
        public static final String KEY_LABEL_Buddies = "Journey.Label.Buddies";
        public static final String KEY_LABEL_About_Us = "Journey.Label.AboutUs";
        public static final String KEY_FEATURE_ALLOW_UPDATE_WITHOUT_CREATE = "Journey.ExecuteMode.AllowUpdateWithoutCreate";

        /**
         * KEY_TENANT_INFO and KEY_LABEL_About_Us both end in AboutUs but differ in full, so they
         * address separate entries.
         */
        public static final String KEY_TENANT_INFO = "Journey.TenantInfo.AboutUs";
        public static final String KEY_APP_DATA_VIDEO_URL = "Journey.AppData.VideoUrl";
        public static final String CURRENT_ACADEMIC_YEAR = "currentAcademicYear";
        public static final String CURRENT_ACADEMIC_YEAR_LABEL = "currentAcademicYearLabel";
        public static final String IS_INFO_READ = "is_info_read";
        public static final String IS_REPORT_INTRO_READ = "is_report_intro_read";
        public static final String IS_FRONT_PANEL_SHOWN = "isFrontScreenShown";
        public static final String IS_SETUP_IN_PROGRESS = "key_is_setup_progress";
    }

    public static class DbAliasConstants {
        /**
         * The value has to match the column alias exactly as it comes back in a query result, or a
         * lookup by this name finds nothing.
         */
        public static final String STEP_NAME = "STEP_NAME";
    }

    public static class SubActivityConstants {
        /**
         * These list-item codes are bare words such as "INFO", while StepMediaConstants uses
         * "TYPE.INFO", so the two sets are not interchangeable.
         */
        public static final String LIST_ITEM_INFO = "INFO";
        public static final String LIST_ITEM_DIY = "DIY";
        public static final String LIST_ITEM_PRODUCTS = "PRODUCTS";
    }

    public static class StepMediaConstants {
        public static final String TYPE_VIDEO = "TYPE.VIDEO";
        public static final String TYPE_IMAGE = "TYPE.IMAGE";
        public static final String TYPE_INFO = "TYPE.INFO";
        public static final String TYPE_DIY = "TYPE.DIY";
        public static final String TYPE_PRODUCT = "TYPE.PRODUCT";
    }

    public static class dialogTitle {
        /**
         * Dialog and toast text is stored as literals here, so changing what users see means
         * editing these strings.
         */
        public static final String DIALOG_TITLE = "Notes";
        public static final String CONTRIBUTION_LABEL = "Contribution";
    }

    public static class ToastMessage {
        public static final String TOAST_MGS_SUCCESSFULLY_SAVED_NOTES = "Successfully saved your notes.";
        public static final String TOAST_MGS_FAILED_SAVED_NOTES_WITH_REASON = "Please select your emotion.";
        public static final String TOAST_MSG_CONTRIBUTION_SIZE_ZERO = "Please enter some contribution data";

    }

}
