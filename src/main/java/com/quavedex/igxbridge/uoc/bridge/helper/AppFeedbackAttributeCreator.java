/*
 * Turns one app feedback model into an AppDetailsDTO that carries a single feedback entry.
 * createAppFeedbackList copies the app identity fields, sets the active flag and the current time,
 * and then calls createAppFeedbackMapper. That method wraps one FeedbackDTO, built by
 * getFeedbackDTO, in a one-element list. The actor and the feedback type are built as global
 * reference data through GenericAttributeCreator.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import com.quavedex.bridge.platform.dto.AppDetailsDTO;
import com.quavedex.bridge.platform.dto.AppDetailsFeedbackMapperDTO;
import com.quavedex.bridge.platform.dto.FeedbackDTO;
import com.quavedex.igxbridge.uoc.data.AppFeedbackModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creates DTO for AppFeedback Data
 */
public class AppFeedbackAttributeCreator {
    public static AppDetailsDTO createAppFeedbackList(AppFeedbackModel appDataModel) {
        AppDetailsDTO appDetailsDTO = new AppDetailsDTO();
        // The id is always 0 here. The creation time is the moment of conversion, not any time
        // stored on the model.
        appDetailsDTO.setId(0);
        appDetailsDTO.setIsActive(true);
        appDetailsDTO.setAppCreatedDateTime(new Date());
        appDetailsDTO.setAppId(appDataModel.getAppId());
        appDetailsDTO.setAppCode(appDataModel.getAppCode());
        appDetailsDTO.setAppVersionName(appDataModel.getAppVersionName());
        // Feedback text, rating and actor all come from the same model, so each call yields
        // exactly one mapper entry.
        appDetailsDTO.setAppDetailsFeedbackMapperList(createAppFeedbackMapper(appDataModel.getFeedbackText(),
                appDataModel.getFeedbackRatings(), appDataModel.getFromActor()));
        return appDetailsDTO;
    }

    private static List<AppDetailsFeedbackMapperDTO> createAppFeedbackMapper(String response, String rating,
                                                                             String actorId) {
        List<AppDetailsFeedbackMapperDTO> appDetailsFeedbackMapperDTOList = new ArrayList<>();
        AppDetailsFeedbackMapperDTO appDetailsFeedbackMapperDTO = new AppDetailsFeedbackMapperDTO();
        appDetailsFeedbackMapperDTO.setId(0);
        // The rating arrives as text and is parsed here, so "4.5" becomes 4.5. A null rating
        // throws NullPointerException, and non-numeric text throws NumberFormatException.
        appDetailsFeedbackMapperDTO.setFeedback(getFeedbackDTO(response, Double.parseDouble(rating), actorId));
        appDetailsFeedbackMapperDTOList.add(appDetailsFeedbackMapperDTO);
        return appDetailsFeedbackMapperDTOList;
    }

    private static FeedbackDTO getFeedbackDTO(String response, Double rating, String actorId) {
        FeedbackDTO feedbackDTO = new FeedbackDTO();
        feedbackDTO.setId(0);
        feedbackDTO.setResponse(response);
        feedbackDTO.setRating(rating);
        // actorId passes through as a String without parsing. The actor type code is fixed to a
        // user under the GREF.ACTOR_TYPE class.
        feedbackDTO.setFromActor(GenericAttributeCreator.createActorDTO(actorId, "GREF.ACTOR_TYPE", "ACTOR_TYPE.USER"));
        feedbackDTO.setFeedbackType(GenericAttributeCreator.createGlobalRefDataDTO("FEEDBACK_TYPE.FEEDBACK", "GREF.FEEDBACK_TYPE"));
        return feedbackDTO;
    }
}
