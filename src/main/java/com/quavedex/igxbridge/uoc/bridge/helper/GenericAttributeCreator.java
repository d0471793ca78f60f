/*
 * Static factories that build the small shared DTOs the other creators nest inside their results:
 * reference data and its class, actors, contacts, links, extra attributes, stakeholders, work
 * nodes and unit values. Reference data comes in several shapes. The global and tenant forms
 * differ from the LTLD variants, which hold the class as a nested object with its own code. Each
 * factory returns a fresh object; some fix the id to 0, and others take it from the caller. None
 * of these methods check the code strings they are given.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import com.quavedex.bridge.platform.dto.ActorDTO;
import com.quavedex.bridge.platform.dto.ContactDTO;
import com.quavedex.bridge.platform.dto.CustomUserDTO;
import com.quavedex.bridge.platform.dto.GlobalRefClassDTO;
import com.quavedex.bridge.platform.dto.GlobalRefDataDTO;
import com.quavedex.bridge.platform.dto.LTLDActorDTO;
import com.quavedex.bridge.platform.dto.LTLDExtraAttributeDTO;
import com.quavedex.bridge.platform.dto.LTLDGlobalRefClassDTO;
import com.quavedex.bridge.platform.dto.LTLDGlobalRefDataDTO;
import com.quavedex.bridge.platform.dto.LTLDTenantRefClassDTO;
import com.quavedex.bridge.platform.dto.LTLDTenantRefDataDTO;
import com.quavedex.bridge.platform.dto.PTLDActorDTO;
import com.quavedex.bridge.platform.dto.PTLDUOMValueDTO;
import com.quavedex.bridge.platform.dto.ReqExecDetailStakeholderDTO;
import com.quavedex.bridge.platform.dto.TenantRefClassDTO;
import com.quavedex.bridge.platform.dto.TenantRefDataDTO;
import com.quavedex.bridge.platform.dto.WorkNodeDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Creates generic DTOs that can be used across different modules
 */
public class GenericAttributeCreator {

    public static CustomUserDTO createCustomUserDTO(String value, Integer id) {
        CustomUserDTO customUserDTO = new CustomUserDTO();
        customUserDTO.setLogin(value);
        customUserDTO.setId(id);
        return customUserDTO;
    }

    /**
     * The type argument becomes the data code of the contact type, and GREF.CONTACT_TYPE is its
     * class code.
     */
    public static ContactDTO createContactDTO(Integer id, String value, String type) {
        ContactDTO contactDTO = new ContactDTO();
        contactDTO.setId(id);
        contactDTO.setContactValue(value);
        contactDTO.setContactType(createGlobalRefDataDTO(type, "GREF.CONTACT_TYPE"));
        return contactDTO;
    }

    /**
     * The parameter order is code, then class code, which is the reverse of the LTLD factories.
     * For example, ("FEEDBACK_TYPE.FEEDBACK", "GREF.FEEDBACK_TYPE") yields that data code inside
     * that class.
     */
    public static GlobalRefDataDTO createGlobalRefDataDTO(String code, String classCode) {
        GlobalRefDataDTO globalRefDataDTO = new GlobalRefDataDTO(code);
        globalRefDataDTO.setGlobalRefClass(createGlobalRefClassDTO(classCode));
        return globalRefDataDTO;
    }

    private static GlobalRefClassDTO createGlobalRefClassDTO(String classCode) {
        return new GlobalRefClassDTO(classCode);
    }

    public static LinkedDTO createLinkedDTO(Integer id) {
        return new LinkedDTO(id);
    }

    /**
     * Both the data label and the class name are set to the fixed text dummy_label; only the codes
     * vary between calls.
     */
    public static TenantRefDataDTO createTenantRefData(String code, String classCode) {
        TenantRefDataDTO tenantRefDataDTO = new TenantRefDataDTO();
        tenantRefDataDTO.setDataCode(code);
        tenantRefDataDTO.setLabel("dummy_label");
        tenantRefDataDTO.setTenantRefClass(createTenantRefClass(classCode));
        return tenantRefDataDTO;
    }

    private static TenantRefClassDTO createTenantRefClass(String classCode) {
        TenantRefClassDTO tenantRefClassDTO = new TenantRefClassDTO();
        tenantRefClassDTO.setClassCode(classCode);
        tenantRefClassDTO.setName("dummy_label");
        return tenantRefClassDTO;
    }

    /**
     * The class code comes before the actor type. The actor type becomes a global reference data
     * code nested under that class. The id is always 0, and the actor id is kept as a string.
     */
    public static ActorDTO createActorDTO(String actorId, String classCode, String actorType) {
        ActorDTO actorDTO = new ActorDTO();
        actorDTO.setId(0);
        actorDTO.setActorId(actorId);
        actorDTO.setActorType(createGlobalRefDataDTO(actorType, classCode));
        return actorDTO;
    }

    /**
     * Takes the class code first and the data code second, the opposite of createGlobalRefDataDTO.
     * The class is nested as an object that holds only its code.
     */
    static LTLDTenantRefDataDTO createLTLDTenantRefDataDTO(String classCode, String code) {
        LTLDTenantRefDataDTO lTLDTenantRefDataDTO = new LTLDTenantRefDataDTO();
        lTLDTenantRefDataDTO.setCode(code);
        lTLDTenantRefDataDTO.setClassCode(createLTLDTenantRefClassDTO(classCode));
        return lTLDTenantRefDataDTO;
    }

    private static LTLDTenantRefClassDTO createLTLDTenantRefClassDTO(String classCode) {
        LTLDTenantRefClassDTO lTLDTenantRefClassDTO = new LTLDTenantRefClassDTO();
        lTLDTenantRefClassDTO.setCode(classCode);
        return lTLDTenantRefClassDTO;
    }

    /**
     * Has the same shape as the tenant variant, except that both the data and its class get id 0
     * and the class gets an empty name.
     */
    static LTLDGlobalRefDataDTO createLTLDGlobalRefData(String classCode, String code) {
        LTLDGlobalRefDataDTO lTLDGlobalRefDataDTO = new LTLDGlobalRefDataDTO();
        lTLDGlobalRefDataDTO.setCode(code);
        lTLDGlobalRefDataDTO.setId(0);
        lTLDGlobalRefDataDTO.setClassCode(createLTLDGlobalRefClass(classCode));
        return lTLDGlobalRefDataDTO;
    }

    private static LTLDGlobalRefClassDTO createLTLDGlobalRefClass(String classCode) {
        LTLDGlobalRefClassDTO lTLDGlobalRefClassDTO = new LTLDGlobalRefClassDTO();
        lTLDGlobalRefClassDTO.setId(0);
        lTLDGlobalRefClassDTO.setName("");
        lTLDGlobalRefClassDTO.setCode(classCode);
        return lTLDGlobalRefClassDTO;
    }

    /**
     * The numeric id is turned into a string through String.valueOf, so a null id becomes the text
     * "null". The name is kept in the notes field.
     */
    static LTLDActorDTO createLTLDActor(Integer id, String actorType, String contributorName) {
        LTLDActorDTO LTLActorDTO = new LTLDActorDTO();
        LTLActorDTO.setId(0);
        LTLActorDTO.setActorId(String.valueOf(id));
        LTLActorDTO.setActorType(actorType);
        LTLActorDTO.setNotes(contributorName);
        return LTLActorDTO;
    }

    /**
     * Works like createLTLDActor, but the actor type is a LinkedCodeDTO rather than a plain
     * string, and no name is stored.
     */
    static PTLDActorDTO createPTLDActor(Integer id, String actorType) {
        PTLDActorDTO PTLActorDTO = new PTLDActorDTO();
        PTLActorDTO.setId(0);
        PTLActorDTO.setActorId(String.valueOf(id));
        PTLActorDTO.setActorType(createLinkedCodeDTO(actorType));
        return PTLActorDTO;
    }

    /**
     * Wraps one key and value pair in a new single-element list.
     */
    static List<LTLDExtraAttributeDTO> createExtraAttributeList(String attributeKey, String attributeValue) {
        List<LTLDExtraAttributeDTO> lTLDExtraAttributeDTOList = new ArrayList<>();
        LTLDExtraAttributeDTO ltlDExtraAttributeDTO = new LTLDExtraAttributeDTO();
        ltlDExtraAttributeDTO.setAttributeType(attributeKey);
        ltlDExtraAttributeDTO.setAttributeValue(attributeValue);
        lTLDExtraAttributeDTOList.add(ltlDExtraAttributeDTO);
        return lTLDExtraAttributeDTOList;
    }

    public static LinkedCodeDTO createLinkedCodeDTO(String code) {
        return new LinkedCodeDTO(code);
    }

    /**
     * Builds a one-element stakeholder list. The same id serves as both the alias id and the
     * nested actor id. The actorType argument only goes into the notes, because the nested actor's
     * type is fixed to ACTOR_TYPE.USER.
     */
    static List<ReqExecDetailStakeholderDTO> createRequestExecutionStakeholderList(Integer id, String actorType) {
        List<ReqExecDetailStakeholderDTO> list = new ArrayList<>();
        ReqExecDetailStakeholderDTO dto = new ReqExecDetailStakeholderDTO();
        dto.setId(0);
        dto.setNotes(actorType);
        dto.setAliasId(String.valueOf(id));
        dto.setpTLDActor(createPTLDActor(id, "ACTOR_TYPE.USER"));
        list.add(dto);
        return list;
    }

    /**
     * The work node takes the caller's id, starts active, and has an empty name list.
     */
    static WorkNodeDTO createWorkNode(Integer id) {
        WorkNodeDTO workNodeDTO = new WorkNodeDTO();
        workNodeDTO.setId(id);
        workNodeDTO.setIsActive(true);
        workNodeDTO.setName(new ArrayList<>());
        return workNodeDTO;
    }

    /**
     * The value is stored with the unit code, id 0, the active flag set, and the current time as
     * its creation time.
     */
    static PTLDUOMValueDTO createPTLDUOMValue(String uomCode, Double value) {
        PTLDUOMValueDTO dto = new PTLDUOMValueDTO();
        dto.setuOMCode(uomCode);
        dto.setId(0);
        dto.setIsActive(true);
        dto.setAppCreatedDateTime(new Date());
        dto.setValue(value);
        return dto;
    }

}
