/*
 * Produces Operation objects for the worknodeaccount endpoints without executing them; every
 * method builds a new Operation from scratch and returns it. Each one gets a random UUID
 * identifier, a URL of the current getTLDPrefix() value followed by an /api/worknodeaccount/v1
 * path, an HTTP method, and a flag saying whether the payload is a list. Payloads travel either as
 * a message body for create, update and patch, or as named parameters for queries, deactivation
 * and the iconpic calls. No fields exist, so calls are independent of one another and of their
 * order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeAccountDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
    This is  API class for WorkNodeAccount
*/
public class WorkNodeAccountAPI {
    
    /*
      API Operation for createWorkNodeAccount
    */
    public static Operation<WorkNodeAccountDTO> createWorkNodeAccount(WorkNodeAccountDTO dto) {
        // The Operation is typed by the DTO class, and the base path is shared with update, get,
        // deactivate and patch.
        Operation<WorkNodeAccountDTO> operation = new Operation<>(WorkNodeAccountDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1");
        operation.setMethod(HttpRequestMethod.POST);
        // A single account goes in as the body, so the list flag stays FALSE.
        operation.setIsListMessage(Boolean.FALSE);
        operation.setMessage(dto);
        return operation;
    }


    /*
      API Operation for updateWorkNodeAccounts
    */
    public static Operation<List<WorkNodeAccountDTO>> updateWorkNodeAccounts(List<WorkNodeAccountDTO> list) {
        // The element class is passed because List<WorkNodeAccountDTO> has no class literal; TRUE
        // below is what marks the body as a list.
        Operation<List<WorkNodeAccountDTO>> operation = new Operation<>(WorkNodeAccountDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1");
        // PUT on the base path replaces records, while PATCH further down uses the same path and
        // body shape.
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
     API Operation for getWorkNodeAccount
    */
    public static Operation<List<WorkNodeAccountDTO>> getWorkNodeAccount(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<WorkNodeAccountDTO>> operation = new Operation<>(WorkNodeAccountDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        // Null filters are skipped one by one, so a call with only criteria set produces a single
        // parameter.
        if (criteria != null) {
            operation.addUriParam("criteria", "" + criteria);
        }
        if (start != null) {
            // Concatenation with "" turns the Integer into text, for example start 20 gives "20";
            // for the String criteria above it changes nothing.
            operation.addUriParam("start", "" + start);
        }
        if (range != null) {
            operation.addUriParam("range", "" + range);
        }
        if (excludeAttributes != null) {
            // String.join with "," gives "id,balance" for {"id","balance"}, and an empty array
            // yields an empty value that is still added.
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        return operation;
    }


    /*
      API Operation for deactivateWorkNodeAccount
    */
    public static Operation<Object> deactivateWorkNodeAccount(Integer workNodeAccountId, String reason) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1");
        // DELETE here carries no body; workNodeAccountId and reason are sent only as URI
        // parameters, each omitted when null.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if (workNodeAccountId != null) {
            operation.addUriParam("workNodeAccountId", "" + workNodeAccountId);
        }
        if (reason != null) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }


    /*
      API Operation for patchWorkNodeAccounts
    */
    public static Operation<List<WorkNodeAccountDTO>> patchWorkNodeAccounts(List<WorkNodeAccountDTO> list) {
        Operation<List<WorkNodeAccountDTO>> operation = new Operation<>(WorkNodeAccountDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        // The whole list is the body and is sent with PATCH instead of PUT.
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
    API Operation for getWorkNodeAccountCountByCriteria
    */
    public static Operation<Integer> getWorkNodeAccountCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The /count sub-path returns one Integer, hence Integer.class and a FALSE list flag even
        // though criteria may match many rows.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1/count");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (criteria != null) {
            operation.addUriParam("criteria", "" + criteria);
        }
        return operation;
    }


    /*
    API Operation for getIconpicBaseMetadata
    */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The metadata result is typed as CMSBaseMetadataObject instead of an account DTO.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            // A Long 7 is rendered as "7" and a Double 7.5 as "7.5", since the text comes from the
            // Number's own toString.
            operation.addUriParam("id", "" + id);
        }

        return operation;
    }


    /*
    API Operation for getIconpic
    */
    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        // The return type is Object, so the Operation gives no specific type for the picture
        // content.
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }
        if (encodingType != null) {
            operation.addUriParam("encodingType", "" + encodingType);
        }

        return operation;
    }


    /*
    API Operation for setIconpic
    */
    public static Operation<Object> setIconpic(File file, Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // addParam is used here and not addUriParam; the file entry is added unconditionally, even
        // for a null file.
        operation.addParam("file", file);
        if (id != null) {
            // The id is added as text and only when non-null, so it can be absent while the file
            // is present.
            operation.addParam("id", "" + id);
        }

        return operation;
    }


    /*
    API Operation for deleteIconPic
    */
    public static Operation<Object> deleteIconPic(Number id) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccount/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        // The /iconpic path is shared by get, set and delete, and the HTTP method picks the
        // action.
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }

        return operation;
    }


}
