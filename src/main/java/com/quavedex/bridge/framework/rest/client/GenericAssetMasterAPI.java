package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.GenericAssetMasterDTO;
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
public class GenericAssetMasterAPI  {



    /** Method createGenericAssetMaster

     * (URI: /api/genericassetmaster/v1)

     * <pre>



    Creates a new asset.

    Input is assetMaster object and returns GenericAssetMasterDTO
     * <br>Path : /api/genericassetmaster/v1

     * <br>Method : POST

     * </pre>



     */

    public static Operation<GenericAssetMasterDTO> createGenericAssetMaster(GenericAssetMasterDTO param) {
        // The operation is built from the raw type and the element class, not List. The list
        // methods below use the same element class, and setIsListMessage alone marks single versus
        // list, so the class and the flag must change together.
        Operation operation = new Operation<>(GenericAssetMasterDTO.class);
        // A new random identifier is made on every call, so two operations built from identical
        // arguments never share one. Reuse the returned object if one identifier is wanted.
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The prefix is read when the operation is built, not when it is sent. This path also
        // serves PUT, GET, DELETE and PATCH below, and only the HTTP method tells those calls
        // apart.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        operation.setMessage(param);
        return operation;
    }




    /** Method updateGenericAssetMasters

     * (URI: /api/genericassetmaster/v1)

     * <pre>



    Modify existing Assets.

    Input is a list of assetMaster objects and returns a list of GenericAssetMasterDTO.
     * <br>Path : /api/genericassetmaster/v1

     * <br>Method : PUT

     * <br>Is Message List : Yes

     *</pre>



     */

    public static Operation<List<GenericAssetMasterDTO>> updateGenericAssetMasters(List<GenericAssetMasterDTO> param) {
        // The element class is GenericAssetMasterDTO, not List. The TRUE flag below is what marks
        // the body and the response as lists.
        Operation operation = new Operation<>(GenericAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(param);
        return operation;
    }




    /** Method getGenericAssetMaster

     * (URI: /api/genericassetmaster/v1)

     * <pre>



    Retrieves GenericAssetMaster details as per the criteria and range

    Input is criteria , start and range. Returns list of GenericAssetMasterDTO.
     * <br>Path : /api/genericassetmaster/v1

     * <br>Method : GET

     * <br>Is Message List : Yes

     *</pre>



     */

    public static Operation<List<GenericAssetMasterDTO>> getGenericAssetMaster( String criteria, Integer start, Integer range, String [] excludeAttributes,  String [] includeAttributes) {
        Operation operation = new Operation<>(GenericAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);

        // Each null check leaves the parameter off entirely. Without it, "" + null would send the
        // literal text "null".
        if( criteria != null){
           operation.addUriParam("criteria" , ""+criteria);

        }
        if( start != null){
           // Zero is sent as "0"; only null is omitted.
           operation.addUriParam("start" , ""+start);

        }
        if( range != null){
           operation.addUriParam("range" , ""+range);

        }
        // The array is joined with commas, so {"name","code"} becomes "name,code". An empty array
        // still adds the parameter with an empty value, unlike null, which omits it.
        if( excludeAttributes != null){
           operation.addUriParam("excludeAttributes" , String.join(",", excludeAttributes));

        }
        if( includeAttributes != null){
           operation.addUriParam("includeAttributes" , String.join(",", includeAttributes));

        }
        return operation;
    }




    /** Method deactivateGenericAssetMaster

     * (URI: /api/genericassetmaster/v1)

     * <pre>



    Deletes an existing Asset.

    Input is the asset id and a reason.
     * <br>Path : /api/genericassetmaster/v1

     * <br>Method : DELETE

     * </pre>



     */

    public static Operation<Object> deactivateGenericAssetMaster(Integer genericAssetMasterId, String reason) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        // Both parameters are optional here. With both null, the DELETE carries no parameters.
        if(genericAssetMasterId != null){
        operation.addUriParam("genericAssetMasterId",""+genericAssetMasterId);
        }
        if(reason != null){
        operation.addUriParam("reason",""+reason);
        }

        return operation;
    }




    /** Method patchGenericAssetMasters

     * (URI: /api/genericassetmaster/v1)

     * <pre>



    PATCH existing Assets.

    Input is a list of assetMaster objects and returns the PATCHed list of GenericAssetMasterDTO.
     * <br>Path : /api/genericassetmaster/v1

     * <br>Method : PATCH

     * <br>Is Message List : Yes

     *</pre>



     */

    public static Operation<List<GenericAssetMasterDTO>> patchGenericAssetMasters(List<GenericAssetMasterDTO> param) {
        Operation operation = new Operation<>(GenericAssetMasterDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1");
        operation.setMethod(HttpRequestMethod.PATCH);
        operation.setIsListMessage(Boolean.TRUE);
        operation.setMessage(param);
        return operation;
    }




    /** Method getGenericAssetMasterCountByCriteria

     * (URI: /api/genericassetmaster/v1/count)

     * <pre>



    Retrieves count of GenericAssetMaster details as per the criteria

    Input is criteria. Returns count of GenericAssetMasterDTO.
     * <br>Path : /api/genericassetmaster/v1/count

     * <br>Method : GET

     * </pre>



     */

    public static Operation<Integer> getGenericAssetMasterCountByCriteria( String criteria) {
        Operation operation = new Operation<>(Integer.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        // The count has its own /count path and is bound to Integer, so the response is read as
        // one number, not a list.
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1/count");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);

        if( criteria != null){
           operation.addUriParam("criteria" , ""+criteria);

        }
        return operation;
    }




    /** Method getIconpicBaseMetadata

     * (URI: /api/genericassetmaster/v1/iconpicbasemetadata)

     * <pre>



    Return ContentModelBaseMetadataObject associated with the icon pic of Asset.

    Input is iconPic Id and returns CMSBaseMetadataObject of the pic.
     * <br>Path : /api/genericassetmaster/v1/iconpicbasemetadata

     * <br>Method : GET

     * </pre>



     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        Operation operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        // Any Number is sent through its string form, so Long 42 goes as "42" but Double 42.0 goes
        // as "42.0".
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }




    /** Method getIconpic

     * (URI: /api/genericassetmaster/v1/iconpic)

     * <pre>



    Retrieves IconPic  of  Asset

    Input IconPic ID and returns blob of Iconpic.
     * <br>Path : /api/genericassetmaster/v1/iconpic

     * <br>Method : GET

     * </pre>



     */

    public static Operation<Object> getIconpic(Number id, String encodingType) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1/iconpic");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }
        if(encodingType != null){
        operation.addUriParam("encodingType",""+encodingType);
        }

        return operation;
    }




    /** Method setIconpic

     * (URI: /api/genericassetmaster/v1/iconpic)

     * <pre>



    Stores an image for a given Asset

    Input is iconPic file and id.
     * <br>Path : /api/genericassetmaster/v1/iconpic

     * <br>Method : PUT

     * </pre>



     */

    public static Operation<Object> setIconpic(File file, Number id) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        // The file and id go through addParam, not addUriParam as in every other method here. The
        // file is added with no null check; only id is skipped when null.
        operation.addParam("file",file);
        if ( id != null){
        operation.addParam("id", ""+id);
        }

        return operation;
    }




    /** Method deleteIconPic

     * (URI: /api/genericassetmaster/v1/iconpic)

     * <pre>



    Deletes Iconpic  of a Asset 

    Input IconPic ID.
     * <br>Path : /api/genericassetmaster/v1/iconpic

     * <br>Method : DELETE

     * </pre>



     */

    public static Operation<Object> deleteIconPic(Number id) {
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(ProgramTLDPrefixUtil.getTLDPrefix() + "/api/genericassetmaster/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }


}
