/*
 * Assembles Operation descriptions for the worknodeaccounttransaction endpoints; the caller
 * receives each Operation and nothing is sent from here. Every method starts a new Operation,
 * stamps it with a random UUID string, and points it at getTLDPrefix() joined to
 * /api/worknodeaccounttransaction/v1 or one of its sub-paths. It then fixes the HTTP method and
 * list flag and attaches the payload. Bodies go through setMessage, and query values and the
 * uploaded file go through addUriParam or addParam, skipping null arguments except the file. There
 * is no shared state, so any call can be made at any time and produces a separate Operation.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.WorkNodeAccountTransactionDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
    This is  API class for WorkNodeAccountTransaction
*/
public class WorkNodeAccountTransactionAPI {
    
    /*
      API Operation for createWorkNodeAccountTransaction
    */
    public static Operation<WorkNodeAccountTransactionDTO> createWorkNodeAccountTransaction(WorkNodeAccountTransactionDTO dto) {
        // The DTO class both types the result and is what the Operation is built with, and the
        // list flag below is FALSE.
        Operation<WorkNodeAccountTransactionDTO> operation = new Operation<>(WorkNodeAccountTransactionDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The base path is the same for create, update, get, deactivate and patch, so only the
        // method set next tells them apart.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        // The transaction DTO is attached as the body as given, without any null check.
        operation.setMessage(dto);
        return operation;
    }


    /*
      API Operation for updateWorkNodeAccountTransactions
    */
    public static Operation<List<WorkNodeAccountTransactionDTO>> updateWorkNodeAccountTransactions(List<WorkNodeAccountTransactionDTO> list) {
        // Because a class literal cannot carry List<WorkNodeAccountTransactionDTO>, the element
        // class is passed, and the list shape is marked by setIsListMessage(TRUE).
        Operation<List<WorkNodeAccountTransactionDTO>> operation = new Operation<>(WorkNodeAccountTransactionDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.TRUE);
        // The list is attached as one body, so all items travel in a single PUT.
        operation.setMessage(list);
        return operation;
    }


    /*
     API Operation for getWorkNodeAccountTransaction
    */
    public static Operation<List<WorkNodeAccountTransactionDTO>> getWorkNodeAccountTransaction(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<WorkNodeAccountTransactionDTO>> operation = new Operation<>(WorkNodeAccountTransactionDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        // Every filter is optional, and a null argument adds nothing, so calling with all nulls
        // builds a bare GET on the base path.
        if (criteria != null) {
            operation.addUriParam("criteria", "" + criteria);
        }
        if (start != null) {
            // An Integer start of 100 becomes the text "100" through concatenation, and range is
            // handled the same way.
            operation.addUriParam("start", "" + start);
        }
        if (range != null) {
            operation.addUriParam("range", "" + range);
        }
        if (excludeAttributes != null) {
            // Attribute names are joined with commas, so {"amount"} gives "amount" and
            // {"amount","type"} gives "amount,type"; an empty array still adds an empty value, and
            // null elements become the text "null".
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        return operation;
    }


    /*
      API Operation for deactivateWorkNodeAccountTransaction
    */
    public static Operation<Object> deactivateWorkNodeAccountTransaction(Integer workNodeAccountTransactionId, String reason) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1");
        // Deactivation is a DELETE with no body; the transaction id and reason go only into URI
        // parameters when non-null.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if (workNodeAccountTransactionId != null) {
            // The id parameter name is workNodeAccountTransactionId, matching the argument name
            // exactly.
            operation.addUriParam("workNodeAccountTransactionId", "" + workNodeAccountTransactionId);
        }
        if (reason != null) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }


    /*
      API Operation for patchWorkNodeAccountTransactions
    */
    public static Operation<List<WorkNodeAccountTransactionDTO>> patchWorkNodeAccountTransactions(List<WorkNodeAccountTransactionDTO> list) {
        Operation<List<WorkNodeAccountTransactionDTO>> operation = new Operation<>(WorkNodeAccountTransactionDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1");
        // PATCH goes to the same base path as the PUT update and carries the same list-shaped
        // body.
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
    API Operation for getWorkNodeAccountTransactionCountByCriteria
    */
    public static Operation<Integer> getWorkNodeAccountTransactionCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The /count sub-path yields one Integer, so the Operation is typed Integer and is not
        // flagged as a list.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1/count");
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
        // Metadata comes from a dedicated /iconpicbasemetadata sub-path and is typed as
        // CMSBaseMetadataObject.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            // The id text comes from the Number's toString, so a Long 3 gives "3" and a Float 3.0
            // gives "3.0".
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }
        if (encodingType != null) {
            // encodingType is forwarded as is and left off when null, and the result stays an
            // untyped Object.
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // The file goes through addParam with no null check, so a null file is still added under
        // the name file.
        operation.addParam("file", file);
        if (id != null) {
            // The id also uses addParam rather than addUriParam, and is skipped when null.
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknodeaccounttransaction/v1/iconpic");
        // DELETE on the /iconpic path removes the picture; the path is shared with getIconpic and
        // setIconpic, and only the id is attached, when non-null.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }

        return operation;
    }


}
