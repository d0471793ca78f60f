/*
 * Turns a list of feedback models into FeedbackDTOs, one for each model and in the same order.
 * Each entry's id depends on the model's own id and on the Journey.Feature.FeedbackPostAlways
 * preference, read through PreferenceUtils. Optional fields are copied only when present. Status,
 * type and both actors are wrapped as global reference data through GenericAttributeCreator.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.text.TextUtils;

import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.data.FeedbackDataModel;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creates DTO for MTAInstance Feedback Data
 */
public class MTAIFeedbackAttributeCreator {
    /**
     * An empty input list yields an empty result. The preference is read again for each entry that
     * has a non-zero id.
     */
    public static List<FeedbackDTO> createFeedbackList(List<FeedbackDataModel> feedbackList) {
        List<FeedbackDTO> feedbackDTOList = new ArrayList<>();

        for (FeedbackDataModel feedbackDataModel : feedbackList) {
            FeedbackDTO feedbackDTO = new FeedbackDTO();

            // Null and 0 ids both become 0 without consulting the preference. The null test comes
            // first so that equals is never called on null.
            if (feedbackDataModel.getFeedbackId() == null || feedbackDataModel.getFeedbackId().equals(0)) {
                feedbackDTO.setId(0);
            } else {
                // When the feature flag is on, feedback is always posted as a new entry
                if (Boolean.valueOf(PreferenceUtils.get(UoCApplication.getAppContext(), "Journey.Feature.FeedbackPostAlways", "false"))) {
                    feedbackDTO.setId(0);
                } else {
                    // When the preference is absent or holds anything other than "true" (ignoring
                    // case), Boolean.valueOf gives false and the stored id is kept, so 42 stays
                    // 42.
                    feedbackDTO.setId(feedbackDataModel.getFeedbackId());
                }
            }

            if (!TextUtils.isEmpty(feedbackDataModel.getMtaStatus())) {
                feedbackDTO.setStatus(GenericAttributeCreator.createGlobalRefDataDTO(feedbackDataModel.getMtaStatus(), "GREF.FEEDBACK_STATUS"));
            }

            if (!TextUtils.isEmpty(feedbackDataModel.getFeedbackValue())) {
                feedbackDTO.setResponse(feedbackDataModel.getFeedbackValue());
            }

            // An actor id of null or 0 leaves that actor unset. Otherwise the number becomes a
            // string user actor id, and the same rule applies to the responding actor below.
            if (feedbackDataModel.getFromActorId() != null && !feedbackDataModel.getFromActorId().equals(0)) {
                feedbackDTO.setFromActor(GenericAttributeCreator.createActorDTO(String.valueOf(feedbackDataModel.getFromActorId()), "GREF.ACTOR_TYPE", "ACTOR_TYPE.USER"));
            }

            if (feedbackDataModel.getResponseByActorId() != null && !feedbackDataModel.getResponseByActorId().equals(0)) {
                feedbackDTO.setResponseByActor(GenericAttributeCreator.createActorDTO(String.valueOf(feedbackDataModel.getResponseByActorId()), "GREF.ACTOR_TYPE", "ACTOR_TYPE.USER"));
            }

            if (!TextUtils.isEmpty(feedbackDataModel.getFeedbackType())) {
                feedbackDTO.setFeedbackType(GenericAttributeCreator.createGlobalRefDataDTO(feedbackDataModel.getFeedbackType(), "GREF.FEEDBACK_TYPE"));
            }

            // The creation time is always the moment of conversion, whatever the model holds.
            feedbackDTO.setAppCreatedDateTime(new Date());
            if (feedbackDataModel.getAppUpdatedDatetime() != null) {
                // The update time is parsed from the model's text as milliseconds since the epoch,
                // so "1000" becomes one second after the epoch. Non-numeric text throws
                // NumberFormatException.
                feedbackDTO.setAppUpdatedDateTime(new Date(Long.parseLong(feedbackDataModel.getAppUpdatedDatetime())));
            }

            feedbackDTOList.add(feedbackDTO);
        }
        return feedbackDTOList;
    }

}
