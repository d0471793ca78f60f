/*
 * Builds, without sending, Operations for the proposal attachment REST calls: listing, reading,
 * uploading, replacing and deleting attachments of a proposal, reading their metadata and a master
 * record, and handling an icon picture. Each static method creates a fresh Operation with a random
 * UUID, sets a URL from CommonTLDPrefixUtil.getTLDPrefix() plus a fixed path, and chooses the HTTP
 * verb and list flag. Only non-null identifiers are added, as URI parameters, while uploaded files
 * go in through addParam. Nothing is shared between methods, so they can be called in any order
 * and each result stands alone.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.AttachmentDTO;
import com.quavedex.bridge.platform.dto.AttachmentMasterDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Client Side API class
 */
public class ProposalAttachmentAPI {

 
	/**
	 * Addresses one attachment by proposalId and attachmentId on the base path; the result type is
	 * Object, so no DTO class is given for the response.
	 */
	public static Operation<Object> getProposalAttachment(Integer proposalId, Integer attachmentId) {

        Operation<Object> proposalAttachmentOperation = new Operation<Object>(Object.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	// Either id may be null and is then left out entirely, so the request can end up with
        	// one id or none; nothing here checks that both were given.
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        if ( attachmentId != null) { 
        	proposalAttachmentOperation.addUriParam("attachmentId", ""+attachmentId ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Replaces the content of one attachment with a PUT. The ids travel as URI parameters while
     * the file goes through addParam, and the result is typed as a single AttachmentDTO.
     */
    public static Operation<AttachmentDTO> updateProposalAttachment(Integer proposalId, Integer attachmentId, File file) {

        Operation<AttachmentDTO> proposalAttachmentOperation = new Operation<AttachmentDTO>(AttachmentDTO.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString());
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.PUT);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        if ( attachmentId != null) { 
        	proposalAttachmentOperation.addUriParam("attachmentId", ""+attachmentId ); 
        }
        // Unlike the ids, the file is added with no null check, so a null file is handed to
        // addParam as is.
        proposalAttachmentOperation.addParam("file", file);

        return proposalAttachmentOperation;
    }

    /**
     * Uses the same base path and the same two ids as the get and update builders, so only the
     * DELETE verb tells this request apart.
     */
    public static Operation<Object> deleteProposalAttachment(Integer proposalId, Integer attachmentId) {

        Operation<Object> proposalAttachmentOperation = new Operation<Object>(Object.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.DELETE);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        if ( attachmentId != null) { 
        	proposalAttachmentOperation.addUriParam("attachmentId", ""+attachmentId ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Appends "/metadata" to the base path and types the result as CMSBaseMetadataObject, using
     * the same optional ids as the content getter.
     */
    public static Operation<CMSBaseMetadataObject> getProposalAttachmentMetadata(Integer proposalId, Integer attachmentId) {

        Operation<CMSBaseMetadataObject> proposalAttachmentOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/metadata");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        if ( attachmentId != null) { 
        	proposalAttachmentOperation.addUriParam("attachmentId", ""+attachmentId ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Lists every attachment of one proposal from the "/all" sub-path. The constructor is given
     * AttachmentDTO.class, the element type, and the TRUE list flag accompanies it for the List
     * result.
     */
    public static Operation<List<AttachmentDTO>> getProposalAttachments(Integer proposalId) {

        Operation<List<AttachmentDTO>> proposalAttachmentOperation = new Operation<List<AttachmentDTO>>(AttachmentDTO.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/all");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.TRUE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Takes no arguments and adds no parameters. Its path puts "master" before the version,
     * "/api/proposal/attachment/master/v1", so it is not a sub-path of the base used by the other
     * builders.
     */
    public static Operation<AttachmentMasterDTO> getProposalAttachmentMaster() {

        Operation<AttachmentMasterDTO> proposalAttachmentOperation = new Operation<AttachmentMasterDTO>(AttachmentMasterDTO.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/master/v1");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        return proposalAttachmentOperation;
    }

    /**
     * Uploads a new attachment with POST. Only proposalId is sent as a URI parameter, with no
     * attachmentId, and the file again goes through addParam without a null check.
     */
    public static Operation<AttachmentDTO> createProposalAttachment(Integer proposalId, File file) {

        Operation<AttachmentDTO> proposalAttachmentOperation = new Operation<AttachmentDTO>(AttachmentDTO.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.POST);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( proposalId != null) { 
        	proposalAttachmentOperation.addUriParam("proposalId", ""+proposalId ); 
        }
        proposalAttachmentOperation.addParam("file", file);

        return proposalAttachmentOperation;
    }

	/**
	 * GETs the icon picture from "/iconpic" under the base path, adding id and encodingType as URI
	 * parameters only when they are non-null. A Number id is turned into text, e.g. 12 becomes
	 * "12".
	 */
	public static Operation<Object> getIconpic(Number id, String encodingType) {

        Operation<Object> proposalAttachmentOperation = new Operation<Object>(Object.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/iconpic");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
        	proposalAttachmentOperation.addUriParam("id", ""+id ); 
        }
        if ( encodingType != null) { 
        	proposalAttachmentOperation.addUriParam("encodingType", ""+encodingType ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Registers the file first and then, if present, the id, both through addParam; the other icon
     * builders in this class send id through addUriParam instead.
     */
    public static Operation<Object> setIconpic(File file, Number id) {

        Operation<Object> proposalAttachmentOperation = new Operation<Object>(Object.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/iconpic");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.PUT);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);
        proposalAttachmentOperation.addParam("file", file);
        //Set optional or required params 
        if ( id != null) { 
        	proposalAttachmentOperation.addParam("id", ""+id ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Same "/iconpic" path as the get and set builders, told apart by the DELETE verb; with a null
     * id the request carries no parameters at all.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> proposalAttachmentOperation = new Operation<Object>(Object.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/iconpic");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.DELETE);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
        	proposalAttachmentOperation.addUriParam("id", ""+id ); 
        }
        return proposalAttachmentOperation;
    }

    /**
     * Reads icon picture metadata from "/iconpicbasemetadata", typed as CMSBaseMetadataObject,
     * with the id as an optional URI parameter.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> proposalAttachmentOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        proposalAttachmentOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        proposalAttachmentOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/proposal/attachment/v1/iconpicbasemetadata");
        proposalAttachmentOperation.setMethod(HttpRequestMethod.GET);
        proposalAttachmentOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
        	proposalAttachmentOperation.addUriParam("id", ""+id ); 
        }
        return proposalAttachmentOperation;
    }

}// End of class
