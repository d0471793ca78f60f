/*
 * Builds an MTAInstanceDTO from an MTA instance model. The assigned actor is created from the
 * assignedTo value, and its record id is then overwritten by assignedToPAID when that is set, so
 * the actor must exist before that step. Dates and notes are copied only when present, and the
 * status becomes global reference data under GREF.PROD_INSTANCE_STATUS. The private helpers turn
 * unit models into material instances, each holding one quantity.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import com.quavedex.bridge.platform.dto.MTAInstanceDTO;
import com.quavedex.bridge.platform.dto.MTAMaterialInstanceDTO;
import com.quavedex.bridge.platform.dto.UOMValueDTO;
import com.quavedex.bridge.platform.dto.UomDTO;
import com.quavedex.igxbridge.uoc.data.MTAInstanceModel;
import com.quavedex.igxbridge.uoc.data.UoMModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates DTO for MTAInstance Data
 */
public class MTAInstanceAttributeCreator {
    public static MTAInstanceDTO createMTAInstanceDTO(MTAInstanceModel MTAI) {
        MTAInstanceDTO mtaInstanceDTO = new MTAInstanceDTO();
        // Null and 0 ids both become 0, and any other id is kept.
        if (MTAI.getMtaInstanceId() == null || MTAI.getMtaInstanceId().equals(0)) {
            mtaInstanceDTO.setId(0);
        } else {
            mtaInstanceDTO.setId(MTAI.getMtaInstanceId());
        }
        // The assigned user id is turned into a string through String.valueOf, so a null value
        // becomes the text "null".
        mtaInstanceDTO.setAssignedTo(GenericAttributeCreator.createActorDTO(String.valueOf(MTAI.getAssignedTo()), "GREF.ACTOR_TYPE", "ACTOR_TYPE.USER"));
        // This step must follow createActorDTO, which fixes the record id to 0. A non-zero
        // assignedToPAID replaces that 0, so 5 gives the actor record id 5.
        if (MTAI.getAssignedToPAID() != null && !MTAI.getAssignedToPAID().equals(0)) {
            mtaInstanceDTO.getAssignedTo().setId(MTAI.getAssignedToPAID());
        }
        if (MTAI.getActualEndDateTime() != null) {
            mtaInstanceDTO.setEndDateTime(MTAI.getActualEndDateTime());
        }
        if (MTAI.getActualStartDateTime() != null) {
            mtaInstanceDTO.setActualStartDateTime(MTAI.getActualStartDateTime());
        }
        // The notes take the unit value, but only when a unit type is present.
        if (MTAI.getUomType() != null) {
            mtaInstanceDTO.setNotes(MTAI.getUomValue());
        }
        mtaInstanceDTO.setMaterialTransActivityId(MTAI.getMaterialTransActivityId());
        mtaInstanceDTO.setProductionStepId(MTAI.getProductionStepId());
        mtaInstanceDTO.setStatus(GenericAttributeCreator.createGlobalRefDataDTO(MTAI.getMtaInstanceStatus(), "GREF.PROD_INSTANCE_STATUS"));
        return mtaInstanceDTO;
    }

    /**
     * Creates one material instance for each unit model, all sharing the same material id. An
     * empty unit list gives an empty list.
     */
    private static List<MTAMaterialInstanceDTO> getMTAMaterialInstanceList(Integer materialId, List<UoMModel> uomModelList) {
        List<MTAMaterialInstanceDTO> mtaMaterialInstanceList = new ArrayList<>();
        for (UoMModel uoMModel : uomModelList) {
            MTAMaterialInstanceDTO materialInstanceDTO = createMTAMaterialInstanceDTO(materialId);
            materialInstanceDTO.setQuantity(createUOMValueDTO(uoMModel));
            mtaMaterialInstanceList.add(materialInstanceDTO);
        }
        return mtaMaterialInstanceList;
    }

    private static MTAMaterialInstanceDTO createMTAMaterialInstanceDTO(Integer materialId) {
        MTAMaterialInstanceDTO mtaMaterialInstanceDTO = new MTAMaterialInstanceDTO();
        mtaMaterialInstanceDTO.setId(0);
        mtaMaterialInstanceDTO.setmTAMaterialId(materialId);
        return mtaMaterialInstanceDTO;
    }

    /**
     * type must not be null, because a switch on a null String throws NullPointerException.
     */
    private static UOMValueDTO createUOMValueDTO(UoMModel uoMModel) {
        String type = uoMModel.getUomType();
        UOMValueDTO uomValueDTO = new UOMValueDTO();
        UomDTO uomDTO = new UomDTO();
        // Only the TIME_PERIOD and EMOTION types set a measurement type, using the type itself as
        // the code under GREF.MEASUREMENT_TYPE. Any other type leaves the measurement type unset.
        switch (type) {
            case "MEASUREMENT_TYPE.TIME_PERIOD":
                uomDTO.setMeasurementType(GenericAttributeCreator.createGlobalRefDataDTO(type, "GREF.MEASUREMENT_TYPE"));
                break;
            case "MEASUREMENT_TYPE.EMOTION":
                uomDTO.setMeasurementType(GenericAttributeCreator.createGlobalRefDataDTO(type, "GREF.MEASUREMENT_TYPE"));
                break;
            default:
                break;
        }
        uomDTO.setCode(uoMModel.getUomCode());
        // The numeric value is fixed to 1.0, and the model's unit value is stored as the alias id
        // instead.
        uomValueDTO.setValue(1.0);
        uomValueDTO.setAliasId(uoMModel.getUomValue());
        uomValueDTO.setUom(uomDTO);
        return uomValueDTO;
    }

}
