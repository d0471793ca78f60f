/*
 * Carries one timeline entry as a mutable bean. It holds a title, a description, priority and
 * emotion strings, an event date, classification references (category, subCategory, type, subType,
 * status, visibility), the actor it comes from, and lists for reviewers, likes, feedback,
 * attachments and extra attributes. Each accessor reads or writes only its own field, with no
 * validation, defaulting or link between fields, so fields may be set in any order. It extends
 * BaseDTO, is Java-serializable, and carries a Jackson annotation that leaves null fields out of
 * its JSON.
 */
package com.quavedex.bridge.platform.dto;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * When Jackson writes this object, any property whose value is null is skipped, so an entry with
 * only id and timelineTitle set yields just those keys from this class. An empty list is not null
 * and is still written as [].
 */
@JsonInclude(value=JsonInclude.Include.NON_NULL)
public class TimelineDTO extends BaseDTO implements Serializable {
	/**
	 * Fixed at 1, so Java deserialization of older streams keeps working after fields are added or
	 * removed here; added fields simply take their default value.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Boxed so an unset id stays null and is dropped from JSON; unboxing a null into int throws
	 * NullPointerException.
	 */
	private Integer id;
	private String timelineTitle;
	private LTLDTenantRefDataDTO subCategory;
	/**
	 * Has the same element type as attachmentList but is a separate reference, so setting one
	 * leaves the other unchanged. Both are still serialized when non-null and printed by toString.
	 */
	@Deprecated
	private List<LTLDAttachmentDTO> timelineAttachmentList;
	private List<LTLDFeedbackDTO> timelineFeedbackList;
	private LTLDGlobalRefDataDTO status;
	private String timelinePriority;
	private String timelineDesc;
	private Integer tenant;
	private List<LTLDMLTextDTO> timelineContentML;
	private Date timelineEventDate;
	private LTLDActorDTO fromActor;
	private String timelineEmotion;
	private LTLDTenantRefDataDTO category;
	private LTLDTenantRefDataDTO type;
	private LTLDTenantRefDataDTO subType;
	/**
	 * A single String; this class does no splitting or parsing of it.
	 */
	private String tags;
	private String referenceEntityId;
	private LTLDTenantRefDataDTO referenceEntityType;
	/**
	 * Stored independently of lTLDActorListLike and never kept in step with it, so an entry can
	 * hold likeCount 5 with a two-element like list.
	 */
	private Integer likeCount;
	private String location;
	private LTLDGlobalRefDataDTO visibility;
	private List<LTLDAttachmentDTO> attachmentList;
	/**
	 * The accessors for the three lTLD lists put the field name unchanged after get or set, for
	 * example getlTLDActorListLike. Bean property names derived from them therefore keep the
	 * lowercase l and match the fields.
	 */
	private List<LTLDActorDTO> lTLDActorListReviewer;
	private List<LTLDActorDTO> lTLDActorListLike;
	private List<LTLDExtraAttributeDTO> lTLDExtraAttributeList;
	/**
	 * A plain String kept apart from fromActor; neither is derived from the other.
	 */
	private String postedBy;

	/**
	 * Returns the stored list itself, not a copy, so a caller's changes to it show up in this
	 * entry; every list getter here behaves the same way.
	 */
	public List<LTLDAttachmentDTO> getAttachmentList() {
		return attachmentList;
	}

	public LTLDTenantRefDataDTO getCategory() {
		return category;
	}

	public LTLDActorDTO getFromActor() {
		return fromActor;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLikeCount() {
		return likeCount;
	}

	public String getLocation() {
		return location;
	}

	public List<LTLDActorDTO> getlTLDActorListLike() {
		return lTLDActorListLike;
	}

	public List<LTLDActorDTO> getlTLDActorListReviewer() {
		return lTLDActorListReviewer;
	}

	public List<LTLDExtraAttributeDTO> getlTLDExtraAttributeList() {
		return lTLDExtraAttributeList;
	}

	public String getReferenceEntityId() {
		return referenceEntityId;
	}

	public LTLDTenantRefDataDTO getReferenceEntityType() {
		return referenceEntityType;
	}

	public LTLDGlobalRefDataDTO getStatus() {
		return status;
	}

	public LTLDTenantRefDataDTO getSubCategory() {
		return subCategory;
	}

	public LTLDTenantRefDataDTO getSubType() {
		return subType;
	}
	
	public String getTags() {
		return tags;
	}
	public Integer getTenant() {
		return tenant;
	}

	@Deprecated
	public List<LTLDAttachmentDTO> getTimelineAttachmentList() {
		return timelineAttachmentList;
	}
	
	public List<LTLDMLTextDTO> getTimelineContentML() {
		return timelineContentML;
	}
	public String getTimelineDesc() {
		return timelineDesc;
	}
	public String getTimelineEmotion() {
		return timelineEmotion;
	}
	/**
	 * Returns the held Date instance, so calling setTime on it also changes this entry's event
	 * date.
	 */
	public Date getTimelineEventDate() {
		return timelineEventDate;
	}
	public List<LTLDFeedbackDTO> getTimelineFeedbackList() {
		return timelineFeedbackList;
	}
	public String getTimelinePriority() {
		return timelinePriority;
	}
	public String getTimelineTitle() {
		return timelineTitle;
	}

	public LTLDTenantRefDataDTO getType() {
		return type;
	}

	public LTLDGlobalRefDataDTO getVisibility() {
		return visibility;
	}

	public void setAttachmentList(List<LTLDAttachmentDTO> attachmentList) {
		this.attachmentList = attachmentList;
	}
	public void setCategory(LTLDTenantRefDataDTO category) {
		this.category = category;
	}
	public void setFromActor(LTLDActorDTO fromActor) {
		this.fromActor = fromActor;
	}
	public void setId(Integer id) {
		this.id = id;
	}
	public void setLikeCount(Integer likeCount) {
		this.likeCount = likeCount;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setlTLDActorListLike(List<LTLDActorDTO> lTLDActorListLike) {
		this.lTLDActorListLike = lTLDActorListLike;
	}

	public void setlTLDActorListReviewer(List<LTLDActorDTO> lTLDActorListReviewer) {
		this.lTLDActorListReviewer = lTLDActorListReviewer;
	}

	public void setlTLDExtraAttributeList(List<LTLDExtraAttributeDTO> lTLDExtraAttributeList) {
		this.lTLDExtraAttributeList = lTLDExtraAttributeList;
	}

	public void setReferenceEntityId(String referenceEntityId) {
		this.referenceEntityId = referenceEntityId;
	}

	public void setReferenceEntityType(LTLDTenantRefDataDTO referenceEntityType) {
		this.referenceEntityType = referenceEntityType;
	}

	public void setStatus(LTLDGlobalRefDataDTO status) {
		this.status = status;
	}

	public void setSubCategory(LTLDTenantRefDataDTO subCategory) {
		this.subCategory = subCategory;
	}

	public void setSubType(LTLDTenantRefDataDTO subType) {
		this.subType = subType;
	}

	
	public void setTags(String tags) {
		this.tags = tags;
	}
	public void setTenant(Integer tenant) {
		this.tenant = tenant;
	}

	@Deprecated
	public void setTimelineAttachmentList(List<LTLDAttachmentDTO> timelineAttachmentList) {
		this.timelineAttachmentList = timelineAttachmentList;
	}

	public void setTimelineContentML(List<LTLDMLTextDTO> timelineContentML) {
		this.timelineContentML = timelineContentML;
	}
	public void setTimelineDesc(String timelineDesc) {
		this.timelineDesc = timelineDesc;
	}
	public void setTimelineEmotion(String timelineEmotion) {
		this.timelineEmotion = timelineEmotion;
	}
	/**
	 * Stores the caller's Date without copying, so later changes to that object alter this field.
	 */
	public void setTimelineEventDate(Date timelineEventDate) {
		this.timelineEventDate = timelineEventDate;
	}
	public void setTimelineFeedbackList(List<LTLDFeedbackDTO> timelineFeedbackList) {
		this.timelineFeedbackList = timelineFeedbackList;
	}
	public void setTimelinePriority(String timelinePriority) {
		this.timelinePriority = timelinePriority;
	}
	public void setTimelineTitle(String timelineTitle) {
		this.timelineTitle = timelineTitle;
	}
	public void setType(LTLDTenantRefDataDTO type) {
		this.type = type;
	}
	public void setVisibility(LTLDGlobalRefDataDTO visibility) {
		this.visibility = visibility;
	}
	
	/**
	 * 
	 * @return the postedBy
	 */
	public String getPostedBy() {
		return postedBy;
	}
	/**
	 * Set Method for postedBy
	 * @param postedBy the postedBy to set
	 */
	public void setPostedBy(String postedBy) {
		this.postedBy = postedBy;
	}
	@Override
	public String toString() {
		// Prints all 27 fields declared here in the order written, which differs from declaration
		// order. Nulls appear as the text null, and lists and nested DTOs print through their own
		// toString. State from BaseDTO is left out because super.toString() is not called.
		return "TimelineDTO [attachmentList=" + attachmentList + ", category=" + category + ", fromActor=" + fromActor
				+ ", id=" + id + ", likeCount=" + likeCount + ", location=" + location + ", lTLDActorListLike="
				+ lTLDActorListLike + ", lTLDActorListReviewer=" + lTLDActorListReviewer + ", lTLDExtraAttributeList="
				+ lTLDExtraAttributeList + ", referenceEntityId=" + referenceEntityId + ", referenceEntityType="
				+ referenceEntityType + ", status=" + status + ", subCategory=" + subCategory + ", subType=" + subType
				+ ", tags=" + tags + ", postedBy=" + postedBy + ", tenant=" + tenant + ", timelineAttachmentList="
				+ timelineAttachmentList + ", timelineContentML=" + timelineContentML + ", timelineDesc=" + timelineDesc
				+ ", timelineEmotion=" + timelineEmotion + ", timelineEventDate=" + timelineEventDate
				+ ", timelineFeedbackList=" + timelineFeedbackList + ", timelinePriority=" + timelinePriority
				+ ", timelineTitle=" + timelineTitle + ", type=" + type + ", visibility=" + visibility + "]";
	}
}
