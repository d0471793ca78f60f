/*
 * Builds, without sending, Operations for the QC REST resource: create, bulk update and patch,
 * search, count, deactivation, and icon picture handling. Each static method makes a new Operation
 * with a random UUID, a URL from CommonTLDPrefixUtil.getTLDPrefix() plus "/api/qc/v1" or a
 * sub-path, a verb and a list flag. It then attaches a body through setMessage or adds non-null
 * values as parameters. No state is shared, so calls are independent and may come in any order.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.QCDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Only static builders and no fields. The base path alone serves POST, PUT, PATCH, GET and DELETE,
 * so the verb is what selects the action there.
 */
public class QCAPI {
 
    /**
     * Sends one QCDTO as a POST body with the list flag FALSE, matching the single-record result
     * type.
     */
    public static Operation<QCDTO> createQC(QCDTO qCRecord) {

        Operation<QCDTO> qCOperation = new Operation<QCDTO>(QCDTO.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1");
        qCOperation.setMethod(HttpRequestMethod.POST);
        qCOperation.setIsListMessage(Boolean.FALSE);
        qCOperation.setMessage(qCRecord);
        return qCOperation;
    }

    /**
     * PUT carrying the full list as its message. The element class QCDTO.class goes to the
     * constructor and the flag is TRUE, the pairing every List-typed builder here uses.
     */
    public static Operation<List<QCDTO>> updateQCs(List<QCDTO> qCRecords) {

        Operation<List<QCDTO>> qCOperation = new Operation<List<QCDTO>>(QCDTO.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1");
        qCOperation.setMethod(HttpRequestMethod.PUT);
        qCOperation.setIsListMessage(Boolean.TRUE);
        qCOperation.setMessage(qCRecords);
        return qCOperation;
    }

    /**
     * Each of the five arguments is skipped when null, and non-null numbers become text, e.g.
     * start 0 and range 50 add "0" and "50".
     */
    public static Operation<List<QCDTO>> getQC(String criteria, Integer start, Integer range, String[] excludeAttributes, String[] includeAttributes) {

        Operation<List<QCDTO>> qCOperation = new Operation<List<QCDTO>>(QCDTO.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1");
        qCOperation.setMethod(HttpRequestMethod.GET);
        qCOperation.setIsListMessage(Boolean.TRUE);

        //Set optional or required params 
        if ( criteria != null) { 
            qCOperation.addUriParam("criteria", ""+criteria ); 
        }
        if ( start != null) { 
            qCOperation.addUriParam("start", ""+start ); 
        }
        if ( range != null) { 
            qCOperation.addUriParam("range", ""+range ); 
        }
        if ( excludeAttributes != null) { 
            // The attribute arrays are comma-joined, e.g. {"id", "code"} gives "id,code"; an empty
            // array still adds the parameter with an empty string.
            qCOperation.addUriParam("excludeAttributes", String.join(",", excludeAttributes) ); 
        }
        if ( includeAttributes != null) { 
            qCOperation.addUriParam("includeAttributes", String.join(",", includeAttributes) ); 
        }
        return qCOperation;
    }

    /**
     * DELETE on the base path, with the id and the reason passed as URI parameters and no body
     * set; either one is left out when null.
     */
    public static Operation<Object> deactivateQC(Integer qCId, String reason) {

        Operation<Object> qCOperation = new Operation<Object>(Object.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1");
        qCOperation.setMethod(HttpRequestMethod.DELETE);
        qCOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( qCId != null) { 
            qCOperation.addUriParam("qCId", ""+qCId ); 
        }
        if ( reason != null) { 
            qCOperation.addUriParam("reason", ""+reason ); 
        }
        return qCOperation;
    }

    /**
     * Identical to updateQCs except for the PATCH verb.
     */
    public static Operation<List<QCDTO>> patchQCs(List<QCDTO> qCRecords) {

        Operation<List<QCDTO>> qCOperation = new Operation<List<QCDTO>>(QCDTO.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1");
        qCOperation.setMethod(HttpRequestMethod.PATCH);
        qCOperation.setIsListMessage(Boolean.TRUE);
        qCOperation.setMessage(qCRecords);
        return qCOperation;
    }

    /**
     * Count query on "/count" with an Integer result; without criteria no parameter is added at
     * all.
     */
    public static Operation<Integer> getQCCountByCriteria(String criteria) {

        Operation<Integer> qCOperation = new Operation<Integer>(Integer.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1/count");
        qCOperation.setMethod(HttpRequestMethod.GET);
        qCOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( criteria != null) { 
            qCOperation.addUriParam("criteria", ""+criteria ); 
        }
        return qCOperation;
    }

    /**
     * GET on "/iconpic" with optional id and encodingType; the Number id becomes its decimal text.
     */
    public static Operation<Object> getIconpic(Number id, String encodingType) {

        Operation<Object> qCOperation = new Operation<Object>(Object.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1/iconpic");
        qCOperation.setMethod(HttpRequestMethod.GET);
        qCOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            qCOperation.addUriParam("id", ""+id ); 
        }
        if ( encodingType != null) { 
            qCOperation.addUriParam("encodingType", ""+encodingType ); 
        }
        return qCOperation;
    }

    /**
     * The file goes through addParam unconditionally, and the id, when present, also goes through
     * addParam, whereas the other QC icon builders put id in a URI parameter.
     */
    public static Operation<Object> setIconpic(File file, Number id) {

        Operation<Object> qCOperation = new Operation<Object>(Object.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1/iconpic");
        qCOperation.setMethod(HttpRequestMethod.PUT);
        qCOperation.setIsListMessage(Boolean.FALSE);
        qCOperation.addParam("file", file);
        //Set optional or required params 
        if ( id != null) { 
            qCOperation.addParam("id", ""+id ); 
        }
        return qCOperation;
    }

    /**
     * Shares "/iconpic" with the get and set builders; only the DELETE verb distinguishes it.
     */
    public static Operation<Object> deleteIconPic(Number id) {

        Operation<Object> qCOperation = new Operation<Object>(Object.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1/iconpic");
        qCOperation.setMethod(HttpRequestMethod.DELETE);
        qCOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            qCOperation.addUriParam("id", ""+id ); 
        }
        return qCOperation;
    }

    /**
     * Fetches icon picture metadata from "/iconpicbasemetadata", typed as CMSBaseMetadataObject.
     */
    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {

        Operation<CMSBaseMetadataObject> qCOperation = new Operation<CMSBaseMetadataObject>(CMSBaseMetadataObject.class);
        qCOperation.setOperationIdentifier(UUID.randomUUID().toString()); 
        qCOperation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/qc/v1/iconpicbasemetadata");
        qCOperation.setMethod(HttpRequestMethod.GET);
        qCOperation.setIsListMessage(Boolean.FALSE);

        //Set optional or required params 
        if ( id != null) { 
            qCOperation.addUriParam("id", ""+id ); 
        }
        return qCOperation;
    }

}// End of class
