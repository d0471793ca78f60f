package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.unadopted.dto.UnadoptedGridsDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.UUID;

/**
 * <p>Title:WorkNodeAdoptedGridsAPI</p>
 *
 * <p>Description:API class that provides methods to get list of still unadopted grids based on different criteria</p>
 */
public class WorkNodeAdoptedGridsAPI{

	/**
	 * This method allows to fetch unadopted Grids/WorkNodes around a location and further filter the list based on
	 * additional parameters like criteria, Grid/WorkNode type etc
	 *
	 * @param criteria
	 *            The filtering condition
	 * @param positionLat
	 *            Latitude of the location being searched.
	 * @param positionLong
	 *            Longitude of the location being searched.
	 * @param radius
	 *            The radius within which search is to be done.
	 * @param nullRegionalCoordinate
	 *            Export only Items that dont have a geo reference
	 * @param responseCount
	 *            Maximum number of objects expected to be returned in the response
	 * @param gridSystemCode
	 *            The type of WorkNode to be fetched
	 * @param onlyAdoptedGrids
	 *            Export only Items that have a worknode specified
	 * @param excludeAttributes
	 *            Attributes to be excluded from final result.
	 * @param includeAttributes
	 *            Attributes to be included as part of the final result.
	 * @return UnadoptedGridsDTO
	 */
	public static Operation<UnadoptedGridsDTO> getAllUnadoptedGrids(String criteria, java.lang.Double positionLat, java.lang.Double positionLong, java.lang.Double radius, java.lang.Boolean nullRegionalCoordinate, java.lang.Integer responseCount, String gridSystemCode, java.lang.Boolean onlyAdoptedGrids, String[] excludeAttributes, String[] includeAttributes) {
		// Only builds the request; nothing is sent here, so the caller runs the returned
		// operation. Each call gets a fresh random identifier, so two calls with identical
		// arguments still give distinct operations.
		Operation<UnadoptedGridsDTO> 	op = new Operation<UnadoptedGridsDTO>(UnadoptedGridsDTO.class);
		op.setOperationIdentifier(UUID.randomUUID().toString());
		// The prefix is read on every call, so a prefix change affects operations built afterwards
		// but not ones already built.
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeadoptedgrids/v1" );
		op.setMethod(HttpRequestMethod.GET);
		op.setIsListMessage(false);
		{
			// Every argument is optional. A null one is left out of the query entirely rather than
			// sent as "null".
			if(criteria != null)
				op.addUriParam("criteria", "" + criteria);

		}
		{
			// Doubles are turned into text by Double.toString, so 12.5 becomes "12.5" but 0.0001
			// becomes "1.0E-4". The receiving side has to accept that exponent form for latitude,
			// longitude and radius.
			if(positionLat != null)
				op.addUriParam("positionLat", "" + positionLat);

		}
		{
			if(positionLong != null)
				op.addUriParam("positionLong", "" + positionLong);

		}
		{
			if(radius != null)
				op.addUriParam("radius", "" + radius);

		}
		{
			if(nullRegionalCoordinate != null)
				op.addUriParam("nullRegionalCoordinate", "" + nullRegionalCoordinate);

		}
		{
			if(responseCount != null)
				op.addUriParam("responseCount", "" + responseCount);

		}
		{
			if(gridSystemCode != null)
				op.addUriParam("gridSystemCode", "" + gridSystemCode);

		}
		{
			if(onlyAdoptedGrids != null)
				op.addUriParam("onlyAdoptedGrids", "" + onlyAdoptedGrids);

		}
		{
			// Arrays go out as one comma-joined value, so {"a","b"} becomes "a,b". An empty array
			// is not null, so it still sends the key with an empty value. An element that itself
			// contains a comma cannot be told apart once joined.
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
		// The iconpic endpoints repeat under each resource's base path; only the path segment
		// differs.
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeadoptedgrids/v1/iconpicbasemetadata" );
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
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeadoptedgrids/v1/iconpic" );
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
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeadoptedgrids/v1/iconpic" );
		op.setMethod(HttpRequestMethod.PUT);
		op.setIsListMessage(false);
		// The file is added even when null; only id is conditional. Here id goes through addParam
		// next to the file, not through addUriParam as in the other iconpic calls.
		op.addParam("file", file);
		{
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
		op.setUrl( ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeadoptedgrids/v1/iconpic" );
		op.setMethod(HttpRequestMethod.DELETE);
		op.setIsListMessage(false);
		{
			if(id != null)
				op.addUriParam("id", "" + id);

		}
		return op;
	}

}
