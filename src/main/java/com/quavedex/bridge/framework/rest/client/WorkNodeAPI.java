/*
 * Builds request descriptions for the worknode REST endpoints and sends nothing itself. Each
 * static method creates a new Operation, gives it a freshly generated random UUID as its
 * identifier, and sets a URL made of ProgramTLDPrefixUtil.getTLDPrefix() plus a fixed path. It
 * then sets an HTTP method and a list flag, attaches either a body through setMessage or named
 * values through addUriParam or addParam, and returns the Operation. The methods share no state,
 * so they can be called in any order and every returned Operation is independent of the others.
 * Create, update, get, deactivate and patch all target /api/worknode/v1 and differ only in HTTP
 * method and payload.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.CustomRequestResponsePTLDDTO;
import com.quavedex.bridge.platform.dto.WorkNodeDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
    This is  API class for WorkNode
*/
public class WorkNodeAPI {
    
    /*
      API Operation for createWorkNode
    */
    public static Operation<WorkNodeDTO> createWorkNode(WorkNodeDTO dto) {
        // The prefix is fetched inside the method at each call, so a change in what getTLDPrefix
        // returns affects only operations built after it.
        Operation<WorkNodeDTO> operation = new Operation<>(WorkNodeDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1");
        operation.setMethod(HttpRequestMethod.POST);
        // FALSE marks a single-object message; the list-shaped methods below pass TRUE instead.
        operation.setIsListMessage(Boolean.FALSE);
        // The dto reference becomes the body as given; no null check is made here, so a null dto
        // is stored as null.
        operation.setMessage(dto);
        return operation;
    }


    /*
      API Operation for updateWorkNodes
    */
    public static Operation<List<WorkNodeDTO>> updateWorkNodes(List<WorkNodeDTO> list) {
        // The constructor gets WorkNodeDTO.class, the element type, because a class literal cannot
        // express List<WorkNodeDTO>; in this code the list shape is signalled only through
        // setIsListMessage(TRUE).
        Operation<List<WorkNodeDTO>> operation = new Operation<>(WorkNodeDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1");
        // This is the same path as create, so PUT rather than POST is what separates update from
        // create here.
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
     API Operation for getWorkNode
    */
    public static Operation<List<WorkNodeDTO>> getWorkNode(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {
        Operation<List<WorkNodeDTO>> operation = new Operation<>(WorkNodeDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        // Each filter is added only when non-null, so a null argument leaves that parameter off
        // the operation instead of sending the text "null".
        if (criteria != null) {
            operation.addUriParam("criteria", "" + criteria);
        }
        if (start != null) {
            // Integers become text by concatenation, for example start 0 and range 50 give the
            // values "0" and "50".
            operation.addUriParam("start", "" + start);
        }
        if (range != null) {
            operation.addUriParam("range", "" + range);
        }
        if (excludeAttributes != null) {
            // Arrays are joined with commas, so {"name","status"} becomes "name,status"; an empty
            // array still adds the parameter with an empty value, and a null element appears as
            // the text "null".
            operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
        }
        if (includeAttributes != null) {
            operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
        }
        return operation;
    }


    /*
      API Operation for deactivateWorkNode
    */
    public static Operation<Object> deactivateWorkNode(Integer workNodeId, String reason) {
        Operation<Object> operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1");
        // Deactivation sends DELETE to the shared path with no body and carries the id and reason
        // only as URI parameters; with both arguments null the operation has no parameters at all.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if (workNodeId != null) {
            operation.addUriParam("workNodeId", "" + workNodeId);
        }
        if (reason != null) {
            operation.addUriParam("reason", "" + reason);
        }
        return operation;
    }


    /*
      API Operation for patchWorkNodes
    */
    public static Operation<List<WorkNodeDTO>> patchWorkNodes(List<WorkNodeDTO> list) {
        Operation<List<WorkNodeDTO>> operation = new Operation<>(WorkNodeDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1");
        // PATCH sends the whole list as the body to the shared path, flagged as a list just like
        // the PUT update.
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
    API Operation for getWorkNodeCountByCriteria
    */
    public static Operation<Integer> getWorkNodeCountByCriteria(String criteria) {
        Operation<Integer> operation = new Operation<>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // Counting uses the /count sub-path and expects a single Integer, so the list flag is
        // FALSE; a null criteria adds no parameter and the request carries no filter.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/count");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (criteria != null) {
            operation.addUriParam("criteria", "" + criteria);
        }
        return operation;
    }


    /*
      API Operation for createWorkNodeList
    */
    public static Operation<List<CustomRequestResponsePTLDDTO>> createWorkNodeList(List<WorkNodeDTO> list) {
        // Bulk create posts the list to /list, but the declared result is a list of
        // CustomRequestResponsePTLDDTO rather than WorkNodeDTO, and that class is passed as the
        // element type.
        Operation<List<CustomRequestResponsePTLDDTO>> operation = new Operation<>(CustomRequestResponsePTLDDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/list");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(list);
        return operation;
    }


    /*
    API Operation for getIconpicBaseMetadata
    */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation<CMSBaseMetadataObject> operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            // A Number is rendered with its own toString, so Integer 42 gives "42" while Double
            // 42.0 gives "42.0".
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }
        if (encodingType != null) {
            // encodingType is passed through unchanged and is left off when null.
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // Both values go through addParam rather than addUriParam; the file is added even when
        // null, while id is added only when non-null.
        operation.addParam("file", file);
        if (id != null) {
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
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/worknode/v1/iconpic");
        // Removal uses DELETE on the same /iconpic path that getIconpic and setIconpic use, with
        // the id as its only URI parameter.
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if (id != null) {
            operation.addUriParam("id", "" + id);
        }

        return operation;
    }


}
