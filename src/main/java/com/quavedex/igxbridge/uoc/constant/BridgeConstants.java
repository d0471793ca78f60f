/*
 * Holds the string constants that other code refers to by name: use-case identifiers built from
 * one shared prefix, fragments of error text, reference-data class and code strings, and
 * comma-separated attribute-path lists. Nested classes group them by category. Each field is a
 * static final String with a constant initializer, so it is a compile-time constant that Java
 * copies into every class that reads it. Editing a value therefore takes effect only in callers
 * that are recompiled. The nested classes are declared without static, but code still reads their
 * fields as BridgeConstants.UseCase.X with no instance.
 */
package com.quavedex.igxbridge.uoc.constant;

/**
 * Application constants, grouped by category in nested classes.
 * Note: DIRECTORY_BRIDGE and PREFIX_USE_CASE hold values for the packaged constant mapping;
 * every UseCase identifier starts with PREFIX_USE_CASE.
 */
public class BridgeConstants {
    public static final String DIRECTORY_BRIDGE = ".IGX_BRIDGE";
    /**
     * Has no trailing dot because each UseCase suffix supplies its own, so a change here moves
     * every UseCase identifier at once.
     */
    public static final String PREFIX_USE_CASE = "com.quavedex.igxbridge.uoc";
    
    /**
     * Groups the use-case identifiers; each is a constant expression, which is what lets a
     * non-static inner class declare static fields.
     */
    public class UseCase {
    	/**
    	 * Built by plain concatenation, so the separator dot must stay at the start of each
    	 * suffix. For example, USE_CASE_PPI_SPRINT becomes
    	 * "com.quavedex.igxbridge.uoc.ppi_sprint".
    	 */
    	public static final String USE_CASE_CONTRIBUTOR_DATA = PREFIX_USE_CASE+".contributor_data";
        public static final String USE_CASE_PPI_HIERARCHY = PREFIX_USE_CASE +".ppi_hierarchy";
        public static final String USE_CASE_MTA_INSTANCE = PREFIX_USE_CASE +".mta_instance";
        public static final String USE_CASE_MTA_INSTANCE_UPDATE = PREFIX_USE_CASE +".mta_instance_update";
        public static final String USE_CASE_MTA_INSTANCE_FEEDBACK = PREFIX_USE_CASE +".mta_instance_feedback";
        public static final String USE_CASE_MTA_INSTANCE_FEEDBACK_UPDATE = PREFIX_USE_CASE +".mta_instance_feedback_update";
        public static final String USE_CASE_USER_WRAPPER = PREFIX_USE_CASE +".user_wrapper";
        public static final String USE_CASE_ASSESSMENT_INSTANCE =PREFIX_USE_CASE +".assessment_instance";
        public static final String USE_CASE_ASSESSMENT_INSTANCE_ASSESS =PREFIX_USE_CASE +".assessment_instance_assess";
        public static final String USE_CASE_TIMELINE_CREATE =PREFIX_USE_CASE +"._timeline_create";
        public static final String USE_CASE_PPI_SPRINT =   PREFIX_USE_CASE +".ppi_sprint"; 
        public static final String USE_CASE_PPI_SCOPE =   PREFIX_USE_CASE +".ppi_scope"; 
        public static final String USE_CASE_PPI_SPRINT_UPDATE =   PREFIX_USE_CASE +".ppi_sprint_update"; 
        public static final String USE_CASE_PPI_SCOPE_UPDATE =   PREFIX_USE_CASE +".ppi_scope_update"; 
    }

    /**
     * Values are partial phrases, such as the start of a sentence about a login name, not whole
     * messages; a caller that looks for them in fuller error text would need a substring test
     * rather than equality.
     */
    public class ErrorString{
        public static final String ERROR_STRING_USER_EXIST = "user with login name";
        public static final String ERROR_STRING_NO_ROLE_HIERARCHY_STRUCTURE = "no role hierarchy structure found";
        public static final String ERROR_STRING_USER_NOT_FOUND = "Could not find user";
        public static final String ERROR_STRING_NO_ROLE_CODE="Role with code";
    }
    
    /**
     * The value is spelled exactly like the field name.
     */
    public static final String includeAttributes ="includeAttributes";
    
    /**
     * Most entries come in groups: a *_CLASS value with the prefix "GREF.", followed by codes
     * whose first segment is that class value without the prefix. For example,
     * TIMELINE_STATUS_CLASS "GREF.TIMELINE_STATUS" pairs with "TIMELINE_STATUS.SUBMITTED" and
     * "TIMELINE_STATUS.SAVED".
     */
    public class GREF {
    	/**
    	 * Stands apart from the class and code pattern: it uses hyphenated upper case with no dot.
    	 */
    	public static final String USE_CASE_ID = "X-USECASEID";
    	
    	 public static final String ACTOR_TYPE_CLASS = "GREF.ACTOR_TYPE";
         public static final String ACTOR_TYPE_USER = "ACTOR_TYPE.USER";
         
         public static final String CONTACT_TYPE_CLASS = "GREF.CONTACT_TYPE";
         public static final String CONTACT_TYPE_MOBILE = "CONTACT_TYPE.MOBILE";
         public static final String CONTACT_TYPE_MAIL = "CONTACT_TYPE.MAIL";
         
         /**
          * A bare key with no class prefix and no dotted segment.
          */
         public static final String DEVICE_ID = "DEVICE_ID";
         
        
         public static final String TIMELINE_STATUS_CLASS = "GREF.TIMELINE_STATUS";
         public static final String TIMELINE_STATUS_SUBMITTED = "TIMELINE_STATUS.SUBMITTED";
         public static final String TIMELINE_STATUS_SAVED = "TIMELINE_STATUS.SAVED";
         
         public static final String TIMELINE_VISIBILITY_CLASS = "GREF.TIMELINE_VISIBILITY";
         public static final String TIMELINE_VISIBILITY_PRIVATE = "TIMELINE_VISIBILITY.PRIVATE";
         public static final String TIMELINE_VISIBILITY_PUBLIC = "TIMELINE_VISIBILITY.PUBLIC";
         
         public static final String FEEDBACK_STATUS_CLASS = "GREF.FEEDBACK_STATUS";
         public static final String FEEDBACK_STATUS_OPEN = "FEEDBACK_STATUS.OPEN";
         
         public static final String FEEDBACK_TYPE_CLASS = "GREF.FEEDBACK_TYPE";
         public static final String FEEDBACK_TYPE_EMOTION = "FEEDBACK_TYPE.USER_EMOTION";
         public static final String FEEDBACK_TYPE_TIME_SPENT = "FEEDBACK_TYPE.TIME_SPENT";
         public static final String FEEDBACK_TYPE_STAKEHOLDER_INVOLVEMENT = "FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT";
         
         /**
          * Only two measurement types are defined, although FEEDBACK_TYPE_CLASS lists three
          * feedback types.
          */
         public static final String MEASUREMENT_TYPE_CLASS = "GREF.MEASUREMENT_TYPE";
         public static final String MEASUREMENT_TYPE_EMOTION = "MEASUREMENT_TYPE.EMOTION";
         public static final String MEASUREMENT_TYPE_TIME_PERIOD = "MEASUREMENT_TYPE.TIME_PERIOD";
         
         /**
          * The unit codes have three dotted segments instead of two and have no matching *_CLASS
          * constant here.
          */
         public static final String UOM_CODE_SECONDS = "UOM.TIME_PERIOD.SECONDS";
         public static final String UOM_CODE_USER_EMOTION = "UOM.USER_EMOTION.VALUE";
         public static final String UOM_CODE_STAKEHOLDER_INVOLVEMENT = "UOM.STAKEHOLDER_INVOLVEMENT.VALUE";
         /**
          * The code prefix is REQUEST_EXECUTION_STATUS, which differs from the REQUEST_STATUS
          * field names, and no class constant for it is declared.
          */
         public static final String REQUEST_STATUS_APPROVED = "REQUEST_EXECUTION_STATUS.APPROVED";
         public static final String REQUEST_STATUS_REQUESTED = "REQUEST_EXECUTION_STATUS.REQUESTED";
         
         /**
          * Groups four product-instance states under one class; every code repeats the
          * PROD_INSTANCE_STATUS prefix.
          */
         public static final String PROD_INSTANCE_STATUS_CLASS = "GREF.PROD_INSTANCE_STATUS";
         public static final String PROD_INSTANCE_STATUS_COMPLETED = "PROD_INSTANCE_STATUS.COMPLETED";
         public static final String PROD_INSTANCE_STATUS_OPEN = "PROD_INSTANCE_STATUS.OPEN";
         public static final String PROD_INSTANCE_STATUS_PROGRESS = "PROD_INSTANCE_STATUS.IN_PROGRESS";
         public static final String PROD_INSTANCE_STATUS_DROP = "PROD_INSTANCE_STATUS.DROP";
    }
    
    /**
     * Uses the same class-and-code layout as GREF but with the "TREF." prefix. Some classes here,
     * such as the timeline category and sub-category, declare no codes in this class.
     */
    public class TREF {
    	public static final String TIMELINE_TYPE_CLASS = "TREF.TIMELINE_TYPE";
    	public static final String TIMELINE_TYPE_DIARY = "TIMELINE_TYPE.USER_DIARY";
    	/**
    	 * A bare key whose two codes follow it and share the EMOTION_SHARE prefix, not the key's
    	 * own name.
    	 */
    	public static final String USER_EMOTION_SHARE = "USER_EMOTION_SHARE";
        public static final String EMOTION_SHARE_FALSE = "EMOTION_SHARE.FALSE";
        public static final String EMOTION_SHARE_TRUE = "EMOTION_SHARE.TRUE";
        
        
        public static final String CONTENT_TYPE_CLASS = "TREF.CONTENT_TYPE";
        public static final String CONTENT_TYPE_TEXT = "CONTENT_TYPE.TEXT";
        
        public static final String TIMELINE_CATEGORY_CLASS = "TREF.TIMELINE_CATEGORY";
        
        public static final String TIMELINE_SUB_TYPE_CLASS = "TREF.TIMELINE_SUB_TYPE";
    	
    	public static final String TIMELINE_SUB_CATEGORY_CLASS = "TREF.TIMELINE_SUB_CATEGORY";
    	
    	
    	/**
    	 * Each key and value pair below builds its value as the key, a dot, then a suffix. For
    	 * example, "CONTRIBUTION_SOURCE" gives "CONTRIBUTION_SOURCE.UOC_JOURNEY_APP".
    	 */
    	public static final String TIMELINE_EXTRA_KEY = "TIMELINE_HELP";
        public static final String TIMELINE_EXTRA_VALUE = "TIMELINE_HELP.NEED";
        public static final String CONTRIBUTOR_EXTRA_KEY = "CONTRIBUTION_SOURCE";
        public static final String CONTRIBUTOR_EXTRA_VALUE = "CONTRIBUTION_SOURCE.UOC_JOURNEY_APP";
        
        
        /**
         * Entity types tag which kind of record a reference points to; each code starts with the
         * ENTITY_TYPE segment named by the class value.
         */
        public static final String ENTITY_TYPE_CLASS = "TREF.ENTITY_TYPE";
        public static final String ENTITY_TYPE_MATERIAL_TRANS_ACTIVITY = "ENTITY_TYPE.MATERIAL_TRANS_ACTIVITY";
        public static final String ENTITY_TYPE_SUB_ACTIVITY = "ENTITY_TYPE.SUB_ACTIVITY";
        public static final String ENTITY_TYPE_USER_ID = "ENTITY_TYPE.USER_ID";
        public static final String ENTITY_TYPE_CONTRIBUTION_TIME_SPENT = "ENTITY_TYPE.CONTRIBUTION_TIME_SPENT";
        public static final String ENTITY_TYPE_CONTRIBUTION_USER_EMOTION = "ENTITY_TYPE.CONTRIBUTION_USER_EMOTION";
        public static final String ENTITY_TYPE_CONTRIBUTION_STAKEHOLDER_INVOLVEMENT = "ENTITY_TYPE.STAKEHOLDER_INVOLVEMENT";
        
        
        /**
         * Three contribution states, all prefixed CONTRIBUTION_STATUS to match the class value.
         */
        public static final String CONTRIBUTION_STATUS_CLASS = "TREF.CONTRIBUTION_STATUS";
        public static final String CONTRIBUTION_STATUS_CONTRIBUTED = "CONTRIBUTION_STATUS.CONTRIBUTED";
        public static final String CONTRIBUTION_STATUS_PUBLISHED = "CONTRIBUTION_STATUS.PUBLISHED";
        public static final String CONTRIBUTION_STATUS_DRAFT = "CONTRIBUTION_STATUS.DRAFT";
        
        /**
         * The field names say PPI, but the class and codes use PROD_INSTANCE_CATEGORY. Code that
         * matches stored data must compare these values, not the field names.
         */
        public static final String PPI_TYPE = "TREF.PROD_INSTANCE_CATEGORY";
        public static final String PPI_TYPE_SPRINT = "PROD_INSTANCE_CATEGORY.SPRINT";
        public static final String PPI_TYPE_SCOPE = "PROD_INSTANCE_CATEGORY.SCOPE"; 
        
        /**
         * The only code declared for TIMELINE_SUB_TYPE_CLASS; it is placed here, away from its
         * class constant.
         */
        public static final String TIMELINE_SUB_TYPE_STORY_SYNOPSIS = "TIMELINE_SUB_TYPE.STORY_SYNOPSIS";
        
        
        /**
         * These assessment codes come with no class constants. Each value's prefix, such as
         * STATUS_OF_RESULT or ASSESSMENT_TAKEN, names its category.
         */
        public static final String ASSESSOR_TYPE = "ASSESSOR_TYPE.FELLOW"; 
        public static final String ASSESSMENT_RESULT_STATUS = "STATUS_OF_RESULT.EVALUATED";
        public static final String ASSESSMENT_TAKEN_STATUS = "ASSESSMENT_TAKEN.YES"; 
        
        
        public static final String USER_TYPE = "USER_TYPE.USER";
        
        public static final String STATUS_OF_RESULT = "ASSESSMENT_TAKEN.NO"; 
        
        
    }
    
    /**
     * Three involvement levels with no class constant of their own.
     */
    public class StakeHolderInvolvement {
        public static final String STAKEHOLDER_INVOLVEMENT_LOW = "STAKEHOLDER_INVOLVEMENT.LOW";
        public static final String STAKEHOLDER_INVOLVEMENT_MEDIUM = "STAKEHOLDER_INVOLVEMENT.MEDIUM";
        public static final String STAKEHOLDER_INVOLVEMENT_HIGH = "STAKEHOLDER_INVOLVEMENT.HIGH";
    }
    
    /**
     * Six emotion codes sharing the USER_EMOTION prefix; the stored value is the dotted string,
     * whatever the field is called.
     */
    public class UserEmotion {
    	 public static final String USER_EMOTION_ANXIOUS = "USER_EMOTION.ANXIOUS";
         public static final String USER_EMOTION_ANGRY = "USER_EMOTION.ANGRY";
         public static final String USER_EMOTION_CONFUSED = "USER_EMOTION.CONFUSED";
         public static final String USER_EMOTION_DELIGHTED = "USER_EMOTION.DELIGHTED";
         public static final String USER_EMOTION_FRUSTED = "USER_EMOTION.FRUSTRATED";
         public static final String USER_EMOTION_HAPPY = "USER_EMOTION.HAPPY";
    }
    
    /**
     * A comma-separated list of dotted property paths with no spaces, where each dot steps into a
     * nested list or object. For example,
     * productionStepList.materialTransActivityList.subMaterialTransActivityList.id goes three
     * lists deep from the root. Ids are listed at each depth next to the fields read there.
     */
    public static final String ppdIA="id,name,product.id,productionStepList.id,productionStepList.name,productionStepList.sequence,productionStepList.benefit,productionStepList.complexity,productionStepList.materialTransActivityList.id,productionStepList.materialTransActivityList.name,productionStepList.materialTransActivityList.sequence,productionStepList.materialTransActivityList.benefit,productionStepList.materialTransActivityList.complexity,productionStepList.materialTransActivityList.effort,productionStepList.materialTransActivityList.subMaterialTransActivityList.id,productionStepList.materialTransActivityList.subMaterialTransActivityList.sequence,productionStepList.materialTransActivityList.subMaterialTransActivityList.aliasId,productionStepList.materialTransActivityList.subMaterialTransActivityList.name,productionStepList.materialTransActivityList.subMaterialTransActivityList.stepMediaInfoList,productionStepList.materialTransActivityList.subMaterialTransActivityList.complexity";
    /**
     * Three paths; tenantRefClass.classCode reads one level into a nested object, and the other
     * two are top-level fields.
     */
    public static final String tenantRefDataIncludeAttributes = "dataCode,tenantRefClass.classCode,label";
    /**
     * Paths start from either userRoleId or parentUserRoleId, so one list reads user details and
     * map status for both the role entry and its parent.
     */
    public static final String userHierarchy = "userRoleId.user.firstName,userRoleId.user.lastName, userRoleId.user.id,userRoleId.user.lastName, userRoleId.user.login,userRoleId.userRoleMapStatusId,parentUserRoleId.userRoleMapStatusId,userRoleId.user.isActive ";
}
