package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CalendarItemDTO;
import com.quavedex.bridge.platform.dto.WorkNodeCommunityDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * <p>Title:WorkNodeCommunityAPI</p>
 *
 * <p>Description:API class that provides methods to create/update/delete/fetch communities internal to an Org</p>
 */
public class WorkNodeCommunityAPI{

	/**
	 * This method creates a new community record.
	 *
	 * @param singleWorkNodeCommunityDTO
	 *            WorkNodeCommunityDTO.
	 *
	 * @return The created WorkNodeCommunityDTO.
	 */
	public static Operation<WorkNodeCommunityDTO> createWorkNodeCommunity(WorkNodeCommunityDTO singleWorkNodeCommunityDTO) {
		// The DTO becomes the message body as given; no field is checked or defaulted here.
		Operation<WorkNodeCommunityDTO> op = new Operation<WorkNodeCommunityDTO>(WorkNodeCommunityDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1" );
		op.setMethod(HttpRequestMethod.POST);
		op.setIsListMessage(false);
		op.setMessage(singleWorkNodeCommunityDTO);
		return op;
	}

	/**
	 * This method updates the details of a set of WorkNodeCommunity specified in the DTOs.
	 *
	 * @param workNodeCommunityDTOList
	 *            List of WorkNodeCommunityDTO.
	 *
	 * @return The list of WorkNodeCommunityDTO.
	 */
	public static Operation<List<WorkNodeCommunityDTO>> updateWorkNodeCommunitys(List<WorkNodeCommunityDTO> workNodeCommunityDTOList) {
		// Built with the element class because a class literal cannot express
		// List<WorkNodeCommunityDTO>. The list flag is true since a list is both sent and
		// returned.
		Operation<List<WorkNodeCommunityDTO>> op = new Operation<List<WorkNodeCommunityDTO>>(WorkNodeCommunityDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1" );
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(true);
		op.setMessage(workNodeCommunityDTOList);
		return op;
	}

	/**
	 * Get list of communities in an Org based on filtering criteria.
	 *
	 * @param criteria
	 *            Filtering condition to be applied.
	 * @param start
	 *            Index of the result to be returned.
	 * @param range
	 *            Maximum number of results to be returned in the response.
	 * @param excludeAttributes
	 *            Attributes to be excluded from final result.
	 * @param includeAttributes
	 *            Attributes to be included as part of the final result.
	 *
	 * @return List of community objects queried for.
	 */
	public static Operation<List<WorkNodeCommunityDTO>> getWorkNodeCommunity(String criteria, java.lang.Integer start, java.lang.Integer range, String[] excludeAttributes, String[] includeAttributes) {
		// Shares the base path with create, update, patch and deactivate; the HTTP method alone
		// tells these calls apart.
		Operation<List<WorkNodeCommunityDTO>> op = new Operation<List<WorkNodeCommunityDTO>>(WorkNodeCommunityDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		{
			if(criteria != null)
				op.addUriParam("criteria", "" + criteria);

		}
		{
			// start and range pass through unchecked. For example, start 20 and range 10 send
			// "start=20" and "range=10", and zero or negative values are not rejected here.
			if(start != null)
				op.addUriParam("start", "" + start);

		}
		{
			if(range != null)
				op.addUriParam("range", "" + range);

		}
		{
			if(excludeAttributes != null)
				op.addUriParam("excludeAttributes", String.join(",", excludeAttributes));

		}
		{
			if(includeAttributes != null)
				op.addUriParam("includeAttributes", String.join(",", includeAttributes));

		}
		return op;
	}

	/**
	 * Updates the community item as inactive.
	 *
	 * @param workNodeCommunityId
	 *            The iD.
	 * @param reason
	 *            Reason for deleting this Community item.
	 *
	 * @return The operation.
	 */
	public static Operation<Object> deactivateWorkNodeCommunity(java.lang.Integer workNodeCommunityId, String reason) {
		// Built as a DELETE on the base path; per the method doc, the record is marked inactive
		// rather than removed. Keep the method in step with the other calls on this path.
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1" );
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		{
			if(workNodeCommunityId != null)
				op.addUriParam("workNodeCommunityId", "" + workNodeCommunityId);

		}
		{
			// reason is optional; a null reason omits the key, while an empty string still sends
			// it.
			if(reason != null)
				op.addUriParam("reason", "" + reason);

		}
		return op;
	}

	/**
	 * This method patches the details of a set of WorkNodeCommunity specified in the DTOs.
	 *
	 * @param workNodeCommunityDTOList
	 *            List of WorkNodeCommunityDTO.
	 *
	 * @return The list of WorkNodeCommunityDTO.
	 */
	public static Operation<List<WorkNodeCommunityDTO>> patchWorkNodeCommunitys(List<WorkNodeCommunityDTO> workNodeCommunityDTOList) {
		// Identical to updateWorkNodeCommunitys except for PATCH. Both send the whole list as the
		// body.
		Operation<List<WorkNodeCommunityDTO>> op = new Operation<List<WorkNodeCommunityDTO>>(WorkNodeCommunityDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1" );
		op.setMethod(HttpRequestMethod.PATCH);
		op.setIsListMessage(true);
		op.setMessage(workNodeCommunityDTOList);
		return op;
	}

	/**
	 * Get count of WorkNodeCommunity based on filtering criteria.
	 *
	 * @param criteria
	 *            Filtering condition to be applied.
	 *
	 * @return The count.
	 */
	public static Operation<java.lang.Integer> getWorkNodeCommunityCountByCriteria(String criteria) {
		// The response is a single Integer, so the list flag stays false. A null criteria sends no
		// filter at all.
		Operation<java.lang.Integer> op = new Operation<java.lang.Integer>(java.lang.Integer.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/count" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(criteria != null)
				op.addUriParam("criteria", "" + criteria);

		}
		return op;
	}

	/**
	 * Get list of Calendar items for a community.
	 *
	 * @param communityId
	 *            The community id
	 * @param fromDate
	 *            date after which the CalendarItems are to be listed.
	 * @param toDate
	 *            date before which the CalendarItems are to be listed.
	 * @param calendarItemStatus
	 *            Status of calendar items to be returned.
	 * @param criteria
	 *            Filtering condition to be applied.
	 * @param start
	 *            Index of the result to be returned.
	 * @param range
	 *            Maximum number of results to be returned in the response.
	 * @param excludeAttributes
	 *            Attributes to be excluded from final result.
	 * @param includeAttributes
	 *            Attributes to be included as part of the final result.
	 *
	 * @return List of calendar item objects queried for.
	 */
	public static Operation<List<CalendarItemDTO>> getSpecificCalendarItemList(java.lang.Integer communityId, String fromDate, String toDate, String[] calendarItemStatus, String criteria, java.lang.Integer start, java.lang.Integer range, String[] excludeAttributes, String[] includeAttributes) {
		Operation<List<CalendarItemDTO>> op = new Operation<List<CalendarItemDTO>>(CalendarItemDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/calendarItem" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(true);
		{
			if(communityId != null)
				op.addUriParam("communityId", "" + communityId);

		}
		{
			// Dates are sent exactly as the caller formats them. No parsing happens here, and no
			// check that fromDate comes before toDate.
			if(fromDate != null)
				op.addUriParam("fromDate", "" + fromDate);

		}
		{
			if(toDate != null)
				op.addUriParam("toDate", "" + toDate);

		}
		{
			// Statuses are comma-joined like the attribute arrays, so {"a","b"} becomes "a,b". An
			// empty array sends the key with an empty value.
			if(calendarItemStatus != null)
				op.addUriParam("calendarItemStatus", String.join(",", calendarItemStatus));

		}
		{
			if(criteria != null)
				op.addUriParam("criteria", "" + criteria);

		}
		{
			if(start != null)
				op.addUriParam("start", "" + start);

		}
		{
			if(range != null)
				op.addUriParam("range", "" + range);

		}
		{
			if(excludeAttributes != null)
				op.addUriParam("excludeAttributes", String.join(",", excludeAttributes));

		}
		{
			if(includeAttributes != null)
				op.addUriParam("includeAttributes", String.join(",", includeAttributes));

		}
		return op;
	}

	/**
	 * Gets the iconpic base meta data attribute.
	 *
	 * @param id
	 *            The iD.
	 *
	 * @return The iconpic base metadata CMSBaseMetadataObject.
	 */
	public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(java.lang.Number id) {
		Operation<CMSBaseMetadataObject> op = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		// These iconpic calls mirror those in the other resource classes, differing only in the
		// base path segment.
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/iconpicbasemetadata" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		return op;
	}

	/**
	 * This method retrieves the binary object (image, pdf , etc).
	 *
	 * @param id
	 *            The iD.
	 * @param encodingType
	 *            Encoding type for the resource.
	 *
	 * @return The iconpic Object.
	 */
	public static Operation<Object> getIconpic(java.lang.Number id, String encodingType) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/iconpic" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		{
			if(encodingType != null)
				op.addUriParam("encodingType", "" + encodingType);

		}
		return op;
	}

	/**
	 * This method stores the binary object (image, pdf , etc).
	 *
	 * @param file
	 *            The file.
	 * @param id
	 *            The iD, sent only when not null.
	 *
	 * @return The operation.
	 */
	public static Operation<Object> setIconpic(File file, java.lang.Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/iconpic" );
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		op.addParam("file", file);
		{
			// id goes through addParam next to the file, not as a URI parameter. The file itself
			// is added even when null.
			if(id != null)
				op.addParam("id", "" + id);

		}
		
		return op;
	}

	/**
	 * This method removes the binary object (image, pdf , etc).
	 *
	 * @param id
	 *            Discriminator key for the resource.
	 *
	 * @return The operation.
	 */
	public static Operation<Object> deleteIconPic(java.lang.Number id) {
		Operation<Object> op = new Operation<Object>(Object.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodecommunity/v1/iconpic" );
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		return op;
	}

}
