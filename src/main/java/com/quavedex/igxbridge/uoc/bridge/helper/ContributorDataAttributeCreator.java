/*
 * Maps a contributor data model onto a ContributorDataDTO, copying only the fields that hold a
 * value; unset fields stay at the DTO's defaults. Text fields are tested with TextUtils.isEmpty,
 * which treats null and empty strings the same. Entity type, status and content type are wrapped
 * as tenant reference data through GenericAttributeCreator, each under its own class code. The
 * contributor actor and the single extra attribute are added only when their inputs are present.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.text.TextUtils;

import com.quavedex.bridge.platform.dto.ContributorDataDTO;
import com.quavedex.igxbridge.uoc.data.ContributorDataModel;

/**
 * Creates DTO for Completed Contributor Instances Data
 */
public class ContributorDataAttributeCreator {
    public static ContributorDataDTO createContributorDataDTO(ContributorDataModel completedContributorInstances) {
        ContributorDataDTO contributorDataDTO = new ContributorDataDTO();

        // Null and 0 ids both become 0. The null test must come first so that equals is never
        // called on null.
        if (completedContributorInstances.getContributorDataId() == null || completedContributorInstances.getContributorDataId().equals(0)) {
            contributorDataDTO.setId(0);
        } else {
            contributorDataDTO.setId(completedContributorInstances.getContributorDataId());
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getTag())) {
            contributorDataDTO.setTags(completedContributorInstances.getTag());
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getContentValue())) {
            contributorDataDTO.setContentValue(completedContributorInstances.getContentValue());
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getEntityType())) {
            // The class code is passed first and the model's value second, so the value becomes
            // the data code nested under TREF.ENTITY_TYPE.
            contributorDataDTO.setEntityType(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.ENTITY_TYPE", completedContributorInstances.getEntityType()));
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getStatus())) {
            contributorDataDTO.setStatus(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.CONTRIBUTION_STATUS", completedContributorInstances.getStatus()));
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getContentType())) {
            contributorDataDTO.setContentType(GenericAttributeCreator.createLTLDTenantRefDataDTO("TREF.CONTENT_TYPE", completedContributorInstances.getContentType()));
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getEntityId())) {
            contributorDataDTO.setEntityId(completedContributorInstances.getEntityId());
        }

        if (!TextUtils.isEmpty(completedContributorInstances.getTag())) {
            contributorDataDTO.setTags(completedContributorInstances.getTag());
        }
        // The extra attribute is added only when both the key and the value are non-empty, so a
        // key without a value is dropped. The result is a one-element list.
        if (!TextUtils.isEmpty(completedContributorInstances.getExtraAttributeKey()) &&
                !TextUtils.isEmpty(completedContributorInstances.getExtraAttributeValue())) {
            contributorDataDTO.setlTLDExtraAttributeList(GenericAttributeCreator.createExtraAttributeList(completedContributorInstances.getExtraAttributeKey(),
                    completedContributorInstances.getExtraAttributeValue()));
        }
        // A contributor id of null or 0 leaves the contributor unset. Otherwise the id becomes a
        // string actor id, and the contributor name goes into the actor's notes.
        if (completedContributorInstances.getContributorId() != null && !completedContributorInstances.getContributorId().equals(0)) {
            contributorDataDTO.setContributor(GenericAttributeCreator.createLTLDActor(completedContributorInstances.getContributorId(), "ACTOR_TYPE.USER",
                    completedContributorInstances.getContributorName()));
        }

        return contributorDataDTO;
    }

}
