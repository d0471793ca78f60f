/*
 * Builds request execution DTOs in two forms. One is a new request in REQUESTED status that links
 * a requestor, a contributor, the entity contributed on, a work node and stakeholders. The other
 * is a patch for an existing request: it sets the status to approved or requested and attaches
 * exactly three contribution values (time spent, user emotion, stakeholder involvement). All three
 * share one alias id and one action time. Emotion and involvement codes are turned into numbers by
 * switch tables, and unknown codes give 0.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.util.Log;

import com.google.gson.Gson;
import com.quavedex.bridge.platform.dto.ContributionValueDTO;
import com.quavedex.bridge.platform.dto.RequestExecutionDetailDTO;
import com.quavedex.igxbridge.uoc.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class RequestExecutionAttributeCreator {
    /**
     * Log tag used for the JSON dump of each patch.
     */
    private static final String TAG = "RequestExecutionAttribu";

    /**
     * Creates a new requested {@link RequestExecutionDetailDTO}.
     *
     * @return {@link RequestExecutionDetailDTO}
     */
    public static RequestExecutionDetailDTO createRequestExecutionDetail(Integer stakeholderId, Integer actorId, Integer contributorEntityId,
                                                                         Integer contributedOnId, Integer workNodeId, String stakeholderInfo) {
        RequestExecutionDetailDTO requestExecutionDetailDTO = new RequestExecutionDetailDTO();
        // A new request always has id 0. The created and requested times come from two separate
        // new Date() calls, so they may differ by a few milliseconds.
        requestExecutionDetailDTO.setId(0);
        requestExecutionDetailDTO.setAppCreatedDateTime(new Date());
        requestExecutionDetailDTO.setRequestedDateTime(new Date());
        requestExecutionDetailDTO.setIsActive(true);
        requestExecutionDetailDTO.setStatus(GenericAttributeCreator.createLinkedCodeDTO("REQUEST_EXECUTION_STATUS.REQUESTED"));
        requestExecutionDetailDTO.setWorkNode(GenericAttributeCreator.createWorkNode(workNodeId));
        // The ids are Integer, so String.valueOf turns a null id into the text "null" rather than
        // failing.
        requestExecutionDetailDTO.setContributedOnEntityId(String.valueOf(contributedOnId));
        requestExecutionDetailDTO.setContributedOnEntityType(GenericAttributeCreator.createLinkedCodeDTO("ENTITY_TYPE.MATERIAL_TRANS_ACTIVITY"));
        requestExecutionDetailDTO.setRequestorEntityId(String.valueOf(actorId));
        // The requestor and the contributor are both typed as user ids.
        requestExecutionDetailDTO.setRequestorEntityType(GenericAttributeCreator.createLinkedCodeDTO("ENTITY_TYPE.USER_ID"));
        requestExecutionDetailDTO.setContributorEntityId(String.valueOf(contributorEntityId));
        requestExecutionDetailDTO.setContributorEntityType(GenericAttributeCreator.createLinkedCodeDTO("ENTITY_TYPE.USER_ID"));
        requestExecutionDetailDTO.setReqExecDetailStakeholderList(GenericAttributeCreator.createRequestExecutionStakeholderList(stakeholderId,
                stakeholderInfo));
        return requestExecutionDetailDTO;
    }

    /**
     * Builds the patch for a request execution with time spent, emotion and involvement contributions.
     *
     * @return {@link RequestExecutionDetailDTO}
     */
    public static RequestExecutionDetailDTO patchRequestDTO(String hours, String minutes, String actionDateTime, Integer requestExecutionDetailID,
                                                            boolean isApproved, String emotionCode, String involvementCode) {
        RequestExecutionDetailDTO requestExecutionDetailDTO = new RequestExecutionDetailDTO();
        requestExecutionDetailDTO.setId(requestExecutionDetailID);
        // When isApproved is false, the patch sets REQUESTED again rather than leaving the status
        // unset.
        if (isApproved) {
            requestExecutionDetailDTO.setStatus(GenericAttributeCreator.createLinkedCodeDTO("REQUEST_EXECUTION_STATUS.APPROVED"));
        }else {
            requestExecutionDetailDTO.setStatus(GenericAttributeCreator.createLinkedCodeDTO("REQUEST_EXECUTION_STATUS.REQUESTED"));
        }

        List<ContributionValueDTO> contributionValueDTOList = new ArrayList<>();
        // An empty string counts as 0. Non-numeric text throws NumberFormatException, and a null
        // string throws NullPointerException at isEmpty.
        Integer hInt = hours.isEmpty() ? 0 : Integer.parseInt(hours);
        Integer mInt = minutes.isEmpty() ? 0 : Integer.parseInt(minutes);
        // time spent in seconds
        Integer timeSpent = mInt * 60 + hInt * 3600;
        // A random UUID plus "_" plus the current epoch milliseconds, used by all three
        // contributions of this patch.
        String contributionAliasId = UUID.randomUUID().toString() + "_" + new Date().getTime();
        // Time spent is stored twice: as the comment text ("9000") and as the numeric value
        // (9000.0).
        contributionValueDTOList.add(createContributionValueDTO("ENTITY_TYPE.CONTRIBUTION_TIME_SPENT"
                , "UOM.TIME_PERIOD.SECONDS", String.valueOf(timeSpent), Double.valueOf(timeSpent),
                contributionAliasId, actionDateTime));
        // The emotion code is the comment and its mapped number is the value. For example,
        // "USER_EMOTION.HAPPY" gives 1.0, and an unknown code gives 0.0.
        contributionValueDTOList.add(createContributionValueDTO("ENTITY_TYPE.CONTRIBUTION_USER_EMOTION", "UOM.USER_EMOTION.VALUE",
                emotionCode, Double.valueOf(getValueForEmotion(emotionCode)),
                contributionAliasId, actionDateTime));
        // The same pattern applies to involvement. For example, "STAKEHOLDER_INVOLVEMENT.MEDIUM"
        // gives 2.0.
        contributionValueDTOList.add(createContributionValueDTO("ENTITY_TYPE.STAKEHOLDER_INVOLVEMENT", "UOM.STAKEHOLDER_INVOLVEMENT.VALUE",
                involvementCode, Double.valueOf(getValueForStakeHolder(involvementCode)),
                contributionAliasId, actionDateTime));
        // The action time is parsed with the same DateUtils helper that sets each contribution's
        // created time, so the patch and its contributions carry matching times.
        requestExecutionDetailDTO.setActionDateTime(DateUtils.stringToDate(actionDateTime));
        requestExecutionDetailDTO.setContributionValueList(contributionValueDTOList);
        // Every patch is serialised to JSON with Gson and logged at info level.
        Log.i(TAG, "patchRequestDTO: ..." + new Gson().toJson(requestExecutionDetailDTO));
        return requestExecutionDetailDTO;
    }

    /**
     * Creates a single {@link ContributionValueDTO}.
     */
    private static ContributionValueDTO createContributionValueDTO(String code, String uom, String cmt, Double value, String aliasId, String actionDateTime) {
        // Each contribution is new, so its id and tenant are 0.
        ContributionValueDTO contributionValueDTO = new ContributionValueDTO();
        contributionValueDTO.setId(0);
        contributionValueDTO.setTenant(0);
        contributionValueDTO.setContributionComment(cmt);
        contributionValueDTO.setAliasId(aliasId);
        contributionValueDTO.setContributionType(GenericAttributeCreator.createLinkedCodeDTO(code));
        // The created time is the action time passed in, not the current time.
        contributionValueDTO.setAppCreatedDateTime(DateUtils.stringToDate(actionDateTime));
        contributionValueDTO.setContributionValue(GenericAttributeCreator.createPTLDUOMValue(uom, value));

        return contributionValueDTO;
    }

    /**
     * Maps an emotion code to its numeric value, 0 if unknown.
     */
    private static Integer getValueForEmotion(String emotionCode) {
        Integer returnValue = 0;
        // A switch on a String throws NullPointerException for a null code. The numbers are not in
        // the order the cases are listed: DELIGHTED is 2 and HAPPY is 1.
        switch (emotionCode) {
            case "USER_EMOTION.DELIGHTED":
                returnValue = 2;
                break;
            case "USER_EMOTION.HAPPY":
                returnValue = 1;
                break;
            case "USER_EMOTION.CONFUSED":
                returnValue = 3;
                break;
            case "USER_EMOTION.FRUSTRATED":
                returnValue = 4;
                break;
            case "USER_EMOTION.ANXIOUS":
                returnValue = 5;
                break;
            case "USER_EMOTION.ANGRY":
                returnValue = 6;
                break;
        }

        return returnValue;
    }

    /**
     * Maps a stakeholder involvement code to its numeric value, 0 if unknown.
     */
    private static Integer getValueForStakeHolder(String stakeholderInvCode) {
        Integer returnValue = 0;
        // Same pattern as the emotion table: a null code throws, and any code not listed keeps 0.
        switch (stakeholderInvCode) {
            case "STAKEHOLDER_INVOLVEMENT.HIGH":
                returnValue = 1;
                break;
            case "STAKEHOLDER_INVOLVEMENT.MEDIUM":
                returnValue = 2;
                break;
            case "STAKEHOLDER_INVOLVEMENT.LOW":
                returnValue = 3;
                break;
        }
        return returnValue;
    }

}
