/*
 * Maps a TimelineModel to a TimelineDTO. A null or zero id becomes 0, and each optional field is
 * copied only when non-empty. Category, sub-category, type and sub-type are wrapped as tenant
 * reference data, while status and visibility are wrapped as global reference data. The
 * extra-attribute list collects the referenced entity and the emotion-share flag. The sending
 * actor is always the user id read from preferences, not any value from the model.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.text.TextUtils;

import com.quavedex.bridge.platform.dto.LTLDExtraAttributeDTO;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.igxbridge.uoc.UoCApplication;
import com.quavedex.igxbridge.uoc.data.TimelineModel;
import com.quavedex.igxbridge.uoc.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.List;

public class TimelineAttributeCreator {


    /**
     * @param model {@link TimelineModel}
     * @return {@link TimelineDTO}
     */
    public static TimelineDTO createTimelineDTO(TimelineModel model) {
        TimelineDTO dto = new TimelineDTO();

        // A null or zero timeline id becomes 0.
        if (model.getTimelineId() == null || model.getTimelineId().equals(0)) {
            dto.setId(0);
        } else {
            dto.setId(model.getTimelineId());
        }

        if (!TextUtils.isEmpty(model.getTimelineTitle())) {
            dto.setTimelineTitle(model.getTimelineTitle());
        }

        if (model.getTimelineEventDate() != null) {
            dto.setTimelineEventDate(model.getTimelineEventDate());
        }

        if (!TextUtils.isEmpty(model.getLocation())) {
            dto.setLocation(model.getLocation());
        }

        if (!TextUtils.isEmpty(model.getTags())) {
            dto.setTags(model.getTags());
        }

        if (!TextUtils.isEmpty(model.getTimelineEmotion())) {
            dto.setTimelineEmotion(model.getTimelineEmotion());
        }

        if (!TextUtils.isEmpty(model.getCategory())) {
            // In these calls the reference-data code comes first and the model value second, the
            // reverse of the createTenantRefData call in PPIAttributeCreator.
            dto.setCategory(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.TIMELINE_CATEGORY",
                    model.getCategory()));
        }

        if (!TextUtils.isEmpty(model.getSubCategory())) {
            dto.setSubCategory(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.TIMELINE_SUB_CATEGORY",
                    model.getSubCategory()));
        }
        if (!TextUtils.isEmpty(model.getType())) {
            dto.setType(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.TIMELINE_TYPE",
                    model.getType()));
        }

        if (!TextUtils.isEmpty(model.getSubType())) {
            dto.setSubType(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.TIMELINE_SUB_TYPE",
                    model.getSubType()));
        }

        if (!TextUtils.isEmpty(model.getStatus())) {
            dto.setStatus(GenericAttributeCreator.createLTLDGlobalRefData("GREF.TIMELINE_STATUS", model.getStatus()));
        }

        if (!TextUtils.isEmpty(model.getVisibility())) {
            dto.setVisibility(GenericAttributeCreator.createLTLDGlobalRefData("GREF.TIMELINE_VISIBILITY", model.getVisibility()));
        }

        // The list is always set on the DTO, even when empty.
        List<LTLDExtraAttributeDTO> extraAttributeDTOList = new ArrayList<>();
        // The referenced entity is added only when both its id and its type are non-empty. Either
        // one missing skips it.
        if (!TextUtils.isEmpty(model.getReferencedEntityId()) && !TextUtils.isEmpty(model.getReferencedEntityType())) {
            extraAttributeDTOList.addAll(GenericAttributeCreator.createExtraAttributeList(model.getReferencedEntityType(), model.getReferencedEntityId()));
        }

        // The actor id is read from preferences under "UserId", with 0 given as the fallback. No
        // actor-related value from the model is used.
        dto.setFromActor(GenericAttributeCreator.createLTLDActor(PreferenceUtils.get(UoCApplication.getAppContext(), "UserId", 0),
                "ACTOR_TYPE.USER", null));

        // A non-null emotion-share flag is added after any referenced-entity attributes, so it
        // comes later in the list.
        if (model.getEmotionShareable() != null) {
            extraAttributeDTOList.addAll(GenericAttributeCreator.createExtraAttributeList("USER_EMOTION_SHARE",
                    model.getEmotionShareable()));
        }


        dto.setlTLDExtraAttributeList(extraAttributeDTOList);

        if (!TextUtils.isEmpty(model.getUserName())) {
            // The DTO's notes field receives the model's user name.
            dto.setNotes(model.getUserName());
        }

        return dto;
    }
}
