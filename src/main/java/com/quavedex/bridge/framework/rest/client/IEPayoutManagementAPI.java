package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.IEPayoutDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 *
 *
 *
 *  Bridge Microservice services exposed via REST api.
 *
 */
public class IEPayoutManagementAPI  {



    /** Method updateIEPayouts

     * (URI: /api/payout/ie/iepayout/v1)

     * <pre>



    Updates a set of IEPayout.

    Input is list of ie payout object and returns the updated ie payouts.
     * <br>Path : /api/payout/ie/iepayout/v1

     * <br>Method : PUT

     * <br>Is Message List : Yes

     *</pre>

     */

    public static Operation<List<IEPayoutDTO>> updateIEPayouts(List<IEPayoutDTO> param) {
        // The element class is IEPayoutDTO, not List. The TRUE flag below marks the body and the
        // response as lists.
        Operation operation = new Operation<>(IEPayoutDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The prefix comes from CommonTLDPrefixUtil and is read at build time. PUT, POST, GET,
        // DELETE and PATCH share this path and differ only by method.
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(param);
        return operation;
    }




    /** Method createIEPayout

     * (URI: /api/payout/ie/iepayout/v1)

     * <pre>



    Creates a new IEPayout.

    Input is IEPayoutDTO object and returns IEPayoutDTO with updated resource_identifier and internal_identifier.
     * <br>Path : /api/payout/ie/iepayout/v1

     * <br>Method : POST

     * </pre>



     */

    public static Operation<IEPayoutDTO> createIEPayout(IEPayoutDTO param) {
        Operation operation = new Operation<>(IEPayoutDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1");
        operation.setMethod(HttpRequestMethod.POST);
        // The payout is sent as a single message body, not a list.
        operation.setIsListMessage(Boolean.FALSE);
        operation.setMessage(param);
        return operation;
    }




    /** Method getIEPayout

     * (URI: /api/payout/ie/iepayout/v1)

     * <pre>



    Retrieves IEPayout details as per the criteria and range

    Input is criteria , start and range. Returns list of IEPayoutDTO.
     * <br>Path : /api/payout/ie/iepayout/v1

     * <br>Method : GET

     * <br>Is Message List : Yes

     *</pre>



     */

    public static Operation<List<IEPayoutDTO>> getIEPayout( String criteria, Integer start, Integer range, String [] excludeAttributes,  String [] includeAttributes) {
        // Each optional parameter is added only when non-null, so "" + null never sends "null".
        // start 0 is sent as "0".
        Operation operation = new Operation<>(IEPayoutDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        if( criteria != null){
           operation.addUriParam("criteria" , ""+criteria);

        }
        if( start != null){
           operation.addUriParam("start" , ""+start);

        }
        if( range != null){
           operation.addUriParam("range" , ""+range);

        }
        if( excludeAttributes != null){
           // {"amount","status"} is sent as "amount,status". An empty array still adds an empty
           // value, while null omits the parameter.
           operation.addUriParam("excludeAttributes" , String.join(",", excludeAttributes));

        }
        if( includeAttributes != null){
           operation.addUriParam("includeAttributes" , String.join(",", includeAttributes));

        }
        return operation;
    }




    /** Method deactivateIEPayout

     * (URI: /api/payout/ie/iepayout/v1)

     * <pre>



    Deletes an existing IEPayout.

    Input is IEPayout id and a reason and returns nothing.
     * <br>Path : /api/payout/ie/iepayout/v1

     * <br>Method : DELETE

     * </pre>



     */

    public static Operation<Object> deactivateIEPayout(Integer iEPayoutId, String reason) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        // The key is the exact text "iEPayoutId". Renaming the Java parameter changes nothing on
        // the wire, but editing this string changes the request.
        if(iEPayoutId != null){
        operation.addUriParam("iEPayoutId",""+iEPayoutId);
        }
        if(reason != null){
        operation.addUriParam("reason",""+reason);
        }

        return operation;
    }




    /** Method patchIEPayouts

     * (URI: /api/payout/ie/iepayout/v1)

     * <pre>



    PATCH existing List of ie payout object.

    Input is list of ie payout and returns patched list of ie payout objects.
     * <br>Path : /api/payout/ie/iepayout/v1

     * <br>Method : PATCH

     * <br>Is Message List : Yes

     *</pre>



     */

    public static Operation<List<IEPayoutDTO>> patchIEPayouts(List<IEPayoutDTO> param) {
        // PATCH sends the same list shape as updateIEPayouts; only the HTTP method differs.
        Operation operation = new Operation<>(IEPayoutDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(param);
        return operation;
    }




    /** Method getIconpic

     * (URI: /api/payout/ie/iepayout/v1/iconpic)

     * <pre>



    Retrieves IconPic  of  IEPayout

    Input IconPic ID and returns blob of Iconpic.
     * <br>Path : /api/payout/ie/iepayout/v1/iconpic

     * <br>Method : GET

     * </pre>



     */

    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        // The id is sent in its Number string form, so Long 9 goes as "9" and Double 9.0 as "9.0".
        if(id != null){
        operation.addUriParam("id",""+id);
        }
        if(encodingType != null){
        operation.addUriParam("encodingType",""+encodingType);
        }

        return operation;
    }




    /** Method setIconpic

     * (URI: /api/payout/ie/iepayout/v1/iconpic)

     * <pre>



    Stores an image for a given IEPayout

    Input is iconPic file and id.
     * <br>Path : /api/payout/ie/iepayout/v1/iconpic

     * <br>Method : PUT

     * </pre>



     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // The file and id use addParam, not addUriParam. The file is added even when null; only id
        // is optional.
        operation.addParam("file",file);
        if ( id != null){
        operation.addParam("id", ""+id);
        }

        return operation;
    }




    /** Method deleteIconPic

     * (URI: /api/payout/ie/iepayout/v1/iconpic)

     * <pre>



    Deletes Iconpic  of a IEPayout 

    Input IconPic ID.
     * <br>Path : /api/payout/ie/iepayout/v1/iconpic

     * <br>Method : DELETE

     * </pre>



     */

    public static Operation<Object> deleteIconPic(Number id) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }




    /** Method getIconpicBaseMetadata

     * (URI: /api/payout/ie/iepayout/v1/iconpicbasemetadata)

     * <pre>



    Return ContentModelBaseMetadataObject associated with the icon pic of IEPayout.

    Input is iconPic Id and returns CMSBaseMetadataObject of the pic.
     * <br>Path : /api/payout/ie/iepayout/v1/iconpicbasemetadata

     * <br>Method : GET

     * </pre>



     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(CommonTLDPrefixUtil.getTLDPrefix() + "/api/payout/ie/iepayout/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }


}
