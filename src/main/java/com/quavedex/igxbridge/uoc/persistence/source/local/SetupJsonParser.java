/*
 * Turns the JSON reply of a setup sync into local data. parseSetupData walks each setup component,
 * picks a parser by the component's response type name, and hands each successful API call's
 * message string to that parser. Most parsers deserialize the message into DTO lists with the Gson
 * from AppUtils.getDateGSONObject(), map records (mostly only active ones) to ContentValues keyed
 * by column name, and write them through the ContentResolver with vectorBulkInsert; tenant, user,
 * contact and role payloads go to PreferenceUtils instead. Work nodes are held in a static list by
 * one payload and written only when a later SchoolDTO payload joins them with school names, so
 * payload order matters. parseProductionProcessDTO is also public and, with its update flag set,
 * upserts row by row instead of bulk inserting.
 */
package com.quavedex.igxbridge.uoc.persistence.source.local;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quavedex.bridge.platform.dto.AIADefaultResponseDTO;
import com.quavedex.bridge.platform.dto.AssessmentDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceAssesseDTO;
import com.quavedex.bridge.platform.dto.AssessmentInstanceDTO;
import com.quavedex.bridge.platform.dto.CommonEntityMapDTO;
import com.quavedex.bridge.platform.dto.DefaultOptionsDTO;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.bridge.platform.dto.LTLDSkillDTO;
import com.quavedex.bridge.platform.dto.MLTextDTO;
import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.MaterialTransActivityDTO;
import com.quavedex.bridge.platform.dto.PPIActivityDTO;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.bridge.platform.dto.ProductDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.bridge.platform.dto.ProductionStepAssessmentDTO;
import com.quavedex.bridge.platform.dto.ProductionStepDTO;
import com.quavedex.bridge.platform.dto.QPSetsDTO;
import com.quavedex.bridge.platform.dto.QuestionDTO;
import com.quavedex.bridge.platform.dto.QuestionPaperSetDTO;
import com.quavedex.bridge.platform.dto.RoleDTO;
import com.quavedex.bridge.platform.dto.SchoolDTO;
import com.quavedex.bridge.platform.dto.StepMediaInfoDTO;
import com.quavedex.bridge.platform.dto.SubMaterialTransActivityDTO;
import com.quavedex.bridge.platform.dto.TenantDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.bridge.platform.dto.UserAddressDTO;
import com.quavedex.bridge.platform.dto.UserContactDTO;
import com.quavedex.bridge.platform.dto.UserDTO;
import com.quavedex.bridge.platform.dto.UserRoleHierarchyDTO;
import com.quavedex.bridge.platform.dto.UserWrapperDTO;
import com.quavedex.bridge.platform.dto.WorkForceDTO;
import com.quavedex.bridge.platform.dto.WorkNodeDTO;
import com.quavedex.igxbridge.uoc.data.AssessmentinstanceAssesseeEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AIADefaultResponseEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AddressEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.AssessmentinstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.CommonEntityEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ContactEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.FeedbackEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MTAInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.MaterialTransActivityEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.OptionEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIActivityMapperEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPIHierarchyEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.PPInstanceEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionProcessEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionStepAssessmentEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.ProductionStepEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.QpsetEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.QuestionEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.QuestionPaperSetEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.SkillEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.SubActivityDetailEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.SubActivityEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.TimelineEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserRoleEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.UserRoleHierarchyEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkNodeEntry;
import com.quavedex.igxbridge.uoc.persistence.entry.WorkforceEntry;
import com.quavedex.igxbridge.uoc.util.AppUtils;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Holds only static members. Each boolean parse helper uses the convention that true means a
 * database write failed and false means success or nothing to write; parseSetupData turns a true
 * into its own false, and vectorBulkInsert uses the opposite sense (true on success).
 */
public class SetupJsonParser {

    private static final String TAG = "SetupJsonParser";
    /**
     * Work nodes from the most recent non-empty WorkNodeDTO payload. Being static, the list
     * outlives one parseSetupData call and is replaced, not merged, by the next such payload; an
     * empty WorkNodeDTO array leaves the old list in place. parseSchoolDTO reads it, so if no
     * WorkNodeDTO payload came earlier it is the empty initial list and no work node rows are
     * written.
     */
    private static List<WorkNodeDTO> workNodeDTOList = new ArrayList<>();

    /**
     * Expects a JSON array of setup components, each with executionStatus.statusCode,
     * setupComponent.aPIOp.responseType naming the DTO, and an apiCallList whose entries carry
     * responseDTO.message (the payload as a JSON string), responseDTO.responseCode and
     * reqAttrDTO.reqAttributeList. Returns false as soon as a parser reports a failed insert,
     * leaving rows already written in place and skipping the preference reset at the end; returns
     * true once every component has been walked. Malformed structure surfaces as a JSONException
     * to the caller.
     */
    public static boolean parseSetupData(Context context, String jsonString) throws JSONException {
        JSONArray objectPairs;
        // The top-level value is cast to JSONArray, so a reply whose outer value is an object or a
        // primitive throws ClassCastException here rather than JSONException.
        objectPairs = (JSONArray) new JSONTokener(jsonString).nextValue();
        Gson gson;
        for (int i = 0; i < objectPairs.length(); i++) {
            JSONObject setUpComponentObj = objectPairs.getJSONObject(i);
            JSONObject executionStatusobj = (JSONObject) setUpComponentObj.get("executionStatus");
            String status = executionStatusobj.getString("statusCode");
            // The status code is read as a string and compared case-insensitively with "1"; any
            // other status skips the whole component with a warning and does not fail the run.
            if (status.equalsIgnoreCase("1")) {
                JSONObject jsonObject = setUpComponentObj.getJSONObject("setupComponent");
                JSONObject aPIOp = jsonObject.getJSONObject("aPIOp");
                String moduleName = "";
                // moduleName stays "" unless the component names a module; only the UserWrapperDTO
                // and WorkForceDTO parsers use it, to switch behaviour for "CompleteUserDetail".
                // org.json's getJSONObject and getString throw JSONException for an absent key, so
                // a component without moduleVersion.module.moduleName ends the parse with that
                // exception.
                if(setUpComponentObj.getJSONObject("setupComponent").getJSONObject("moduleVersion") != null
                        && setUpComponentObj.getJSONObject("setupComponent").getJSONObject("moduleVersion").getJSONObject("module").getString("moduleName") != null){
                    moduleName =  setUpComponentObj.getJSONObject("setupComponent").getJSONObject("moduleVersion").getJSONObject("module").getString("moduleName");
                            }
                // The response type is read once per component, so every API call in that
                // component's list goes to the same parser.
                String dtoName = aPIOp.getString("responseType");
                // A component can hold several API calls, for example one per request parameter
                // set; each call is parsed on its own with its own request attributes.
                JSONArray apiCallList = setUpComponentObj.getJSONArray("apiCallList");
                JSONArray reqAttributeList = null;
                String responseMessage = "";
                Integer responseCode = 0;
                // responseMessage, responseCode and reqAttributeList are overwritten on each pass,
                // so a parser only ever sees the values of the call currently being handled.
                for (int j = 0; j < apiCallList.length(); j++) {
                    responseMessage = apiCallList.getJSONObject(j).getJSONObject("responseDTO").getString("message");
                    responseCode = apiCallList.getJSONObject(j).getJSONObject("responseDTO").getInt("responseCode");
                    JSONObject reqAttrDTO = apiCallList.getJSONObject(j).getJSONObject("reqAttrDTO");
                    reqAttributeList = reqAttrDTO.getJSONArray("reqAttributeList");
                    Log.d(TAG, "parseSetupData: DTO name " + dtoName);
                    Log.d(TAG, "parseSetupData: Message " + responseMessage);
                    Log.d(TAG, "parseSetupData: Response Code " + responseCode);
                    // Both 200 and 206 count as usable responses; any other code is logged and the
                    // call skipped, without stopping the run or changing the return value.
                    if (responseCode == 200 || responseCode == 206) {
                        // A fresh Gson is built for each accepted call and passed only to the
                        // tenant, tenant reference data, user, role and timeline parsers; the rest
                        // use AppUtils.getDateGSONObject().
                        gson = new Gson();
                        // A response type that matches no case falls out of the switch with
                        // nothing written or logged. Parsers declared void (tenant, reference
                        // data, user, contact, role) cannot stop the run; the boolean ones stop it
                        // by returning true.
                        switch (dtoName) {
                            case "TenantDTO":
                                parseTenantDTO(context, responseMessage, gson);
                                break;
                            case "TenantRefDataDTO":
                                parseTenantRefDataDto(context, responseMessage, gson);
                                break;
                            case "UserDTO":
                                parseUserDTO(context, responseMessage, gson);
                                break;
                            case "UserContactDTO":
                                parseUserContactDTO(context, responseMessage);
                                break;
                            case "RoleDTO":
                                parseUserRoleDTO(context, responseMessage, gson);
                                break;
                            case "ProductDTO":
                                // true here means the bulk insert failed, so setup is abandoned
                                // with false; the same pattern repeats for every boolean parser
                                // below.
                                if (parseProductDTO(context, responseMessage)) return false;
                                break;
                            case "ProductionProcessDTO":
                                // isUpdate is false, so the process tree is bulk inserted rather
                                // than upserted row by row.
                                if (parseProductionProcessDTO(context, responseMessage, false))
                                    return false;
                                break;
                            case "ProductionProcessInstanceDTO":
                                if (parseProductionProcessInstanceDTO(context, responseMessage))
                                    return false;
                                break;
                            case "PPIHierarchyDTO":
                                if (parsePPIHierarchyDTO(context, responseMessage)) return false;
                                break;
                            case "MTAInstanceDTO":
                                // The request attributes are passed so the parser can tag each
                                // instance row with the productionProcessInstanceId the call was
                                // made for.
                                if (parseMTAInstanceDTO(context, responseMessage, reqAttributeList))
                                    return false;
                                break;
                            case "ProductionStepAssessmentDTO":
                                if (parseProductionStepAssessmentDTO(context, responseMessage))
                                    return false;
                                break;
                            case "AssessmentQuestionPaperDTO":
                                // This response type is only logged; nothing is parsed or stored
                                // for it.
                                Log.d(TAG, "parseSetupData: ASSESSMENT_QUESTION_PAPER_DTO");
                                break;
                            case "QuestionDTO":
                                if (parseQuestionDTO(context, responseMessage)) return false;
                                break;
                            case "QPSetsDTO":
                                if (parseQPSetDTO(context, responseMessage)) return false;
                                break;
                            case "QuestionPaperSetDTO":
                                if (parseQuestionPaperSetDTO(context, responseMessage)) return false;
                                break;
                            case "AssessmentInstanceDTO":
                                if (parseAssessmentInstanceDTO(context, responseMessage))
                                    return false;
                                break;
                            case "CommonEntityMapDTO":
                                if (parseCommonEntityDTO(context, responseMessage)) return false;
                                break;
                            case "AssessmentInstanceAssesseDTO":
                                if (parseAssessmentInstanceAssessDTO(context, responseMessage))
                                    return false;
                                break;
                            case "UserRoleMapDTO":
                                // This response type is only logged; nothing is parsed or stored
                                // for it.
                                Log.d(TAG, "parseSetupData:  USER_ROLE_MAP_DTO");
                                break;
                            case "UserWrapperDTO":
                                // moduleName decides whether the wrapper is stored as user rows or
                                // reduced to the parent role preference.
                                if (parseUserWrapperDTO(context, responseMessage, moduleName))
                                    return false;
                                break;
                            case "WorkForceDTO":
                                if (parseWorkForceDTO(context, responseMessage, moduleName))
                                    return false;
                                break;
                            case "WorkNodeDTO":
                                // Only caches the work nodes in workNodeDTOList and always returns
                                // false; the rows are written when a SchoolDTO payload arrives
                                // later in the same or a later run.
                                if (parseWorkNodeDTO(context, responseMessage))
                                    return false;
                                break;
                            case "SchoolDTO":
                                // Writes the work node rows by joining the cached work nodes with
                                // this payload's schools, so it relies on a WorkNodeDTO payload
                                // having been parsed first.
                                if (parseSchoolDTO(context, responseMessage))
                                    return false;
                                break;
                            case "FeedbackDTO":
                                // The request attributes supply the mtaInstanceId that every
                                // feedback row from this call is tagged with.
                                if (parseFeedBackDTO(context, responseMessage, reqAttributeList))
                                    return false;
                                break;
                            case "TimelineDTO":
                                if (parseTimeDTO(context, responseMessage, gson)) return false;
                                break;
                            case "LTLDSkillDTO":
                                if(parseSkillDTO(context, responseMessage, reqAttributeList)){
                                    return false;
                                }
                                break;
                        }
                    } else {
                        // Non-success responses only produce a warning; the loop goes on with the
                        // next API call.
                        Log.w(TAG, "parseSetupData: Response code is not 200 for DTO ," + "," + dtoName + "  and msg from server is : " + responseMessage);
                    }
                }
            } else {
                Log.w(TAG, "parseSetupData: Failed execution status" + setUpComponentObj.toString());
            }
        }
        // Reached only when no parser reported a failed insert; an early return false leaves this
        // preference unchanged.
        PreferenceUtils.set(context, "isFrontScreenShown", false);
        return true;
    }

    /**
     * Unlike most parsers, this one first tolerates a null or empty payload string and returns
     * false for it. Each active skill becomes one row in SkillEntry; the request attribute list is
     * received but not read. Returns true only when the bulk insert fails.
     */
    private static boolean parseSkillDTO(Context context, String skillDTOs, JSONArray reqAttributeList) throws JSONException {
        if (skillDTOs != null && !skillDTOs.isEmpty()) {
            JSONArray skillArray = new JSONArray(skillDTOs);
            if (skillArray.length() != 0) {
                Type listType = new TypeToken<List<LTLDSkillDTO>>() {
                }.getType();
                List<LTLDSkillDTO> skillDTOList = AppUtils.getDateGSONObject().fromJson(skillArray.toString(), listType);
                // The initial capacity is the full array length, but only active skills are added,
                // so the vector may end up smaller.
                Vector<ContentValues> contentValuesVector = new Vector<>(skillArray.length());
                for (LTLDSkillDTO skillDTO : skillDTOList) {
                    if(skillDTO.isActive){
                        createSkillContentValues(contentValuesVector, new ContentValues(), skillDTO);
                    }
                }
                if (!vectorBulkInsert(context, contentValuesVector, SkillEntry.CONTENT_URI)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies one skill into the given ContentValues and appends it; skill_id is always set, the
     * other columns only when their source is non-null.
     */
    private static void createSkillContentValues(Vector<ContentValues> contentValuesVector, ContentValues skillValues, LTLDSkillDTO skillDTO) {
        skillValues.put("skill_id", skillDTO.getId());
        if (skillDTO.getSkillName() != null && !skillDTO.getSkillName().isEmpty()) {
            // Only the first multilingual name entry is stored; a skill with names in two
            // languages keeps just the one listed first.
            skillValues.put("skill_name", skillDTO.getSkillName().get(0).getText());
        }
        if (skillDTO.getDifficultyLevel() != null) {
            skillValues.put("skill_complexity", skillDTO.getDifficultyLevel());
        }
        if (skillDTO.getSkillType() != null) skillValues.put("skill_type", skillDTO.getSkillType().getCode());
        // skill_weight is filled from the notes field, not from a dedicated weight field.
        if (skillDTO.getNotes() != null) skillValues.put("skill_weight",skillDTO.getNotes());
        contentValuesVector.add(skillValues);
    }

    /**
     * Parses a JSON array of timelines and bulk inserts one row per active entry into
     * TimelineEntry. An empty array writes nothing and returns false; an unparsable string throws
     * JSONException to parseSetupData. Returns true only when the bulk insert fails.
     */
    private static boolean parseTimeDTO(Context context, String timeLineDTOs, Gson gson) throws JSONException {
        JSONArray timeLineArray = new JSONArray(timeLineDTOs);
        if (timeLineArray.length() != 0) {
            Type listType = new TypeToken<List<TimelineDTO>>() {
            }.getType();
            List<TimelineDTO> timelineDTOList = AppUtils.getDateGSONObject().fromJson(timeLineArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(timeLineArray.length());
            for (TimelineDTO timelineDTO : timelineDTOList) {
                if(timelineDTO.isActive)
                createTimelineContentValues(contentValuesVector, new ContentValues(), timelineDTO, context);
            }
            if (!vectorBulkInsert(context, contentValuesVector, TimelineEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills one timeline row; every column except timeline_id is optional and is put only when its
     * source value, or for coded fields its code, is non-null. Dates are stored as epoch
     * milliseconds via Date.getTime().
     */
    private static void createTimelineContentValues(Vector<ContentValues> contentValuesVector, ContentValues timeLineValues, TimelineDTO timelineDTO, Context context) {
        timeLineValues.put("timeline_id", timelineDTO.getId());
        if (timelineDTO.getTimelineTitle() != null)
            timeLineValues.put("title", timelineDTO.getTimelineTitle());
        if (timelineDTO.getNotes() != null)
            timeLineValues.put("notes", timelineDTO.getNotes());
        if (timelineDTO.getCreatedDateTime() != null)
            timeLineValues.put("created_datetime", timelineDTO.getCreatedDateTime().getTime());
        if (timelineDTO.getUpdatedDateTime() != null)
            timeLineValues.put("updated_datetime", timelineDTO.getUpdatedDateTime().getTime());
        if (timelineDTO.getAppCreatedDateTime() != null)
            timeLineValues.put("app_created_datetime", timelineDTO.getAppCreatedDateTime().getTime());
        if (timelineDTO.getAppUpdatedDateTime() != null)
            timeLineValues.put("app_updated_datetime", timelineDTO.getAppUpdatedDateTime().getTime());
        if (timelineDTO.isActive != null)
            timeLineValues.put("is_active", timelineDTO.getIsActive());
        if (timelineDTO.getVisibility() != null && timelineDTO.getVisibility().getCode() != null)
            timeLineValues.put("visibility", timelineDTO.getVisibility().getCode());
        if (timelineDTO.getCategory() != null && timelineDTO.getCategory().getCode() != null)
            timeLineValues.put("category", timelineDTO.getCategory().getCode());
        if (timelineDTO.getSubCategory() != null && timelineDTO.getSubCategory().getCode() != null)
            timeLineValues.put("sub_category", timelineDTO.getSubCategory().getCode());
        if (timelineDTO.getType() != null && timelineDTO.getType().getCode() != null)
            timeLineValues.put("type", timelineDTO.getType().getCode());
        if (timelineDTO.getSubType() != null && timelineDTO.getSubType() != null)
            timeLineValues.put("subtype", timelineDTO.getSubType().getCode());
        if (timelineDTO.getStatus() != null && timelineDTO.getStatus() != null)
            timeLineValues.put("status", timelineDTO.getStatus().getCode());
        if (timelineDTO.getTimelineEmotion() != null)
            timeLineValues.put("timeline_emotion", timelineDTO.getTimelineEmotion());
        if (timelineDTO.getTimelineEventDate() != null)
            timeLineValues.put("time_line_event_date", timelineDTO.getTimelineEventDate().getTime());
        if (timelineDTO.getTags() != null)
            timeLineValues.put("tags", timelineDTO.getTags());
        // created_user comes from the runtime data of the logged-in user on this device, not from
        // the timeline payload, so every row parsed in one run gets the same creator.
        if (AppUtils.getRunTimeData(context).getLoggedInUserId() != null)
            timeLineValues.put("created_user", AppUtils.getRunTimeData(context).getLoggedInUserId());
        if (timelineDTO.getNotes() != null)
            timeLineValues.put("notes", timelineDTO.getNotes());
        // Only the first extra attribute is used, and only when it has an attribute type; its type
        // and value become the reference entity columns, so with two attributes the second is
        // ignored.
        if (timelineDTO.getlTLDExtraAttributeList() != null && timelineDTO.getlTLDExtraAttributeList().size() > 0 && timelineDTO.getlTLDExtraAttributeList().get(0).getAttributeType() != null) {
            timeLineValues.put("reference_entity_type", timelineDTO.getlTLDExtraAttributeList().get(0).getAttributeType());
            timeLineValues.put("reference_entity_id", timelineDTO.getlTLDExtraAttributeList().get(0).getAttributeValue());
        }

        contentValuesVector.add(timeLineValues);
    }

    /**
     * Parses a JSON array of feedback and writes each active entry into FeedbackEntry, tagging
     * every row with the mtaInstanceId request attribute of this API call. Returns true only when
     * the bulk insert fails.
     */
    private static boolean parseFeedBackDTO(Context context, String feedBackDTOS, JSONArray reqAttributeList) throws JSONException {
        JSONArray feedBackArray = new JSONArray(feedBackDTOS);
        if (feedBackArray.length() != 0) {
            // getReqAttributeValue returns "" when the attribute is absent, which maps to 0; a
            // present value must be a decimal integer, e.g. "45" gives 45, while "abc" throws
            // NumberFormatException, which is not a JSONException and propagates out of
            // parseSetupData.
            int mtaInstanceId = !getReqAttributeValue(reqAttributeList, "mtaInstanceId").isEmpty() ? Integer.parseInt(getReqAttributeValue(reqAttributeList, "mtaInstanceId")) : 0;
            Type listType = new TypeToken<List<FeedbackDTO>>() {
            }.getType();
            List<FeedbackDTO> feedbackDTOList = AppUtils.getDateGSONObject().fromJson(feedBackArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(feedBackArray.length());
            for (FeedbackDTO feedBackObj : feedbackDTOList) {
                if(feedBackObj.isActive){
                    ContentValues feedBackValues = new ContentValues();
                    feedBackValues.put("mta_instance_id", mtaInstanceId);
                    createFeedbackContentValues(contentValuesVector, feedBackValues, feedBackObj);
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, FeedbackEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fills one feedback row whose mta_instance_id was already set by the caller. fromActor is
     * dereferenced without a check, so a feedback entry without it throws NullPointerException and
     * aborts the run.
     */
    private static void createFeedbackContentValues(Vector<ContentValues> contentValuesVector, ContentValues feedBackValues, FeedbackDTO feedBackObj) {
        feedBackValues.put("feedback_id", feedBackObj.getId());
        feedBackValues.put("comments", feedBackObj.getComments());
        if (feedBackObj.getNotes() != null) {
            feedBackValues.put("notes", feedBackObj.getComments());
        }
        if (feedBackObj.getComments() != null) {
            feedBackValues.put("notes", feedBackObj.getComments());
        }
        if (feedBackObj.getFeedbackType() != null) {
            // feedback_type and status store the reference data code of their objects and are left
            // out when the object is absent.
            feedBackValues.put("feedback_type", feedBackObj.getFeedbackType().getDataCode());
        }
        feedBackValues.put("rating", feedBackObj.getRating());
        feedBackValues.put("title", feedBackObj.getTitle());
        feedBackValues.put("response", feedBackObj.getResponse());
        if (feedBackObj.getStatus() != null) {
            feedBackValues.put("status", feedBackObj.getStatus().getDataCode());
        }
        feedBackValues.put("from_actor_id", feedBackObj.getFromActor().getActorId());
        if (feedBackObj.getResponseByActor() != null) {
            feedBackValues.put("response_by_actor", feedBackObj.getResponseByActor().getActorId());
        }
        if (feedBackObj.getAppCreatedDateTime() != null) {
            feedBackValues.put("app_created_datetime", feedBackObj.getAppCreatedDateTime().getTime());
        }
        // is_active is written from the public flag directly; since the caller filters on it, it
        // is true for every row built here.
        feedBackValues.put("is_active", feedBackObj.isActive);
        if (feedBackObj.getCreatedDateTime() != null) {
            feedBackValues.put("created_datetime", feedBackObj.getCreatedDateTime().getTime());
        }
        if (feedBackObj.getUpdatedDateTime() != null) {
            feedBackValues.put("updated_datetime", feedBackObj.getUpdatedDateTime().getTime());
        }
        if (feedBackObj.getAppUpdatedDateTime() != null) {
            feedBackValues.put("app_updated_datetime", feedBackObj.getAppUpdatedDateTime().getTime());
        }
        contentValuesVector.add(feedBackValues);
    }

    /**
     * Parses a JSON array of entity-to-entity mappings and bulk inserts each active one into
     * CommonEntityEntry. Returns true only when the bulk insert fails.
     */
    private static boolean parseCommonEntityDTO(Context context, String commonEntityDTOs) throws JSONException {
        JSONArray commonEntityArray = new JSONArray(commonEntityDTOs);
        if (commonEntityArray.length() != 0) {
            Type listType = new TypeToken<List<CommonEntityMapDTO>>() {
            }.getType();
            List<CommonEntityMapDTO> commonEntityMapList = AppUtils.getDateGSONObject().fromJson(commonEntityArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(commonEntityArray.length());
            for (CommonEntityMapDTO commonEntityObj : commonEntityMapList) {
                if(commonEntityObj.isActive){
                    createCommonEntityContentValues(contentValuesVector, new ContentValues(), commonEntityObj);
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, CommonEntityEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the source and target entity ids with the codes of their entity types; both type
     * objects are dereferenced without a check, so each mapping must carry both.
     */
    private static void createCommonEntityContentValues(Vector<ContentValues> contentValuesVector, ContentValues commonEntityValues, CommonEntityMapDTO commonEntityObj) {
        commonEntityValues.put("source_entity_id", commonEntityObj.getSourceEntityId());
        commonEntityValues.put("target_entity_id", commonEntityObj.getTargetEntityId());
        commonEntityValues.put("target_entity_type_code", commonEntityObj.getTargetEntityType().getCode());
        commonEntityValues.put("source_entity_type_code", commonEntityObj.getSourceEntityType().getCode());
        commonEntityValues.put("tenant", commonEntityObj.getTenant());
        commonEntityValues.put("is_active", commonEntityObj.isActive);
        if (commonEntityObj.getCreatedDateTime() != null) {
            commonEntityValues.put("created_datetime", commonEntityObj.getCreatedDateTime().getTime());
        }
        if (commonEntityObj.getUpdatedDateTime() != null) {
            commonEntityValues.put("updated_datetime", commonEntityObj.getUpdatedDateTime().getTime());
        }
        contentValuesVector.add(commonEntityValues);
    }

    /**
     * Parses a JSON array of parent-child production process instance links. Unlike most parsers
     * it does not filter on isActive, so inactive links are inserted too, with is_active recorded.
     * Returns true only when the bulk insert fails.
     */
    private static boolean parsePPIHierarchyDTO(Context context, String pPIHierarchyDTOs) throws JSONException {
        JSONArray pPIHierarchyArray = new JSONArray(pPIHierarchyDTOs);
        if (pPIHierarchyArray.length() != 0) {
            Type listType = new TypeToken<List<PPIHierarchyDTO>>() {
            }.getType();
            List<PPIHierarchyDTO> ppiHierarchyList = AppUtils.getDateGSONObject().fromJson(pPIHierarchyArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(pPIHierarchyArray.length());
            for (PPIHierarchyDTO ppiHierarchyObj : ppiHierarchyList) {
                createPPIHierarchyValues(contentValuesVector, new ContentValues(), ppiHierarchyObj);
            }
            if (!vectorBulkInsert(context, contentValuesVector, PPIHierarchyEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Parent and child instances and createdDateTime are dereferenced without checks, so each link
     * must carry all three; the other dates are optional.
     */
    private static void createPPIHierarchyValues(Vector<ContentValues> contentValuesVector, ContentValues ppiHierarchyValues, PPIHierarchyDTO ppiHierarchyObj) {
        ppiHierarchyValues.put("parent_ppi_id", ppiHierarchyObj.getParentPPI().getId());
        ppiHierarchyValues.put("ppi_id", ppiHierarchyObj.getChildPPI().getId());
        ppiHierarchyValues.put("is_active", ppiHierarchyObj.isActive);
        ppiHierarchyValues.put("created_datetime", ppiHierarchyObj.getCreatedDateTime().getTime());
        if (ppiHierarchyObj.getUpdatedDateTime() != null) {
            ppiHierarchyValues.put("updated_datetime", ppiHierarchyObj.getUpdatedDateTime().getTime());
        }
        if (ppiHierarchyObj.getAppCreatedDateTime() != null) {
            ppiHierarchyValues.put("app_created_datetime", ppiHierarchyObj.getAppCreatedDateTime().getTime());
        }
        if (ppiHierarchyObj.getAppUpdatedDateTime() != null) {
            ppiHierarchyValues.put("app_updated_datetime", ppiHierarchyObj.getAppUpdatedDateTime().getTime());
        }
        contentValuesVector.add(ppiHierarchyValues);
    }

    /**
     * Joins the cached workNodeDTOList with this payload's schools and writes one WorkNodeEntry
     * row per active work node. Work nodes are matched to schools where the school id equals the
     * work node's entity id. Nothing is written when the school array is empty, even if work nodes
     * are cached. Returns true only when the bulk insert fails.
     */
    private static boolean parseSchoolDTO(Context context, String schoolDTOs) throws JSONException {
        JSONArray schoolDTOArray = new JSONArray(schoolDTOs);
        if (schoolDTOArray.length() != 0) {
            Type listType = new TypeToken<List<SchoolDTO>>() {
            }.getType();
            List<SchoolDTO> schoolDTOList = AppUtils.getDateGSONObject().fromJson(schoolDTOArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(schoolDTOArray.length());
            // The loop runs over the cached work nodes, not over the schools; a school that
            // matches no work node contributes nothing.
            for (WorkNodeDTO workNodeDTO : workNodeDTOList) {
                if(workNodeDTO.isActive){
                    ContentValues contentValues = new ContentValues();
                    // Name and code come from the first school whose id equals the work node's
                    // entity id; either lookup returns null when no school matches.
                    String titleToInsert = getNameOfWorkNode(workNodeDTO.getEntityID(), schoolDTOList);
                    String alias_id = getSchoolCode(workNodeDTO.getEntityID(), schoolDTOList);
                    if (alias_id != null) {
                        contentValues.put("work_node_alias", alias_id);
                    }
                    // The school name wins; the work node's own first name is used only when no
                    // school name was found. Example: entity id 12, school 12 named "North", gives
                    // "North"; with no school 12 and a work node name "Depot", gives "Depot".
                    if (TextUtils.isEmpty(titleToInsert) &&
                            workNodeDTO.getName() != null &&
                            !workNodeDTO.getName().isEmpty()) {
                        contentValues.put("work_node_name", workNodeDTO.getName().get(0).getText());
                    } else {
                        contentValues.put("work_node_name", titleToInsert);
                    }
                    // The school code put above may still be replaced inside
                    // createWorkNodeContentValues by the work node's own alias.
                    createWorkNodeContentValues(contentValuesVector, contentValues, workNodeDTO);
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, WorkNodeEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear scan returning the code of the first school with this id and a non-null code, or
     * null. Integer.equals compares values, so ids above the boxed cache range still match.
     */
    private static String getSchoolCode(Integer entityID, List<SchoolDTO> schoolDTOList) {
        for (SchoolDTO schoolDTO : schoolDTOList) {
            if (schoolDTO.getId().equals(entityID) && schoolDTO.getSchoolCode() != null) {
                return schoolDTO.getSchoolCode();
            }
        }
        return null;
    }

    /**
     * Returns the first name text of the first school with this id, or null when none matches. The
     * matched school's name list must be non-empty, or get(0) throws.
     */
    private static String getNameOfWorkNode(Integer entityID, List<SchoolDTO> schoolDTOList) {
        for (SchoolDTO schoolDTO : schoolDTOList) {
            if (schoolDTO.getId().equals(entityID)) {
                return schoolDTO.getSchoolName().get(0).getText();
            }
        }
        return null;
    }

    /**
     * Stores the parsed work nodes in the static workNodeDTOList for parseSchoolDTO and writes
     * nothing, so it returns false on every path.
     */
    private static boolean parseWorkNodeDTO(Context context, String workNodeDTOs) throws JSONException {
        JSONArray workNodeDTOArray = new JSONArray(workNodeDTOs);
        if (workNodeDTOArray.length() != 0) {
            Type listType = new TypeToken<List<WorkNodeDTO>>() {
            }.getType();
            workNodeDTOList = AppUtils.getDateGSONObject().fromJson(workNodeDTOArray.toString(), listType);
        }
        return false;
    }

    /**
     * Completes a work node row that already holds its name and possibly a school code. Resulting
     * alias: the work node's aliasId when non-null, else the school code from the caller, else
     * null. Entity type and createdDateTime are required.
     */
    private static void createWorkNodeContentValues(Vector<ContentValues> contentValuesVector, ContentValues workNodeValues, WorkNodeDTO workNodeObj) {
        workNodeValues.put("worknode_id", workNodeObj.getId());
        if (!workNodeValues.containsKey("work_node_alias")) {
            workNodeValues.put("work_node_alias", workNodeObj.getAliasId());
        }
        workNodeValues.put("entity_id", workNodeObj.getEntityID());
        workNodeValues.put("entity_type", workNodeObj.getEntityType().getCode());
        if (workNodeObj.getAliasId() != null) {
            workNodeValues.put("work_node_alias", workNodeObj.getAliasId());
        }
        if (workNodeObj.getManager() != null) {
            workNodeValues.put("manager_id", workNodeObj.getManager().getActorId());
        }
        workNodeValues.put("is_active", workNodeObj.isActive);
        workNodeValues.put("created_datetime", workNodeObj.getCreatedDateTime().getTime());
        if (workNodeObj.getUpdatedDateTime() != null) {
            workNodeValues.put("updated_datetime", workNodeObj.getUpdatedDateTime().getTime());
        }
        contentValuesVector.add(workNodeValues);
    }

    /**
     * When the module is "CompleteUserDetail" (any case) the payload is ignored and false
     * returned. Otherwise each active workforce entry becomes one WorkforceEntry row; returns true
     * only when the bulk insert fails.
     */
    private static boolean parseWorkForceDTO(Context context, String workForceDTOs, String moduleName) throws JSONException {
        if(!moduleName.equalsIgnoreCase("CompleteUserDetail")) {
            JSONArray workForceDTOArray = new JSONArray(workForceDTOs);
            if (workForceDTOArray.length() != 0) {
                Type listType = new TypeToken<List<WorkForceDTO>>() {
                }.getType();
                List<WorkForceDTO> workForceDTOList = AppUtils.getDateGSONObject().fromJson(workForceDTOArray.toString(), listType);
                Vector<ContentValues> contentValuesVector = new Vector<>(workForceDTOArray.length());
                for (WorkForceDTO workForceObj : workForceDTOList) {
                    if(workForceObj.isActive){
                        createWorkForceContentValues(contentValuesVector, new ContentValues(), workForceObj);
                    }
                }
                if (!vectorBulkInsert(context, contentValuesVector, WorkforceEntry.CONTENT_URI)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Links a workforce record to its work node id; the work node and createdDateTime must be
     * present, the other dates are optional.
     */
    private static void createWorkForceContentValues(Vector<ContentValues> contentValuesVector, ContentValues workForceValues, WorkForceDTO workForceObj) {
        workForceValues.put("workforce_id", workForceObj.getId());
        workForceValues.put("worknode_id", workForceObj.getWorkNode().getId());
        workForceValues.put("role_hierarchy_structure", workForceObj.getRoleHierarchyStructure());
        workForceValues.put("user_role_id", workForceObj.getUserRole());
        workForceValues.put("tenant", workForceObj.getTenant());
        workForceValues.put("is_active", workForceObj.isActive);
        workForceValues.put("created_datetime", workForceObj.getCreatedDateTime().getTime());
        if (workForceObj.getUpdatedDateTime() != null) {
            workForceValues.put("updated_datetime", workForceObj.getUpdatedDateTime().getTime());
        }
        if (workForceObj.getAppCreatedDateTime() != null) {
            workForceValues.put("app_created_datetime", workForceObj.getAppCreatedDateTime().getTime());
        }
        if (workForceObj.getAppUpdatedDateTime() != null) {
            workForceValues.put("app_updated_datetime", workForceObj.getAppUpdatedDateTime().getTime());
        }
        contentValuesVector.add(workForceValues);
    }

    /**
     * The payload is a single JSON object, not an array. For modules other than
     * "CompleteUserDetail" an active user is written as user, address, contact, role and role
     * hierarchy rows; an inactive user writes nothing and returns false. For "CompleteUserDetail"
     * nothing is inserted and only the parent role preference is replaced.
     */
    private static boolean parseUserWrapperDTO(Context context, String userWrapperDTOs, String moduleName) throws JSONException {
        JSONObject userWrapperDTO = new JSONObject(userWrapperDTOs);
        if(!moduleName.equalsIgnoreCase("CompleteUserDetail")) {
            boolean isInsertFailObj = false;
            Type listType = new TypeToken<UserWrapperDTO>() {
            }.getType();
            UserWrapperDTO userWrapperDtoObj = AppUtils.getDateGSONObject().fromJson(userWrapperDTO.toString(), listType);
            // The user must be present in the wrapper; a null user throws NullPointerException
            // here.
            if (userWrapperDtoObj.getUserDTO().isActive) {
                Vector<ContentValues> userAddressVector = new Vector<>(userWrapperDTO.length());
                Vector<ContentValues> userContactVector = new Vector<>(userWrapperDTO.length());
                Vector<ContentValues> userVector = new Vector<>(userWrapperDTO.length());
                Vector<ContentValues> userRoleHierarchyVector = new Vector<>(userWrapperDTO.length());
                Vector<ContentValues> userRoleVector = new Vector<>(userWrapperDTO.length());
                ContentValues userValues = new ContentValues();
                // The tenant comes from the app's current tenant, not from the payload, and is
                // applied to the user, address and contact rows.
                int tenantId = AppUtils.getTenantId(context);
                userValues.put("tenant", tenantId);
                createUserContentValues(userVector, userValues, userWrapperDtoObj.getUserDTO());
                createUserAddressContentValues(userAddressVector, tenantId, userWrapperDtoObj.getUserAddressDTOList());
                // Every address row is given the wrapper's user id, replacing the value
                // createUserAddressContentValues put in user_id.
                for (ContentValues addressValues : userAddressVector) {
                    addressValues.put("user_id", userWrapperDtoObj.getUserDTO().getId());
                }
                createUserContactContentValues(userContactVector, tenantId, userWrapperDtoObj.getUserContactDTOList());
                // Roles and role hierarchy rows are both derived from the same hierarchy list, one
                // row each per active entry.
                createUserRoleContentValues(userRoleVector, tenantId, userWrapperDtoObj.getUserRoleHierarchyList());
                createUserRoleHierarchyContentValues(userRoleHierarchyVector, tenantId, userWrapperDtoObj.getUserRoleHierarchyList());
                // All five inserts are attempted even after one fails, and the flag records
                // whether any failed; rows that did insert stay written.
                if (!vectorBulkInsert(context, userVector, UserEntry.CONTENT_URI)) {
                    isInsertFailObj = true;
                }
                if (!vectorBulkInsert(context, userAddressVector, AddressEntry.CONTENT_URI)) {
                    isInsertFailObj = true;
                }
                if (!vectorBulkInsert(context, userContactVector, ContactEntry.CONTENT_URI)) {
                    isInsertFailObj = true;
                }
                if (!vectorBulkInsert(context, userRoleVector, UserRoleEntry.CONTENT_URI)) {
                    isInsertFailObj = true;
                }
                if (!vectorBulkInsert(context, userRoleHierarchyVector, UserRoleHierarchyEntry.CONTENT_URI)) {
                    isInsertFailObj = true;
                }
                return isInsertFailObj;
            }
        } else {
            Type listType = new TypeToken<UserWrapperDTO>() {
            }.getType();
            Set<String> parentRoleSet = new HashSet<>();
            UserWrapperDTO userWrapperDtoObj = AppUtils.getDateGSONObject().fromJson(userWrapperDTO.toString(), listType);
            // Builds the set of parent user-role ids, as strings, for hierarchy entries whose
            // parent role code does not contain "admin"; the check is case-sensitive, so "Admin"
            // is kept in the set.
            if(userWrapperDtoObj.getUserDTO().isActive && userWrapperDtoObj.getUserRoleHierarchyList() != null && !userWrapperDtoObj.getUserRoleHierarchyList().isEmpty()){
                for(UserRoleHierarchyDTO userRoleHierarchyDTO : userWrapperDtoObj.getUserRoleHierarchyList()){
                    if(!userRoleHierarchyDTO.getParentUserRoleId().getRole().getCode().contains("admin")) {
                        parentRoleSet.add(String.valueOf(userRoleHierarchyDTO.getParentUserRoleId().getId()));
                    }
                }
            }
            // Written in every case of this branch, so an inactive user or an empty hierarchy
            // replaces the preference with an empty set.
            PreferenceUtils.setStringSetPreferences(context, "key_parent_roles", parentRoleSet);
        }
        return false;
    }

    /**
     * One row per active hierarchy entry, holding the child and parent user-role ids and their
     * role codes. Both user roles and their roles must be present; the tenant argument is not
     * read.
     */
    private static void createUserRoleHierarchyContentValues(Vector<ContentValues> userRoleHierarchyVector, int tenantId, List<UserRoleHierarchyDTO> userRoleHierarchyList) {
        if (userRoleHierarchyList != null) {
            for (UserRoleHierarchyDTO userRoleHierarchyObj : userRoleHierarchyList) {
                if(userRoleHierarchyObj.isActive){
                    ContentValues userRoleHierarchyValues = new ContentValues();
                    userRoleHierarchyValues.put("role_id", userRoleHierarchyObj.getUserRoleId().getId());
                    userRoleHierarchyValues.put("parent_role_id", userRoleHierarchyObj.getParentUserRoleId().getId());
                    userRoleHierarchyValues.put("role_code", userRoleHierarchyObj.getUserRoleId().getRole().getCode());
                    userRoleHierarchyValues.put("parent_role_code", userRoleHierarchyObj.getParentUserRoleId().getRole().getCode());
                    userRoleHierarchyVector.add(userRoleHierarchyValues);
                }
            }
        }
    }

    /**
     * One user role row per active hierarchy entry, taken from the child user role. A user role
     * listed under two parents yields two rows with the same user_role_id.
     */
    private static void createUserRoleContentValues(Vector<ContentValues> userRoleVector, int tenantId, List<UserRoleHierarchyDTO> userRoleHierarchyList) {
        if (userRoleHierarchyList != null) {
            for (UserRoleHierarchyDTO userRoleHierarchyDTO : userRoleHierarchyList) {
                if(userRoleHierarchyDTO.isActive){
                    ContentValues userRoleValues = new ContentValues();
                    userRoleValues.put("user_role_id", userRoleHierarchyDTO.getUserRoleId().getId());
                    userRoleValues.put("label", userRoleHierarchyDTO.getUserRoleId().getRole().getRoleName());
                    userRoleValues.put("user_role_code", userRoleHierarchyDTO.getUserRoleId().getRole().getCode());
                    userRoleValues.put("user_id", userRoleHierarchyDTO.getUserRoleId().getUser().getId());
                    userRoleValues.put("is_active", userRoleHierarchyDTO.isActive);
                    if (userRoleHierarchyDTO.getCreatedDateTime() != null) {
                        userRoleValues.put("created_datetime", userRoleHierarchyDTO.getCreatedDateTime().getTime());
                    }
                    if (userRoleHierarchyDTO.getUpdatedDateTime() != null) {
                        userRoleValues.put("updated_datetime", userRoleHierarchyDTO.getUpdatedDateTime().getTime());
                    }
                    if (userRoleHierarchyDTO.getAppCreatedDateTime() != null) {
                        userRoleValues.put("app_created_datetime", userRoleHierarchyDTO.getAppCreatedDateTime().getTime());
                    }
                    if (userRoleHierarchyDTO.getAppUpdatedDateTime() != null) {
                        userRoleValues.put("app_updated_datetime", userRoleHierarchyDTO.getAppUpdatedDateTime().getTime());
                    }
                    userRoleVector.add(userRoleValues);
                }
            }
        }
    }

    /**
     * One contact row per active contact of a non-null list. The user, the contact and its contact
     * type must be present, and createdDateTime is required.
     */
    private static void createUserContactContentValues(Vector<ContentValues> userContactVector, int tenantId, List<UserContactDTO> userContactDTOList) {
        if (userContactDTOList != null) {
            for (UserContactDTO userContactDTO : userContactDTOList) {
                if (userContactDTO.isActive) {
                    ContentValues userContactValues = new ContentValues();
                    userContactValues.put("tenant", tenantId);
                    userContactValues.put("user_id", userContactDTO.getUser().getId());
                    userContactValues.put("user_contact_id", userContactDTO.getId());
                    userContactValues.put("contact_id", userContactDTO.getContact().getId());
                    userContactValues.put("contact_type", userContactDTO.getContact().getContactType().getDataCode());
                    userContactValues.put("contact_value", userContactDTO.getContact().getContactValue());
                    userContactValues.put("primary_contact", userContactDTO.getPrimaryContact());
                    userContactValues.put("is_active", userContactDTO.isActive);
                    userContactValues.put("created_datetime", userContactDTO.getCreatedDateTime().getTime());
                    if (userContactDTO.getUpdatedDateTime() != null) {
                        userContactValues.put("updated_datetime", userContactDTO.getUpdatedDateTime().getTime());
                    }
                    if (userContactDTO.getAppCreatedDateTime() != null) {
                        userContactValues.put("app_created_datetime", userContactDTO.getAppCreatedDateTime().getTime());
                    }
                    if (userContactDTO.getAppUpdatedDateTime() != null) {
                        userContactValues.put("app_updated_datetime", userContactDTO.getAppUpdatedDateTime().getTime());
                    }
                    userContactVector.add(userContactValues);
                }
            }
        }
    }

    /**
     * One address row per active address of a non-null list. user_id is filled with the address
     * record's own id here and is replaced by the caller with the wrapper's user id. City is
     * optional; state, country and createdDateTime are required.
     */
    private static void createUserAddressContentValues(Vector<ContentValues> userAddressVector, int tenantId, List<UserAddressDTO> userAddressDTOList) {
        if (userAddressDTOList != null) {
            for (UserAddressDTO userAddressDTO : userAddressDTOList) {
                if (userAddressDTO.isActive) {
                    ContentValues userAddressValues = new ContentValues();
                    userAddressValues.put("tenant", tenantId);
                    userAddressValues.put("user_id", userAddressDTO.getId());
                    userAddressValues.put("user_address_id", userAddressDTO.getId());
                    userAddressValues.put("address_id", userAddressDTO.getAddress().getId());
                    userAddressValues.put("address1", userAddressDTO.getAddress().getAddressLine1());
                    userAddressValues.put("address2", userAddressDTO.getAddress().getAddressLine2());
                    if (userAddressDTO.getAddress().getCity() != null && userAddressDTO.getAddress().getCity().getDataCode() != null) {
                        userAddressValues.put("city", userAddressDTO.getAddress().getCity().getDataCode());
                    }
                    userAddressValues.put("state", userAddressDTO.getAddress().getState().getDataCode());
                    userAddressValues.put("country", userAddressDTO.getAddress().getCountry().getDataCode());
                    userAddressValues.put("pincode", userAddressDTO.getAddress().getPinCode());
                    userAddressValues.put("is_active", userAddressDTO.isActive);
                    userAddressValues.put("created_datetime", userAddressDTO.getCreatedDateTime().getTime());
                    if (userAddressDTO.getUpdatedDateTime() != null) {
                        userAddressValues.put("updated_datetime", userAddressDTO.getUpdatedDateTime().getTime());
                    }
                    if (userAddressDTO.getAppCreatedDateTime() != null) {
                        userAddressValues.put("app_created_datetime", userAddressDTO.getAppCreatedDateTime().getTime());
                    }
                    if (userAddressDTO.getAppUpdatedDateTime() != null) {
                        userAddressValues.put("app_updated_datetime", userAddressDTO.getAppUpdatedDateTime().getTime());
                    }
                 userAddressVector.add(userAddressValues);
                }
            }
        }
    }

    /**
     * Adds the user row only when the user is active; the caller has already put the tenant into
     * userValues. name holds just the first name.
     */
    private static void createUserContentValues(Vector<ContentValues> userVector, ContentValues userValues, UserDTO userDTO) {
        if (userDTO.isActive) {
            userValues.put("user_id", userDTO.getId());
            userValues.put("name", userDTO.getFirstName());
            userValues.put("login", userDTO.getLogin());
            userValues.put("is_active", userDTO.isActive);
            userValues.put("created_datetime", userDTO.getCreatedDateTime().getTime());
            if (userDTO.getUpdatedDateTime() != null) {
                userValues.put("updated_datetime", userDTO.getUpdatedDateTime().getTime());
            }
            if (userDTO.getAppCreatedDateTime() != null) {
                userValues.put("app_created_datetime", userDTO.getAppCreatedDateTime().getTime());
            }
            if (userDTO.getAppUpdatedDateTime() != null) {
                userValues.put("app_updated_datetime", userDTO.getAppUpdatedDateTime().getTime());
            }
            userVector.add(userValues);
        }
    }

    /**
     * Parses a JSON array of assessee records. Each active record yields one row in
     * AssessmentinstanceAssesseeEntry and one row per active default response in
     * AIADefaultResponseEntry, linked by the record's id. The assessee rows are inserted first; if
     * that fails, the responses are not inserted. Returns true when either insert fails.
     */
    private static boolean parseAssessmentInstanceAssessDTO(Context context, String assessmentInstanceAssessDTOs) throws JSONException {
        JSONArray assessmentInstanceAssessArray = new JSONArray(assessmentInstanceAssessDTOs);
        if (assessmentInstanceAssessArray.length() != 0) {
            Type listType = new TypeToken<List<AssessmentInstanceAssesseDTO>>() {
            }.getType();
            List<AssessmentInstanceAssesseDTO> assessmentInstanceAssesseDTOList = AppUtils.getDateGSONObject().fromJson(assessmentInstanceAssessArray.toString(), listType);
            Vector<ContentValues> assessmentInstAssessVect = new Vector<>(assessmentInstanceAssessArray.length());
            Vector<ContentValues> assessmentInstAssessRespVec = new Vector<>();
            for (AssessmentInstanceAssesseDTO assessmentInstanceAssessDTO : assessmentInstanceAssesseDTOList) {
                if(assessmentInstanceAssessDTO.isActive){
                    createAssessmentInstanceAssessContentValues(assessmentInstAssessVect, new ContentValues(), assessmentInstanceAssessDTO);
                    // The default response list of each active record is iterated without a null
                    // check, so it must be present, possibly empty.
                    for (AIADefaultResponseDTO aiaDefaultResponseDTO : assessmentInstanceAssessDTO.getaIADefaultResponseList()) {
                        if(aiaDefaultResponseDTO.isActive){
                            ContentValues assessInstAssessRespVal = new ContentValues();
                            assessInstAssessRespVal.put("assessment_instance_assessee_id", assessmentInstanceAssessDTO.getId());
                            createAIAContentValues(assessmentInstAssessRespVec, assessInstAssessRespVal, aiaDefaultResponseDTO);
                        }
                    }
                }
            }
            if (!vectorBulkInsert(context, assessmentInstAssessVect, AssessmentinstanceAssesseeEntry.CONTENT_URI)) {
                return true;
            }
            if (!vectorBulkInsert(context, assessmentInstAssessRespVec, AIADefaultResponseEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Appends one response row when the response is non-null and active; the caller has set
     * assessment_instance_assessee_id. tenant is only stored when the section question and its
     * question are present. Only the first subjective response text is kept.
     */
    private static void createAIAContentValues(Vector<ContentValues> assessmentInstAssessRespVec, ContentValues assessInstAssessRespVal, AIADefaultResponseDTO aiaDefaultResponseDTO) {
        if (aiaDefaultResponseDTO!=null && aiaDefaultResponseDTO.isActive) {
            if (aiaDefaultResponseDTO.getOptionId() != null) {
                assessInstAssessRespVal.put("option_id", aiaDefaultResponseDTO.getOptionId().getId());
            }
            if (aiaDefaultResponseDTO.getSectionQuestion() != null) {
                assessInstAssessRespVal.put("section_question_id", aiaDefaultResponseDTO.getSectionQuestion().getId());
            }
            if (aiaDefaultResponseDTO.getSectionQuestion() != null && aiaDefaultResponseDTO.getSectionQuestion().getQuestion() != null) {
                assessInstAssessRespVal.put("question_id", aiaDefaultResponseDTO.getSectionQuestion().getQuestion().getId());
                assessInstAssessRespVal.put("tenant", aiaDefaultResponseDTO.getTenant());
            }
            if (aiaDefaultResponseDTO.getdRSubjectiveResponseList() != null && aiaDefaultResponseDTO.getdRSubjectiveResponseList().size() > 0) {
                if (aiaDefaultResponseDTO.getdRSubjectiveResponseList().get(0) != null) {
                    assessInstAssessRespVal.put("response_text", aiaDefaultResponseDTO.getdRSubjectiveResponseList().get(0).getResponseText());
                }
            }
            assessmentInstAssessRespVec.add(assessInstAssessRespVal);
        }
    }

    /**
     * Appends one assessee row when the record is non-null and active, putting each column only
     * when its source is non-null. When a question paper set is present, its assessment must be
     * present too, since assessment_id is read from it.
     */
    private static void createAssessmentInstanceAssessContentValues(Vector<ContentValues> assessmentInstAssessVect, ContentValues assessInstAssessVal, AssessmentInstanceAssesseDTO assessInstAssessObj) {
        if (assessInstAssessObj!=null && assessInstAssessObj.isActive) {
            if (assessInstAssessObj.getAssessmentInstance() != null) {
                assessInstAssessVal.put("assessment_instance_id", assessInstAssessObj.getAssessmentInstance().getId());
            }
            if (assessInstAssessObj.getId() != null) {
                assessInstAssessVal.put("assessment_instance_assess_id", assessInstAssessObj.getId());
            }
            if (assessInstAssessObj.getAssessmentTaken() != null) {
                assessInstAssessVal.put("assessment_taken_code", assessInstAssessObj.getAssessmentTaken().getCode());
            }
            if (assessInstAssessObj.getqPSets() != null) {
                assessInstAssessVal.put("qp_set", assessInstAssessObj.getqPSets().getId());
                assessInstAssessVal.put("assessment_id", assessInstAssessObj.getqPSets().getAssessment().getId());
            }
            if (assessInstAssessObj.getMarksObtained() != null) {
                assessInstAssessVal.put("marksObtained", assessInstAssessObj.getMarksObtained());
            }
            if (assessInstAssessObj.getTenant() != null) {
                assessInstAssessVal.put("tenant", assessInstAssessObj.getTenant());
            }
            if (assessInstAssessObj.getStatusOfResult() != null) {
                assessInstAssessVal.put("statusOfResult", assessInstAssessObj.getStatusOfResult().getCode());
            }
            if (assessInstAssessObj.getAssessor() != null) {
                assessInstAssessVal.put("assessor_actor_id", assessInstAssessObj.getAssessor().getActorId());
            }
            if (assessInstAssessObj.getAssessorType() != null) {
                assessInstAssessVal.put("assessor_actor_type", assessInstAssessObj.getAssessorType().getCode());
            }
            if (assessInstAssessObj.getNotes() != null) {
                assessInstAssessVal.put("notes", assessInstAssessObj.getNotes());
            }
            if (assessInstAssessObj.getAssessee() != null) {
                // assessee_type and assessee_id come together from the assessee actor; with no
                // assessee both columns are absent.
                assessInstAssessVal.put("assessee_type", assessInstAssessObj.getAssessee().getActorType());
                assessInstAssessVal.put("assessee_id", assessInstAssessObj.getAssessee().getActorId());
            }
            if (assessInstAssessObj.getResult() != null) {
                assessInstAssessVal.put("result", assessInstAssessObj.getResult());
            }
            assessInstAssessVal.put("is_active", assessInstAssessObj.isActive);
            if (assessInstAssessObj.getCreatedDateTime() != null) {
                assessInstAssessVal.put("created_datetime", assessInstAssessObj.getCreatedDateTime().getTime());
            }
            if (assessInstAssessObj.getUpdatedDateTime() != null) {
                assessInstAssessVal.put("updated_datetime", assessInstAssessObj.getUpdatedDateTime().getTime());
            }
            if (assessInstAssessObj.getAppCreatedDateTime() != null) {
                assessInstAssessVal.put("app_created_datetime", assessInstAssessObj.getAppCreatedDateTime().getTime());
            }

            if (assessInstAssessObj.getAppUpdatedDateTime() != null) {
                assessInstAssessVal.put("app_updated_datetime", assessInstAssessObj.getAppUpdatedDateTime().getTime());
            }
            assessmentInstAssessVect.add(assessInstAssessVal);
        }
    }

    /**
     * Parses a JSON array of assessment instances and bulk inserts each active one into
     * AssessmentinstanceEntry. Returns true only when the bulk insert fails.
     */
    private static boolean parseAssessmentInstanceDTO(Context context, String assessmentInstanceDTOs) throws JSONException {
        JSONArray assessmentInstanceArray = new JSONArray(assessmentInstanceDTOs);
        if (assessmentInstanceArray.length() != 0) {
            Type listType = new TypeToken<List<AssessmentInstanceDTO>>() {
            }.getType();
            List<AssessmentInstanceDTO> assessInstanceDtoList = AppUtils.getDateGSONObject().fromJson(assessmentInstanceArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(assessmentInstanceArray.length());
            for (AssessmentInstanceDTO assessmentInstanceObj : assessInstanceDtoList) {
                if(assessmentInstanceObj.isActive){
                    createAssessmentInstanceContentValues(contentValuesVector, new ContentValues(), assessmentInstanceObj);
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, AssessmentinstanceEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The assessment and a non-empty instance name list are required; the name is the first
     * entry's text. Dates are optional and stored as epoch milliseconds.
     */
    private static void createAssessmentInstanceContentValues(Vector<ContentValues> contentValuesVector, ContentValues assessInstValues, AssessmentInstanceDTO assessInstObj) {
        assessInstValues.put("academic_session", assessInstObj.getAcademicSession());
        assessInstValues.put("assessment_id", assessInstObj.getAssessment().getId());
        assessInstValues.put("name", assessInstObj.getAsmtInstName().get(0).getText());
        assessInstValues.put("assessment_instance_id", assessInstObj.getId());
        if (assessInstObj.getTestType() != null) {
            assessInstValues.put("test_type", assessInstObj.getTestType().getCode());
        }
        assessInstValues.put("tenant", assessInstObj.getTenant());
        if (assessInstObj.getStartDate() != null) {
            assessInstValues.put("start_date", assessInstObj.getStartDate().getTime());
        }
        if (assessInstObj.getEndDate() != null) {
            assessInstValues.put("end_date", assessInstObj.getEndDate().getTime());
        }
        assessInstValues.put("duration", assessInstObj.getDuration());
        assessInstValues.put("is_active", assessInstObj.isActive);
        if (assessInstObj.getCreatedDateTime() != null) {
            assessInstValues.put("created_datetime", assessInstObj.getCreatedDateTime().getTime());
        }
        if (assessInstObj.getUpdatedDateTime() != null) {
            assessInstValues.put("updated_datetime", assessInstObj.getUpdatedDateTime().getTime());
        }
        if (assessInstObj.getAppCreatedDateTime() != null) {
            assessInstValues.put("app_created_datetime", assessInstObj.getAppCreatedDateTime().getTime());
        }
        if (assessInstObj.getAppUpdatedDateTime() != null) {
            assessInstValues.put("app_updated_datetime", assessInstObj.getAppUpdatedDateTime().getTime());
        }
        contentValuesVector.add(assessInstValues);
    }

    /**
     * Parses a JSON array of question paper set entries and bulk inserts each active one into
     * QuestionPaperSetEntry. Returns true only when the bulk insert fails.
     */
    private static boolean parseQuestionPaperSetDTO(Context context, String questionPaperSetDTOs) throws JSONException {
        JSONArray questionPaperSetArray = new JSONArray(questionPaperSetDTOs);
        if (questionPaperSetArray.length() != 0) {
            Type listType = new TypeToken<List<QuestionPaperSetDTO>>() {
            }.getType();
            List<QuestionPaperSetDTO> questionPaperSetList = AppUtils.getDateGSONObject().fromJson(questionPaperSetArray.toString(), listType);
            Vector<ContentValues> questionPaperSetVect = new Vector<>(questionPaperSetArray.length());
            for (QuestionPaperSetDTO questionPaperSetObj : questionPaperSetList) {
                if(questionPaperSetObj.isActive){
                    createQuestionPaperSetContentValues(questionPaperSetVect, new ContentValues(), questionPaperSetObj);
                }
            }
            if (!vectorBulkInsert(context, questionPaperSetVect, QuestionPaperSetEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each entry ties a section question and its question to a question paper set, with the
     * question's number in that set; the section question, its question and the set are all
     * required.
     */
    private static void createQuestionPaperSetContentValues(Vector<ContentValues> questionPaperSetVect, ContentValues questionPaperSetValues, QuestionPaperSetDTO questionPaperSetObj) {
        questionPaperSetValues.put("question_id", questionPaperSetObj.getSectionQuestion().getQuestion().getId());
        questionPaperSetValues.put("qp_set_id", questionPaperSetObj.getqPSets().getId());
        questionPaperSetValues.put("section_question_id", questionPaperSetObj.getSectionQuestion().getId());
        questionPaperSetValues.put("qp_set_code", questionPaperSetObj.getqPSets().getqPSetsCode());
        questionPaperSetValues.put("question_number", questionPaperSetObj.getQuestionNumber());
        questionPaperSetValues.put("is_active", questionPaperSetObj.isActive);
        if (questionPaperSetObj.createdDateTime != null) {
            questionPaperSetValues.put("created_datetime", questionPaperSetObj.createdDateTime.getTime());
        }
        if (questionPaperSetObj.getUpdatedDateTime() != null) {
            questionPaperSetValues.put("updated_datetime", questionPaperSetObj.getUpdatedDateTime().getTime());
        }
        questionPaperSetVect.add(questionPaperSetValues);
    }

    /**
     * Parses a JSON array of question paper sets and bulk inserts each active one into QpsetEntry.
     * Returns true only when the bulk insert fails.
     */
    private static boolean parseQPSetDTO(Context context, String qPSetsDTOs) throws JSONException {
        JSONArray qPSetsArray = new JSONArray(qPSetsDTOs);
        if (qPSetsArray.length() != 0) {
            Type listType = new TypeToken<List<QPSetsDTO>>() {
            }.getType();
            List<QPSetsDTO> qPSetsDTOList = AppUtils.getDateGSONObject().fromJson(qPSetsArray.toString(), listType);
            Vector<ContentValues> qPSetsDTOVect = new Vector<>(qPSetsArray.length());
            for (QPSetsDTO qPSetsObj : qPSetsDTOList) {
                if(qPSetsObj.isActive){
                    createQPSetContentValues(qPSetsDTOVect, new ContentValues(), qPSetsObj);
                }
            }
            if (!vectorBulkInsert(context, qPSetsDTOVect, QpsetEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Each set row stores its assessment id and code; the assessment is required.
     */
    private static void createQPSetContentValues(Vector<ContentValues> qPSetsDTOVect, ContentValues qPSetValues, QPSetsDTO qPSetsObj) {
        qPSetValues.put("assessment_id", qPSetsObj.getAssessment().getId());
        qPSetValues.put("tenant", qPSetsObj.getTenant());
        qPSetValues.put("qp_set_id", qPSetsObj.getId());
        qPSetValues.put("qpset_code", qPSetsObj.getqPSetsCode());
        qPSetValues.put("is_active", qPSetsObj.isActive);
        if (qPSetsObj.getCreatedDateTime() != null) {
            qPSetValues.put("created_datetime", qPSetsObj.getCreatedDateTime().getTime());
        }
        if (qPSetsObj.updatedDateTime != null) {
            qPSetValues.put("updated_datetime", qPSetsObj.updatedDateTime.getTime());
        }
        qPSetsDTOVect.add(qPSetValues);
    }

    /**
     * Parses a JSON array of questions. Each active question yields one QuestionEntry row plus one
     * OptionEntry row per active default option. Questions are inserted first, and options only if
     * that succeeds. Returns true when either insert fails.
     */
    private static boolean parseQuestionDTO(Context context, String questionDTOs) throws JSONException {
        JSONArray questionDTOArray = new JSONArray(questionDTOs);
        if (questionDTOArray.length() != 0) {
            Type listType = new TypeToken<List<QuestionDTO>>() {
            }.getType();
            List<QuestionDTO> questionDTOList = AppUtils.getDateGSONObject().fromJson(questionDTOArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(questionDTOArray.length());
            Vector<ContentValues> optionVect = new Vector<>(questionDTOArray.length());
            for (QuestionDTO questionObj : questionDTOList) {
                if(questionObj.isActive) {
                    ContentValues questionValues = new ContentValues();
                    // The tenant is put here because createQuestionContentValues does not set it.
                    questionValues.put("tenant", questionObj.getTenant());
                    createQuestionContentValues(contentValuesVector, questionValues, questionObj);
                    createOptionContentValues(optionVect, questionObj.getDefaultOptionsList(), questionObj.getId());
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, QuestionEntry.CONTENT_URI)) {
                return true;
            }
            if (!vectorBulkInsert(context, optionVect, OptionEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * One option row per active default option, keyed by the owning question id. The list, each
     * option and a non-empty option name list are required. text and lang come from the first name
     * entry only. is_active stores the option's own flag, while the filter uses the mapping's
     * flag.
     */
    private static void createOptionContentValues(Vector<ContentValues> contentValuesVector, List<DefaultOptionsDTO> defaultOptionsList, Integer questionId) {
        for (DefaultOptionsDTO optionObj : defaultOptionsList) {
            if(optionObj.isActive){
                ContentValues optionValues = new ContentValues();
                optionValues.put("question_id", questionId);
                optionValues.put("option_id", optionObj.getOptions().getId());
                optionValues.put("sequence_order", optionObj.getOrderNo());
                if (optionObj.getIsCorrect() != null) {
                    optionValues.put("is_correct", optionObj.getIsCorrect());
                }
                optionValues.put("text", optionObj.getOptions().getOptionName().get(0).getText());
                optionValues.put("lang", optionObj.getOptions().getOptionName().get(0).getLanguageCode());
                // Only the first attachment's path is stored, and only when it is non-null.
                if (optionObj.getOptions().getAttachmentList() != null && optionObj.getOptions().getAttachmentList().size() > 0 && optionObj.getOptions().getAttachmentList().get(0).getPath() != null) {
                    optionValues.put("attachment_path", optionObj.getOptions().getAttachmentList().get(0).getPath());
                }
                optionValues.put("weight", optionObj.getWeight());
                optionValues.put("is_active", optionObj.getOptions().isActive);
                if (optionObj.getOptions().getCreatedDateTime() != null) {
                    optionValues.put("created_datetime", optionObj.getOptions().getCreatedDateTime().getTime());
                }
                if (optionObj.getOptions().getUpdatedDateTime() != null) {
                    optionValues.put("updated_datetime", optionObj.getOptions().getUpdatedDateTime().getTime());
                }
                contentValuesVector.add(optionValues);
            }
        }
    }

    /**
     * Needs a non-empty question name list, a question type and a subtype. text and Lang come from
     * the first name entry; question_skill_id is the first skill's id, when any.
     */
    private static void createQuestionContentValues(Vector<ContentValues> contentValuesVector, ContentValues questionValues, QuestionDTO questionObj) {
        questionValues.put("question_id", questionObj.getId());
        questionValues.put("text", questionObj.getQuestionName().get(0).getText());
        questionValues.put("question_code", questionObj.getQuestionCode());
        if (questionObj.getlTLDSkillList() != null && !questionObj.getlTLDSkillList().isEmpty()) {
            questionValues.put("question_skill_id", questionObj.getlTLDSkillList().get(0).getId());
        }
        if (questionObj.getQuestionClass() != null) {
            questionValues.put("question_class", questionObj.getQuestionClass().getCode());
        }
        questionValues.put("question_type", questionObj.getQuestionType().getCode());
        questionValues.put("question_subtype", questionObj.getQuestionSubtype().getCode());
        if (questionObj.getAttachmentList() != null && !questionObj.getAttachmentList().isEmpty() && questionObj.getAttachmentList().get(0).getPath() != null) {
            questionValues.put("attachment_path", questionObj.getAttachmentList().get(0).getPath());
        }
        questionValues.put("Lang", questionObj.getQuestionName().get(0).getLanguageCode());
        questionValues.put("weight", questionObj.getWeight());
        questionValues.put("is_active", questionObj.isActive);
        if (questionObj.getCreatedDateTime() != null) {
            questionValues.put("created_datetime", questionObj.getCreatedDateTime().getTime());
        }
        if (questionObj.getUpdatedDateTime() != null) {
            questionValues.put("updated_datetime", questionObj.getUpdatedDateTime().getTime());
        }
        // is_mandatory is derived from the notes text: "1" (any case) gives true; "0", "yes", an
        // empty string or null give false.
        if (questionObj.getNotes() != null && !questionObj.getNotes().isEmpty()) {
            questionValues.put("is_mandatory", questionObj.getNotes().equalsIgnoreCase("1"));
        } else {
            questionValues.put("is_mandatory", false);
        }
        questionValues.put("is_active", questionObj.isActive);
        contentValuesVector.add(questionValues);
    }

    /**
     * Parses a JSON array of links between production steps and assessments. Each active link
     * yields a link row and a full assessment row, so an assessment used by two steps is written
     * twice. Links are inserted before assessments; returns true when either insert fails.
     */
    private static boolean parseProductionStepAssessmentDTO(Context context, String productionStepAssessmentDTOs) throws JSONException {
        JSONArray productionStepAssessmentArray = new JSONArray(productionStepAssessmentDTOs);
        if (productionStepAssessmentArray.length() != 0) {
            Type listType = new TypeToken<List<ProductionStepAssessmentDTO>>() {
            }.getType();
            List<ProductionStepAssessmentDTO> productionStepAssessmentDTOList = AppUtils.getDateGSONObject().fromJson(productionStepAssessmentArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(productionStepAssessmentArray.length());
            Vector<ContentValues> assessmentVect = new Vector<>(productionStepAssessmentArray.length());
            for (ProductionStepAssessmentDTO productionAssessmentObj : productionStepAssessmentDTOList) {
                if(productionAssessmentObj.isActive){
                    createProductionStepAssessmentContentValues(contentValuesVector, new ContentValues(), productionAssessmentObj);
                    createAssessmentContentValues(assessmentVect, new ContentValues(), productionAssessmentObj.getAssessment());
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, ProductionStepAssessmentEntry.CONTENT_URI)) {
                return true;
            }
            if (!vectorBulkInsert(context, assessmentVect, AssessmentEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires a non-empty assessment name list and an assessment type; name is the first entry's
     * text. The assessment mode is optional. total_mark comes from getTotallMarks().
     */
    private static void createAssessmentContentValues(Vector<ContentValues> contentValuesVector, ContentValues assessmentValues, AssessmentDTO assessmentObj) {
        assessmentValues.put("assessment_id", assessmentObj.getId());
        assessmentValues.put("assessment_code", assessmentObj.getAssessmentCode());
        assessmentValues.put("domain", assessmentObj.getDomain());
        assessmentValues.put("context", assessmentObj.getContext());
        if (assessmentObj.getAssessmentMode() != null && assessmentObj.getAssessmentMode().getCode() != null) {
            assessmentValues.put("assessment_mode", assessmentObj.getAssessmentMode().getCode());
        }
        assessmentValues.put("name", assessmentObj.getAssessmentName().get(0).getText());
        assessmentValues.put("assessment_type", assessmentObj.getAssessmentType().getCode());
        if (assessmentObj.getCreatedDateTime() != null) {
            assessmentValues.put("created_datetime", assessmentObj.getCreatedDateTime().getTime());
        }
        if (assessmentObj.getUpdatedDateTime() != null) {
            assessmentValues.put("updated_datetime", assessmentObj.getUpdatedDateTime().getTime());
        }
        assessmentValues.put("is_active", assessmentObj.isActive);
        assessmentValues.put("levelCode", assessmentObj.getLevelCode());
        assessmentValues.put("subjectCode", assessmentObj.getSubjectCode());
        assessmentValues.put("tenant", assessmentObj.getTenant());
        assessmentValues.put("total_mark", assessmentObj.getTotallMarks());
        contentValuesVector.add(assessmentValues);
    }

    /**
     * Only the assessment id and the step value are stored; the step value is put exactly as
     * getProductionStep() returns it.
     */
    private static void createProductionStepAssessmentContentValues(Vector<ContentValues> contentValuesVector, ContentValues productionStepValues, ProductionStepAssessmentDTO productionAssessmentObj) {
        productionStepValues.put("assessment_id", productionAssessmentObj.getAssessment().getId());
        productionStepValues.put("step_id", productionAssessmentObj.getProductionStep());
        contentValuesVector.add(productionStepValues);

    }

    /**
     * Parses a JSON array of activity instances and writes each active one into MTAInstanceEntry
     * with the app's tenant and the productionProcessInstanceId request attribute of this call.
     * Returns true only when the bulk insert fails.
     */
    private static boolean parseMTAInstanceDTO(Context context, String materialTransActivityInstanceDTOs, JSONArray reqAttributeList) throws JSONException {
        JSONArray materialTransActivityInstanceArray = new JSONArray(materialTransActivityInstanceDTOs);
        if (materialTransActivityInstanceArray.length() != 0) {
            Type listType = new TypeToken<List<MTAInstanceDTO>>() {
            }.getType();
            List<MTAInstanceDTO> materialTransActivityInstanceList = AppUtils.getDateGSONObject().fromJson(materialTransActivityInstanceArray.toString(), listType);
            Vector<ContentValues> contentValuesVector = new Vector<>(materialTransActivityInstanceArray.length());
            // An absent attribute gives 0; a present one must parse as an int or
            // NumberFormatException escapes to the caller.
            int productionProcessInstanceId = !getReqAttributeValue(reqAttributeList, "productionProcessInstanceId").isEmpty() ? Integer.parseInt(getReqAttributeValue(reqAttributeList, "productionProcessInstanceId")) : 0;
            for (MTAInstanceDTO materialTransActivityInstanceObj : materialTransActivityInstanceList) {
                if(materialTransActivityInstanceObj.isActive){
                    ContentValues materialTransActivityInstanceValues = new ContentValues();
                    materialTransActivityInstanceValues.put("tenant", AppUtils.getTenantId(context));
                    materialTransActivityInstanceValues.put("production_process_instance_id", productionProcessInstanceId);
                    createMTAInstanceContentValues(contentValuesVector, materialTransActivityInstanceValues, materialTransActivityInstanceObj);
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, MTAInstanceEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scans the request attributes for entries whose attrName equals the given name ignoring case
     * and returns the matching entry's attrValue, or "" when none matches. Example:
     * [{attrName:"mtaInstanceId", attrValue:"45"}] with "MTAINSTANCEID" gives "45". Each entry
     * must have attrName and a matching entry attrValue, or getString throws JSONException.
     */
    private static String getReqAttributeValue(JSONArray reqAttributeList, String attrName) throws JSONException {
        String attrValue = "";
        for (int i = 0; i < reqAttributeList.length(); i++) {
            if (reqAttributeList.getJSONObject(i).getString("attrName").equalsIgnoreCase(attrName)) {
                attrName = reqAttributeList.getJSONObject(i).getString("attrValue");
                attrValue = attrName;
            }
        }
        return attrValue;
    }

    /**
     * Fills an instance row that already holds tenant and production_process_instance_id. The
     * assigned actor is required; status and all dates are optional.
     */
    private static void createMTAInstanceContentValues(Vector<ContentValues> contentValuesVector, ContentValues materialTransActivityInstanceVal, MTAInstanceDTO materialTransActivityInstanceObj) {
        materialTransActivityInstanceVal.put("mta_instance_id", materialTransActivityInstanceObj.getId());
        materialTransActivityInstanceVal.put("material_trans_activity_id", materialTransActivityInstanceObj.getMaterialTransActivityId());
        materialTransActivityInstanceVal.put("production_step_id", materialTransActivityInstanceObj.getProductionStepId());
        // Non-empty notes are stored as a unit-of-measure pair with the fixed type "DROP_REASON";
        // empty or null notes leave both columns out.
        if (materialTransActivityInstanceObj.getNotes() != null && !materialTransActivityInstanceObj.getNotes().isEmpty()) {
            materialTransActivityInstanceVal.put("uom_type", "DROP_REASON");
            materialTransActivityInstanceVal.put("uom_value", materialTransActivityInstanceObj.getNotes());
        }
        if (materialTransActivityInstanceObj.getStatus() != null) {
            materialTransActivityInstanceVal.put("status", materialTransActivityInstanceObj.getStatus().getDataCode());
        }
        materialTransActivityInstanceVal.put("assigned_to_actor_id", materialTransActivityInstanceObj.getAssignedTo().getActorId());
        // Two columns come from the assigned actor: its actor id and its own record id.
        materialTransActivityInstanceVal.put("assigned_to_actor_id_p_a_id", materialTransActivityInstanceObj.getAssignedTo().getId());
        materialTransActivityInstanceVal.put("is_active", materialTransActivityInstanceObj.isActive);
        if (materialTransActivityInstanceObj.getActualStartDateTime() != null) {
            materialTransActivityInstanceVal.put("actual_start_date_time", materialTransActivityInstanceObj.getActualStartDateTime().getTime());

        }
        if (materialTransActivityInstanceObj.getEndDateTime() != null) {
            materialTransActivityInstanceVal.put("actual_end_date_time", materialTransActivityInstanceObj.getEndDateTime().getTime());

        }
        if (materialTransActivityInstanceObj.getAppCreatedDateTime() != null) {
            materialTransActivityInstanceVal.put("app_created_datetime", materialTransActivityInstanceObj.getAppCreatedDateTime().getTime());

        }

        if (materialTransActivityInstanceObj.getAppUpdatedDateTime() != null) {
            materialTransActivityInstanceVal.put("app_updated_datetime", materialTransActivityInstanceObj.getAppUpdatedDateTime().getTime());

        }
        if (materialTransActivityInstanceObj.getCreatedDateTime() != null) {
            materialTransActivityInstanceVal.put("created_datetime", materialTransActivityInstanceObj.getCreatedDateTime().getTime());

        }
        if (materialTransActivityInstanceObj.getUpdatedDateTime() != null) {
            materialTransActivityInstanceVal.put("updated_datetime", materialTransActivityInstanceObj.getUpdatedDateTime().getTime());

        }
        contentValuesVector.add(materialTransActivityInstanceVal);
    }

    /**
     * Parses a JSON array of production process instances. Each active instance is inserted on its
     * own unless a row with the same type, process id and assignee already exists; each inserted
     * instance is followed by a bulk insert of its activity mapper rows. Instances inserted before
     * a failing mapper insert stay written.
     */
    private static boolean parseProductionProcessInstanceDTO(Context context, String productionProcessInstanceDTOs) throws JSONException {
        JSONArray productionProcessInstanceArray = new JSONArray(productionProcessInstanceDTOs);
        if (productionProcessInstanceArray.length() != 0) {
            Type listType = new TypeToken<List<ProductionProcessInstanceDTO>>() {
            }.getType();
            List<ProductionProcessInstanceDTO> productionProcessInstanceList = AppUtils.getDateGSONObject().fromJson(productionProcessInstanceArray.toString(), listType);
            for (ProductionProcessInstanceDTO productionProcessInstanceObj : productionProcessInstanceList) {
                if (productionProcessInstanceObj.isActive){
                    ContentValues productionProcessInstanceValues = new ContentValues();
                    // The tenant comes from the app's current tenant, not the payload.
                    productionProcessInstanceValues.put("tenant", AppUtils.getTenantId(context));
                    createPPIContentValues(productionProcessInstanceValues, productionProcessInstanceObj);

                    // Check for duplicate insertion
                    Cursor cursor = context.getContentResolver().query(PPInstanceEntry.CONTENT_URI, new String[]{"_id"},
                            "ppi_type = ? AND ppd_id = ? AND assigned_to = ?",
                            new String[]{productionProcessInstanceObj.getCategory().getDataCode(), String.valueOf(productionProcessInstanceObj.getProductionProcessId()),
                                    productionProcessInstanceObj.getAssignedTo().getActorId()}, null);

                    boolean isDuplicate = false;
                    if (cursor != null && cursor.moveToFirst()) {
                        Log.w(TAG, "parseProductionProcessInstanceDTO: DUPLICATE DATA PPI..." + new Gson().toJson(productionProcessInstanceObj));
                        // Duplicates are logged locally and also reported as a custom analytics
                        // event carrying the instance id.
                        Answers.getInstance().logCustom(new CustomEvent(" DUPLICATE DATA FOR PPI...\n"+ productionProcessInstanceObj.getId()));
                        isDuplicate = true;
                    }
                    // The cursor is closed before any insert so it is not left open if an insert
                    // throws.
                    AppUtils.closeDBResource(cursor);
                    if (!isDuplicate) {
                        // populate PPI table and mapper table
                        Uri ppiInsertUri = context.getContentResolver().insert(PPInstanceEntry.CONTENT_URI, productionProcessInstanceValues);
                        // parseId reads the trailing numeric segment of the returned URI, e.g.
                        // .../ppinstance/37 gives 37, which becomes ppi_app_id.
                        long ppiAppId = ContentUris.parseId(ppiInsertUri);
                        Vector<ContentValues> contentValues = new Vector<>();
                        createPPIActivityMapperContentValues(contentValues, productionProcessInstanceObj, ppiAppId);
                        if (!vectorBulkInsert(context, contentValues, PPIActivityMapperEntry.CONTENT_URI)) {
                            return true;
                        }
                    }
                }
            }
        }
        // Returns false unless a mapper insert fails, so a PPI payload never stops parseSetupData
        // because some records were skipped as duplicates.
        return false;
    }

    /**
     * One mapper row per mapped activity, tying the server instance id and the local row id to the
     * activity and its step. The mapped activity list and the category must be present. Start and
     * end times and is_active are copied from the instance, not the activity.
     */
    private static void createPPIActivityMapperContentValues(Vector<ContentValues> contentValues, ProductionProcessInstanceDTO productionProcessInstanceObj, long ppiAppId) {
        for (PPIActivityDTO ppiActivityDTO : productionProcessInstanceObj.getMappedActivity()) {
            ContentValues ppiActivityMapperValues = new ContentValues();
            ppiActivityMapperValues.put("ppi_id", productionProcessInstanceObj.getId());
            ppiActivityMapperValues.put("ppd_id", productionProcessInstanceObj.getProductionProcessId());
            ppiActivityMapperValues.put("mta_trans_activity_id", ppiActivityDTO.getMaterialTransActivityId());
            ppiActivityMapperValues.put("production_step_id", ppiActivityDTO.getProductionStepId());
            ppiActivityMapperValues.put("mapped_id", ppiActivityDTO.getId());
            if (productionProcessInstanceObj.getEndDateTime() != null) {
                ppiActivityMapperValues.put("actual_end_date_time", productionProcessInstanceObj.getEndDateTime().getTime());
            }
            if (productionProcessInstanceObj.getActualStartDateTime() != null) {
                ppiActivityMapperValues.put("actual_start_date_time", productionProcessInstanceObj.getActualStartDateTime().getTime());
            }
            ppiActivityMapperValues.put("is_active", productionProcessInstanceObj.isActive);
            ppiActivityMapperValues.put("ppi_type", productionProcessInstanceObj.getCategory().getDataCode());

            ppiActivityMapperValues.put("ppi_id", productionProcessInstanceObj.getId());
            ppiActivityMapperValues.put("ppi_app_id", ppiAppId);
            contentValues.add(ppiActivityMapperValues);

        }
    }

    /**
     * Fills the instance row with the server ids, optional type, dates, assignee, status and
     * supervisor. createdDateTime is required; the other fields are optional.
     */
    private static void createPPIContentValues(ContentValues productionProcessInstanceValues, ProductionProcessInstanceDTO productionProcessInstanceObj) {
        productionProcessInstanceValues.put("ppi_id", productionProcessInstanceObj.getId());
        productionProcessInstanceValues.put("ppd_id", productionProcessInstanceObj.getProductionProcessId());
        if (productionProcessInstanceObj.getCategory() != null) {
            productionProcessInstanceValues.put("ppi_type", productionProcessInstanceObj.getCategory().getDataCode());
        }
        productionProcessInstanceValues.put("is_active", productionProcessInstanceObj.isActive);
        if (productionProcessInstanceObj.getActualStartDateTime() != null) {
            productionProcessInstanceValues.put("actual_start_date_time", productionProcessInstanceObj.getActualStartDateTime().getTime());
        }
        if (productionProcessInstanceObj.getEndDateTime() != null) {
            productionProcessInstanceValues.put("actual_end_date_time", productionProcessInstanceObj.getEndDateTime().getTime());
        }
        if (productionProcessInstanceObj.getAppCreatedDateTime() != null) {
            productionProcessInstanceValues.put("app_created_datetime", productionProcessInstanceObj.getAppCreatedDateTime().getTime());
        }
        if (productionProcessInstanceObj.getAppUpdatedDateTime() != null) {
            productionProcessInstanceValues.put("app_updated_datetime", productionProcessInstanceObj.getAppUpdatedDateTime().getTime());
        }
        productionProcessInstanceValues.put("created_datetime", productionProcessInstanceObj.getCreatedDateTime().getTime());
        if (productionProcessInstanceObj.getUpdatedDateTime() != null) {
            productionProcessInstanceValues.put("updated_datetime", productionProcessInstanceObj.getUpdatedDateTime().getTime());
        }
        if (productionProcessInstanceObj.getAssignedTo() != null) {
            productionProcessInstanceValues.put("assigned_to", productionProcessInstanceObj.getAssignedTo().getActorId());
        }
        if (productionProcessInstanceObj.getStatus() != null) {
            productionProcessInstanceValues.put("status", productionProcessInstanceObj.getStatus().getDataCode());
        }
        if (productionProcessInstanceObj.getSupervisor() != null) {
            productionProcessInstanceValues.put("supervisor_id", productionProcessInstanceObj.getSupervisor().getId());
        }
    }

    private static boolean parseAssessmentQuestionPaperDTO(Context context, String assessmentQuestionPaperDTOs) throws JSONException {
        return false;
    }

    /**
     * With isUpdate false (setup), rows are collected and bulk inserted: each step's activities
     * after its activity loop, each process's steps after its step loop, and all processes at the
     * end, so children are written before their parents. With isUpdate true, every process, step
     * and activity is updated by its server id and inserted when no row matched, while the vectors
     * are built but not written. Returns true when a setup bulk insert fails or parseSubActivity
     * returns true.
     */
    public static boolean parseProductionProcessDTO(Context context, String pPDTO, boolean isUpdate) throws JSONException {
        // Start and end times are logged at error level so they show up in filtered logs when
        // timing a large payload.
        Log.e(TAG, "parseProductionProcessDTO: Start Date Time.." + new Date().toString());
        JSONArray productioProcessArray = new JSONArray(pPDTO);
        Vector<ContentValues> contentValuesVector;
        ContentResolver contentResolver = context.getContentResolver();
        if (productioProcessArray.length() != 0) {
            Type listType = new TypeToken<List<ProductionProcessDTO>>() {
            }.getType();
            List<ProductionProcessDTO> productionProcessList = AppUtils.getDateGSONObject().fromJson(productioProcessArray.toString(), listType);
            contentValuesVector = new Vector<>(productionProcessList.size());
            // No isActive filter applies to processes, steps or activities; their is_active flags
            // are stored as received.
            for (ProductionProcessDTO productionProcess : productionProcessList) {
                ContentValues ppValues = new ContentValues();
                createProductionProcessContentValues(ppValues, productionProcess);
                contentValuesVector.add(ppValues);
                if (isUpdate) {
                    String selectionClause = "production_process_id= ? ";
                    String[] selectionArgs = {String.valueOf(productionProcess.getId())};
                    // Upsert: update the row for this id, and insert only when no row was updated.
                    // Two processes with the same id in one payload end with the second one's
                    // values.
                    int updateStatus = contentResolver.update(ProductionProcessEntry.CONTENT_URI, ppValues, selectionClause, selectionArgs);
                    if (updateStatus == 0) {
                        // ID is not present in the DB, hence inserting data as new row
                        contentResolver.insert(ProductionProcessEntry.CONTENT_URI, ppValues);
                    }
                }
                Vector<ContentValues> contentValuesStepsVector;
                Vector<ContentValues> contentValuesActivityVector;
                if (productionProcess.getProductionStepList() != null && !productionProcess.getProductionStepList().isEmpty()) {
                    List<ProductionStepDTO> productionStepList = productionProcess.getProductionStepList();
                    contentValuesStepsVector = new Vector<>(productionStepList.size());
                    for (ProductionStepDTO productionStep : productionStepList) {
                        ContentValues productionStepValues = new ContentValues();
                        // The parent process id is put before the shared helper fills the step's
                        // own columns.
                        productionStepValues.put("production_process_id", productionProcess.getId());
                        createProductionStepContentValues(productionStepValues, productionStep);
                        contentValuesStepsVector.add(productionStepValues);
                        if (isUpdate) {
                            String selectionClause = "production_step_id= ? ";
                            String[] selectionArgs = {String.valueOf(productionStep.getId())};
                            int updateStatus = contentResolver.update(ProductionStepEntry.CONTENT_URI, productionStepValues, selectionClause, selectionArgs);
                            if (updateStatus == 0) {
                                // ID is not present in the DB, hence inserting data as new row
                                contentResolver.insert(ProductionStepEntry.CONTENT_URI, productionStepValues);
                            }
                        }
                        if (productionStep.getMaterialTransActivityList() != null && !productionStep.getMaterialTransActivityList().isEmpty()) {
                            contentValuesActivityVector = new Vector<>(productionStep.getMaterialTransActivityList().size());
                            for (MaterialTransActivityDTO materialTransActivity : productionStep.getMaterialTransActivityList()) {
                                ContentValues mtaValues = new ContentValues();
                                // The parent step id is put before the shared helper fills the
                                // activity's own columns.
                                mtaValues.put("production_step_id", productionStep.getId());
                                createMaterialTransContentValues(mtaValues, materialTransActivity);

                                contentValuesActivityVector.add(mtaValues);

                                if (isUpdate) {
                                    String selectionClause = "material_trans_activity_id= ? ";
                                    String[] selectionArgs = {String.valueOf(materialTransActivity.getId())};
                                    int updateStatus = contentResolver.update(MaterialTransActivityEntry.CONTENT_URI, mtaValues, selectionClause, selectionArgs);
                                    if (updateStatus == 0) {
                                        // ID is not present in the DB, hence inserting data as new row
                                        contentResolver.insert(MaterialTransActivityEntry.CONTENT_URI, mtaValues);
                                    }
                                }
                                if (materialTransActivity.getSubMaterialTransActivityList() != null && !materialTransActivity.getSubMaterialTransActivityList().isEmpty()) {
                                    // Sub-activities and their media details are written while the
                                    // activities are still being collected, so in setup mode they
                                    // land before their parent activity rows.
                                    if (parseSubActivity(context, materialTransActivity, isUpdate))
                                        return true;

                                }
                            }
                            if (!isUpdate) {
                                // A failure here returns at once, leaving this process's later
                                // steps and all collected process rows unwritten, while earlier
                                // steps and activities stay in the database.
                                if (!vectorBulkInsert(context, contentValuesActivityVector, MaterialTransActivityEntry.CONTENT_URI))
                                    return true;
                            }
                        }

                    }
                    if (!isUpdate) {
                        if (!vectorBulkInsert(context, contentValuesStepsVector, ProductionStepEntry.CONTENT_URI))
                            return true;
                    }

                }
            }
            if (!isUpdate) {
                // Inserting data as a part of setup call. Hence, bulk insert is used
                if (!vectorBulkInsert(context, contentValuesVector, ProductionProcessEntry.CONTENT_URI))
                    return true;
            }
        }
        Log.e(TAG, "parseProductionProcessDTO: End Date Time.." + new Date().toString());

        return false;
    }

    /**
     * Builds sub-activity rows for one activity and then their media detail rows via
     * parseSubActivityDetail. It returns false on every path, and the results of its bulk inserts
     * are not checked, so insert failures here are only logged by vectorBulkInsert.
     */
    private static boolean parseSubActivity(Context context, MaterialTransActivityDTO materialTransActivity, boolean isUpdate) {
        Vector<ContentValues> contentValuesVector;
        List<SubMaterialTransActivityDTO> subMaterialTransActivityList = materialTransActivity.getSubMaterialTransActivityList();
        contentValuesVector = new Vector<>(subMaterialTransActivityList.size());
        for (SubMaterialTransActivityDTO subActivity : subMaterialTransActivityList) {
            ContentValues subActivityValues = new ContentValues();
            // Sub-activities without any name entry produce no row, but their media details are
            // still parsed below.
            if (subActivity.getName() != null && !subActivity.getName().isEmpty()) {
                for (MLTextDTO nMLTextDto : subActivity.getName()) {
                    subActivityValues.put("name", nMLTextDto.getText());
                    subActivityValues.put("sub_activity_id", subActivity.getId());
                    subActivityValues.put("material_trans_activity_id", materialTransActivity.getId());
                    if (subActivity.getDescription() != null && !subActivity.getDescription().isEmpty()) {
                        // The description whose language code equals the current name's language
                        // code is used; if several match, the last one wins. Example: name in
                        // "ENG", descriptions in "ENG" and another language, gives the ENG
                        // description.
                        for (MLTextDTO textDto : subActivity.getDescription()) {
                            if (textDto.getLanguageCode().getLanguageCode().equals(nMLTextDto.getLanguageCode().getLanguageCode())) {
                                subActivityValues.put("description", textDto.getText());
                            }
                        }

                    }
                    // sequence falls back to the alias id when the sequence itself is null; with
                    // both null the column is left out.
                    if (subActivity.getSequence() != null) {
                        subActivityValues.put("sequence", subActivity.getSequence());
                    } else if (subActivity.getAliasId() != null) {
                        subActivityValues.put("sequence", subActivity.getAliasId());
                    }
                    if (subActivity.getCreatedDateTime() != null) {
                        subActivityValues.put("created_date_time", subActivity.getCreatedDateTime().getTime());
                    }
                    if (subActivity.getUpdatedDateTime() != null) {
                        subActivityValues.put("updated_date_time", subActivity.getUpdatedDateTime().getTime());
                    }
                    subActivityValues.put("language_code", nMLTextDto.getLanguageCode().getLanguageCode());
                    subActivityValues.put("is_active", subActivity.getIsActive());

                    contentValuesVector.add(subActivityValues);

                    if (isUpdate) {
                        // Upsert keyed on sub_activity_id alone, so the update matches every
                        // stored row with that id.
                        String selectionClause = "sub_activity_id= ? ";
                        String[] selectionArgs = {String.valueOf(subActivity.getId())};
                        int updateStatus = context.getContentResolver().update(SubActivityEntry.CONTENT_URI, subActivityValues, selectionClause, selectionArgs);
                        if (updateStatus == 0) {
                            // ID is not present in the DB, hence inserting data as new row
                            context.getContentResolver().insert(SubActivityEntry.CONTENT_URI, subActivityValues);
                        }
                    }
                }
            }
            // Media details are handled for each sub-activity right after its rows are collected,
            // so in setup mode details are inserted before the sub-activities themselves.
            if (subActivity.getStepMediaInfoList() != null && !subActivity.getStepMediaInfoList().isEmpty()) {
                parseSubActivityDetail(context, subActivity, isUpdate);
            }

        }
        if (!isUpdate) {
            vectorBulkInsert(context, contentValuesVector, SubActivityEntry.CONTENT_URI);
        }
        return false;
    }

    /**
     * Builds one detail row per media entry whose isActive is true; a null flag counts as
     * inactive. In setup mode the rows are bulk inserted at the end, otherwise each is upserted by
     * its id. Always returns false.
     */
    private static boolean parseSubActivityDetail(Context context, SubMaterialTransActivityDTO subActivity, boolean isUpdate) {
        Vector<ContentValues> contentValuesVector;
        List<StepMediaInfoDTO> stepMediaInfoList = subActivity.getStepMediaInfoList();
        contentValuesVector = new Vector<>(stepMediaInfoList.size());
        for (StepMediaInfoDTO stepMediaInfoDTO : stepMediaInfoList) {
            if (stepMediaInfoDTO.isActive != null && stepMediaInfoDTO.isActive) {
                ContentValues subActivityDetailValues = new ContentValues();
                subActivityDetailValues.put("type", stepMediaInfoDTO.getType());
                subActivityDetailValues.put("sub_activity_id", subActivity.getId());
                subActivityDetailValues.put("sub_activity_detail_id", stepMediaInfoDTO.getId());
                subActivityDetailValues.put("value", stepMediaInfoDTO.getValue());
                subActivityDetailValues.put("is_active", stepMediaInfoDTO.getIsActive());
                if (stepMediaInfoDTO.getAliasId() != null) {
                    subActivityDetailValues.put("aliasId", stepMediaInfoDTO.getAliasId());
                }
                contentValuesVector.add(subActivityDetailValues);

                if (isUpdate) {
                    String selectionClause = "sub_activity_detail_id= ?";
                    String[] selectionArgs = {String.valueOf(stepMediaInfoDTO.getId())};
                    int updateStatus = context.getContentResolver().update(SubActivityDetailEntry.CONTENT_URI, subActivityDetailValues, selectionClause, selectionArgs);
                    if (updateStatus == 0) {
                        // ID is not present in the DB, hence inserting data as new row
                        context.getContentResolver().insert(SubActivityDetailEntry.CONTENT_URI, subActivityDetailValues);
                    }
                }
            }
        }
        if (!isUpdate) {
            // Inserting data as a part of setup call. Hence, bulk insert is used
            vectorBulkInsert(context, contentValuesVector, SubActivityDetailEntry.CONTENT_URI);
        }
        return false;
    }

    /**
     * Parses a JSON array of products. An active product with multilingual names yields one
     * ProductEntry row per name entry, each with its own name and language; otherwise one row with
     * the plain name and language "ENG". Example: names in two languages give two rows sharing
     * product_id. Returns true only when the bulk insert fails.
     */
    private static boolean parseProductDTO(Context context, String productDTOs) throws JSONException {
        JSONArray productDTOArray = new JSONArray(productDTOs);
        Vector<ContentValues> contentValuesVector;
        if (productDTOArray.length() != 0) {
            Type listType = new TypeToken<List<ProductDTO>>() {
            }.getType();
            List<ProductDTO> productDTOList = AppUtils.getDateGSONObject().fromJson(productDTOArray.toString(), listType);
            contentValuesVector = new Vector<>(productDTOArray.length());
            for (ProductDTO productDTO : productDTOList) {
                if(productDTO.isActive){
                    if (productDTO.getNameMLList() != null && !productDTO.getNameMLList().isEmpty()) {
                        for (MLTextDTO nMLTextDto : productDTO.getNameMLList()) {
                            ContentValues productValues = new ContentValues();
                            productValues.put("name", nMLTextDto.getText());
                            productValues.put("lang", nMLTextDto.getLanguageCode().getLanguageCode());
                            createProductContentValues(contentValuesVector, productValues, productDTO);
                        }
                    }
                    else {
                        ContentValues productValues = new ContentValues();
                        productValues.put("name", productDTO.getName());
                        productValues.put("lang", "ENG");
                        createProductContentValues(contentValuesVector, productValues, productDTO);
                    }
                }
            }
            if (!vectorBulkInsert(context, contentValuesVector, ProductEntry.CONTENT_URI)) {
                return true;
            }
        }
        return false;

    }

    /**
     * Stores the codes of all roles in the payload as a set under "RoleCodeSet"; duplicate codes
     * collapse and the isActive flag is not checked. An empty array leaves the stored set
     * unchanged.
     */
    private static void parseUserRoleDTO(Context context, String roleDTOs, Gson gson) throws JSONException {
        JSONArray roleDTOArray = new JSONArray(roleDTOs);
        if (roleDTOArray.length() != 0) {
            Type listType = new TypeToken<List<RoleDTO>>() {
            }.getType();
            List<RoleDTO> roleDTOList = gson.fromJson(roleDTOArray.toString(), listType);
            Set<String> roleSet = new HashSet<>();
            for (RoleDTO roleDTO : roleDTOList) {
                roleSet.add(roleDTO.getCode());
            }
            PreferenceUtils.set(context, "RoleCodeSet", roleSet);
        }
    }


    private static boolean parseUserRoleDTO(Context context, String userRoleDTOs) {
        return false;
    }

    private static boolean parseUserRoleHierarchyDTO(Context context, String userRoleHierarchyDTOs) {
        return false;
    }

    private static boolean parseUserAddressDTO(Context context, String userAddressDTOs) {
        return false;
    }

    /**
     * Saves the contact value of the first active contact whose type code is "CONTACT_TYPE.MOBILE"
     * (any case) under "UserContactMobile" and stops. With no such contact the preference keeps
     * its old value. A present contact must have a contact type, or getDataCode throws.
     */
    private static void parseUserContactDTO(Context context, String userContactDTOs) throws JSONException {
        JSONArray userDTOArray = new JSONArray(userContactDTOs);
        if (userDTOArray.length() != 0) {
            Type listType = new TypeToken<List<UserContactDTO>>() {
            }.getType();
            List<UserContactDTO> userContactList = AppUtils.getDateGSONObject().fromJson(userDTOArray.toString(), listType);
            for (UserContactDTO userContactDTO : userContactList) {
                if (userContactDTO.isActive && userContactDTO.getContact() != null && userContactDTO.getContact().getContactType().getDataCode().equalsIgnoreCase("CONTACT_TYPE.MOBILE")) {
                    PreferenceUtils.set(context, "UserContactMobile", userContactDTO.getContact().getContactValue());
                    break;
                }
            }
        }

    }

    /**
     * The payload is a single JSON object; an empty object stores nothing. The id must be present,
     * since it is unboxed with intValue() before storing.
     */
    private static void parseUserDTO(Context context, String userDTOs, Gson gson) throws JSONException {

        JSONObject userDTOObj = new JSONObject(userDTOs);
        if (userDTOObj.length() != 0) {
            UserDTO userObj = gson.fromJson(userDTOObj.toString(), UserDTO.class);
            PreferenceUtils.set(context, "UserId", userObj.getId().intValue());
            PreferenceUtils.set(context, "UserFirstName", userObj.getFirstName());
            PreferenceUtils.set(context, "UserLogin", userObj.getLogin());
        }

    }

    /**
     * Stores the tenant id, login name and name from a single JSON object; an empty object changes
     * nothing, and the id must be present for intValue().
     */
    private static void parseTenantDTO(Context context, String tenantDTO, Gson gson) throws JSONException {
        JSONObject tenantDTOObj = new JSONObject(tenantDTO);
        TenantDTO tenantObj;
        if (tenantDTOObj.length() != 0) {
            tenantObj = gson.fromJson(tenantDTOObj.toString(), TenantDTO.class);
            PreferenceUtils.set(context, "TenantId", tenantObj.getId().intValue());
            PreferenceUtils.set(context, "TenantLoginName", tenantObj.getLoginName());
            PreferenceUtils.set(context, "TenantName", tenantObj.getName());
        }
    }

    /**
     * Only the first element of the array is used, as the current academic year code and label.
     * Every exception, parsing ones included, is caught and logged, so a bad payload here never
     * stops parseSetupData.
     */
    private static void parseTenantRefDataDto(Context context, String s, Gson gson) throws JSONException {
        try {
            JSONObject tenantDTOObj;
            TenantRefDataDTO tenantRefDataObjDTO;
            JSONArray tenantRefDataDTOArray = new JSONArray(s);
            if (tenantRefDataDTOArray.length() > 0) {
                tenantDTOObj = tenantRefDataDTOArray.getJSONObject(0);
                if (tenantDTOObj.length() != 0) {
                    tenantRefDataObjDTO = gson.fromJson(tenantDTOObj.toString(), TenantRefDataDTO.class);
                    PreferenceUtils.set(context, "currentAcademicYear", tenantRefDataObjDTO.getDataCode());
                    PreferenceUtils.set(context, "currentAcademicYearLabel", tenantRefDataObjDTO.getLabel());
                    Log.d(TAG, "logging tanant refdata data dto from prefs" + PreferenceUtils.get(context, "currentAcademicYear", ""));
                    Log.d(TAG, "logging tanant refdata data dto from prefs LABLE >>" + PreferenceUtils.get(context, "currentAcademicYearLabel", ""));
                }
            }
        }catch (Exception e){
            Log.d(TAG, "Error >>" + Log.getStackTraceString(e));
        }

    }

    /**
     * Fills the rest of a product row. The tenant is required; only the first SKU is stored, and
     * only when the SKU list is non-empty. Each call appends the row, so the caller's per-language
     * loop adds one row per language.
     */
    private static void createProductContentValues(Vector<ContentValues> contentValuesVector, ContentValues productValues, ProductDTO productDTO) {
        // product name and language are set by the caller
        if (productDTO.getDescription() != null) {
            productValues.put("description", productDTO.getDescription());
        }
        productValues.put("product_id", productDTO.getId());
        productValues.put("tenant", productDTO.getTenant().getId());
        productValues.put("product_code", productDTO.getProductCode());
        if (productDTO.getProductSKUList() != null && !productDTO.getProductSKUList().isEmpty()) {
            productValues.put("product_sku_id", productDTO.getProductSKUList().get(0).getId());
            productValues.put("product_sku_code", productDTO.getProductSKUList().get(0).getProductSKUCode());
            productValues.put("product_sku_name", productDTO.getProductSKUList().get(0).getName());
        }
        if (productDTO.getCreatedDateTime() != null) {
            productValues.put("created_datetime", productDTO.getCreatedDateTime().getTime());
        }
        if (productDTO.getUpdatedDateTime() != null) {
            productValues.put("updated_datetime", productDTO.getUpdatedDateTime().getTime());
        }
        productValues.put("is_active", productDTO.getIsActive());
        contentValuesVector.add(productValues);

    }

    /**
     * Fills a process row; the product is required. language_code is always "ENG". This table uses
     * created_date_time and updated_date_time, while several other tables use created_datetime, so
     * keys must match each table.
     */
    private static void createProductionProcessContentValues(ContentValues sPPValues, ProductionProcessDTO productionProcess) {
        sPPValues.put("name", productionProcess.getName());
        if (productionProcess.getDescription() != null) {
            sPPValues.put("description", productionProcess.getDescription());
        }
        sPPValues.put("production_process_id", productionProcess.getId());
        sPPValues.put("product_id", productionProcess.getProduct().getId());
        if (productionProcess.getCreatedDateTime() != null) {
            sPPValues.put("created_date_time", productionProcess.getCreatedDateTime().getTime());
        }
        if (productionProcess.getUpdatedDateTime() != null) {
            sPPValues.put("updated_date_time", productionProcess.getUpdatedDateTime().getTime());
        }
        sPPValues.put("language_code", "ENG");
        sPPValues.put("is_active", productionProcess.getIsActive());

    }

    /**
     * Fills a step row that already holds its process id; every column but the id, is_active and
     * the fixed "ENG" language code is optional.
     */
    private static void createProductionStepContentValues(ContentValues productionStepValues, ProductionStepDTO productionStep) {
        productionStepValues.put("production_step_id", productionStep.getId());
        if (productionStep.getSequence() != null) {
            productionStepValues.put("sequence", productionStep.getSequence());
        }
        if (productionStep.getComplexity() != null) {
            productionStepValues.put("complexity", productionStep.getComplexity());
        }
        if (productionStep.getBenefit() != null) {
            productionStepValues.put("benefit", productionStep.getBenefit());
        }
        productionStepValues.put("is_active", productionStep.getIsActive());
        if (productionStep.getCreatedDateTime() != null) {
            productionStepValues.put("created_date_time", productionStep.getCreatedDateTime().getTime());
        }
        if (productionStep.getUpdatedDateTime() != null) {
            productionStepValues.put("updated_date_time", productionStep.getUpdatedDateTime().getTime());
        }
        if (productionStep.getNotes() != null) {
            productionStepValues.put("notes", productionStep.getNotes());
        }
        if (productionStep.getName() != null) {
            productionStepValues.put("name", productionStep.getName());
        }

        if (productionStep.getDescription() != null) {
            productionStepValues.put("description", productionStep.getDescription());
        }
        productionStepValues.put("language_code", "ENG");
    }

    /**
     * Fills an activity row that already holds its step id. The level column is taken from notes;
     * n2f2 stores its reference data code only when both the object and its code are non-null.
     */
    private static void createMaterialTransContentValues(ContentValues mtaValues, MaterialTransActivityDTO materialTransActivity) {
        mtaValues.put("material_trans_activity_id", materialTransActivity.getId());
        mtaValues.put("level", materialTransActivity.getNotes());
        if (materialTransActivity.getActivityCode() != null) {
            mtaValues.put("activity_code", materialTransActivity.getActivityCode());
        }
        if (materialTransActivity.getCreatedDateTime() != null) {
            mtaValues.put("created_datetime", materialTransActivity.getCreatedDateTime().getTime());
        }
        if (materialTransActivity.getUpdatedDateTime() != null) {
            mtaValues.put("updated_datetime", materialTransActivity.getUpdatedDateTime().getTime());
        }
        if (materialTransActivity.getBenefit() != null) {
            mtaValues.put("benefit", materialTransActivity.getBenefit());
        }
        if (materialTransActivity.getEffort() != null) {
            mtaValues.put("effort", materialTransActivity.getEffort());
        }
        if (materialTransActivity.getComplexity() != null) {
            mtaValues.put("complexity", materialTransActivity.getComplexity());
        }
        if (materialTransActivity.getSequence() != null) {
            mtaValues.put("sequence", materialTransActivity.getSequence());
        }
        if (materialTransActivity.getN2f2() != null && materialTransActivity.getN2f2().getDataCode() != null) {
            mtaValues.put("n2f2", materialTransActivity.getN2f2().getDataCode());
        }
        if (materialTransActivity.getName() != null) {
            mtaValues.put("name", materialTransActivity.getName());
        }
        if (materialTransActivity.getDescription() != null) {
            mtaValues.put("description", materialTransActivity.getDescription());
        }
        mtaValues.put("is_active", materialTransActivity.getIsActive());

    }

    /**
     * Returns true when the vector is empty, without calling the resolver, or when bulkInsert
     * returns without throwing; the inserted row count is not examined. Any exception is caught,
     * logged together with every collected row, and reported as false, which callers turn into
     * their own true.
     */
    private static boolean vectorBulkInsert(Context context, Vector<ContentValues> contentValuesVector, Uri uri) {
        try {
            if (contentValuesVector.size() > 0) {
                ContentValues[] contentValuesArray = new ContentValues[contentValuesVector.size()];
                contentValuesVector.toArray(contentValuesArray);
                context.getContentResolver().bulkInsert(uri, contentValuesArray);
            }
            return true;
        } catch (Exception e) {
            
            Log.e(TAG, "vectorBulkInsert: "+ contentValuesVector.toString() , e);
            return false;
        }

    }

    private static void NArray(String value) {

    }
}
