package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.HolidayCalendarDTO;
import com.quavedex.bridge.platform.dto.HolidayCalendarItemDTO;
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
public class HolidayCalendarAPI  {



    /** Method updateHolidayCalendar

     * (URI: /api/tenant/holidaycalendar/v1)

     * <pre>



    Updates a HolidayCalendar.

    Input is HolidayCalendarDTO and returns HolidayCalendarDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1

     * <br>Method : PUT

     </pre>



     */

    public static Operation<HolidayCalendarDTO> updateHolidayCalendar(HolidayCalendarDTO param) {
        // The prefix comes from BRBASEPrefixUtil, not the helper the other client classes use, so
        // keep it when copying methods between them. PUT, POST, DELETE and GET all share this
        // path, and only the method distinguishes them.
        Operation operation = new Operation<>(HolidayCalendarDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1");
        operation.setMethod(HttpRequestMethod.PUT);
        // The calendar is sent as a single message body, not a list.
        operation.setIsListMessage(Boolean.FALSE);
        operation.setMessage(param);
        return operation;
    }




    /** Method createHolidayCalendar

     * (URI: /api/tenant/holidaycalendar/v1)

     * <pre>



    Creates a new HolidayCalendar.

    Input is HolidayCalendarDTO and returns HolidayCalendarDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1

     * <br>Method : POST

     </pre>



     */

    public static Operation<HolidayCalendarDTO> createHolidayCalendar(HolidayCalendarDTO param) {
        Operation operation = new Operation<>(HolidayCalendarDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        operation.setMessage(param);
        return operation;
    }




    /** Method deActivateHolidayCalendar

     * (URI: /api/tenant/holidaycalendar/v1)

     * <pre>



    DeActivates a HolidayCalendar.

    Input is HolidayCalendar Id and returns nothing.
     * <br>Path : /api/tenant/holidaycalendar/v1

     * <br>Method : DELETE

     </pre>



     */

    public static Operation<Object> deActivateHolidayCalendar(Integer holidayCalendarId) {
        // With a null id, the DELETE goes out with no holidayCalendarId at all. The check only
        // keeps the literal "null" off the request.
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }

        return operation;
    }




    /** Method getAllHolidayCalendars

     * (URI: /api/tenant/holidaycalendar/v1/all)

     * <pre>



    Returns list of HolidayCalendarDTO

    Takes no input and returns list of HolidayCalendarDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1/all

     * <br>Method : GET

     * <br>Is Message List : Yes

     </pre>



     */

    public static Operation<List<HolidayCalendarDTO>> getAllHolidayCalendars() {
        // No parameters are added, so every call asks for the whole /all list. The element class
        // plus the TRUE flag is what makes the response a list of HolidayCalendarDTO.
        Operation operation = new Operation<>(HolidayCalendarDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/all");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);




        return operation;
    }




    /** Method getAllHolidayCalendarItems

     * (URI: /api/tenant/holidaycalendar/v1/item)

     * <pre>



    Returns list of HolidayCalendarItemDTO

    Input is HolidayCalendar Id and returns list of List<HolidayCalendarItemDTO>.
     * <br>Path : /api/tenant/holidaycalendar/v1/item

     * <br>Method : GET

     * <br>Is Message List : Yes

     </pre>



     */

    public static Operation<List<HolidayCalendarItemDTO>> getAllHolidayCalendarItems(Integer holidayCalendarId) {
        // The element class with the TRUE flag yields a list of items. holidayCalendarId picks the
        // calendar and is omitted when null.
        Operation operation = new Operation<>(HolidayCalendarItemDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/item");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.TRUE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }


        return operation;
    }




    /** Method updateHolidayCalendarItem

     * (URI: /api/tenant/holidaycalendar/v1/item)

     * <pre>



    Updates a HolidayCalendarItem.

    Input is HolidayCalendarItemDTO and returns HolidayCalendarItemDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1/item

     * <br>Method : PUT

     </pre>



     */

    public static Operation<HolidayCalendarItemDTO> updateHolidayCalendarItem(Integer holidayCalendarId,HolidayCalendarItemDTO param) {
        // The calendar id travels as a URI parameter and the item as the message body. They are
        // set independently, so the id is never read from param.
        Operation operation = new Operation<>(HolidayCalendarItemDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/item");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }
        operation.setMessage(param);
        return operation;
    }




    /** Method getHolidayCalendar

     * (URI: /api/tenant/holidaycalendar/v1)

     * <pre>



    Returns an HolidayCalendarDTO based on given id.

    Input is HolidayCalendar Id and returns HolidayCalendarDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1

     * <br>Method : GET

     </pre>



     */

    public static Operation<HolidayCalendarDTO> getHolidayCalendar(Integer holidayCalendarId) {
        Operation operation = new Operation<>(HolidayCalendarDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }

        return operation;
    }




    /** Method createHolidayCalendarItem

     * (URI: /api/tenant/holidaycalendar/v1/item)

     * <pre>



    Creates a new HolidayCalendarItem.

    Input is HolidayCalendarItemDTO and returns HolidayCalendarItemDTO.
     * <br>Path : /api/tenant/holidaycalendar/v1/item

     * <br>Method : POST

     </pre>



     */

    public static Operation<HolidayCalendarItemDTO> createHolidayCalendarItem(Integer holidayCalendarId,HolidayCalendarItemDTO param) {
        // This uses the same split as the item update: calendar id in the URI, new item in the
        // body. POST and PUT on /item differ only by method.
        Operation operation = new Operation<>(HolidayCalendarItemDTO.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/item");
        operation.setMethod(HttpRequestMethod.POST);
        operation.setIsListMessage(Boolean.FALSE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }
        operation.setMessage(param);
        return operation;
    }




    /** Method deleteHolidayCalendarItem

     * (URI: /api/tenant/holidaycalendar/v1/item)

     * <pre>



    Deletes a HolidayCalendarItem.

    Input is HolidayCalendar Id and HolidayCalendarItem Id and returns nothing.
     * <br>Path : /api/tenant/holidaycalendar/v1/item

     * <br>Method : DELETE

     </pre>



     */

    public static Operation<Object> deleteHolidayCalendarItem(Integer holidayCalendarId,Integer holidayCalendarItemId) {
        // Each id is checked on its own, so either can be sent without the other. With only
        // holidayCalendarId set, the request names no item.
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/item");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(holidayCalendarId != null){
        operation.addUriParam("holidayCalendarId",""+holidayCalendarId);
        }
        if(holidayCalendarItemId != null){
        operation.addUriParam("holidayCalendarItemId",""+holidayCalendarItemId);
        }

        return operation;
    }




    /** Method getIconpic

     * (URI: /api/tenant/holidaycalendar/v1/iconpic)

     * <pre>



    Retrieves IconPic  of Holiday Calendar

    Input IconPic ID and returns blob of Iconpic.
     * <br>Path : /api/tenant/holidaycalendar/v1/iconpic

     * <br>Method : GET

     * </pre>



     */

    public static Operation<Object> getIconpic(Number id, String encodingType) {
        // The id is sent in its Number string form, so Integer 7 goes as "7" and Double 7.0 as
        // "7.0". encodingType is passed through as given and omitted when null.
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/iconpic");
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

     * (URI: /api/tenant/holidaycalendar/v1/iconpic)

     * <pre>



    Stores an image for a given Holiday Calendar

    Input is iconPic file and id.
     * <br>Path : /api/tenant/holidaycalendar/v1/iconpic

     * <br>Method : PUT

     * </pre>



     */

    public static Operation<Object> setIconpic(File file, Number id) {
        // The file and id are added with addParam rather than as URI parameters. The file is
        // always added, even when null; only id is skipped on null.
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/iconpic");
        operation.setMethod(HttpRequestMethod.PUT);
        operation.setIsListMessage(Boolean.FALSE);
        operation.addParam("file",file);
        if ( id != null){
        operation.addParam("id", ""+id);
        }

        return operation;
    }




    /** Method deleteIconPic

     * (URI: /api/tenant/holidaycalendar/v1/iconpic)

     * <pre>



    Deletes Iconpic  of a Holiday Calendar 

    Input IconPic ID.
     * <br>Path : /api/tenant/holidaycalendar/v1/iconpic

     * <br>Method : DELETE

     * </pre>



     */

    public static Operation<Object> deleteIconPic(Number id) {
        // This shares the /iconpic path with getIconpic and setIconpic, and only DELETE sets it
        // apart.
        Operation operation = new Operation<>(Object.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/iconpic");
        operation.setMethod(HttpRequestMethod.DELETE);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }




    /** Method getIconpicBaseMetadata

     * (URI: /api/tenant/holidaycalendar/v1/iconpicbasemetadata)

     * <pre>



    Return ContentModelBaseMetadataObject associated with the icon pic of Holiday Calendar.

    Input is iconPic Id and returns CMSBaseMetadataObject of the pic.
     * <br>Path : /api/tenant/holidaycalendar/v1/iconpicbasemetadata

     * <br>Method : GET

     * </pre>



     */

    public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
        // The metadata has its own path and binds to CMSBaseMetadataObject rather than the raw
        // picture returned by getIconpic.
        Operation operation = new Operation<>(CMSBaseMetadataObject.class);
        operation.setOperationIdentifier(UUID.randomUUID().toString());
        operation.setUrl(BRBASEPrefixUtil.getTLDPrefix() + "/api/tenant/holidaycalendar/v1/iconpicbasemetadata");
        operation.setMethod(HttpRequestMethod.GET);
        operation.setIsListMessage(Boolean.FALSE);
        if(id != null){
        operation.addUriParam("id",""+id);
        }

        return operation;
    }


}
