/*
 * Converts app-side production process instance (PPI) models into platform DTOs: the instance
 * itself, its activities, and the parent–child hierarchy links between instances. All methods are
 * static and keep no state. They share one rule: a null or zero model id becomes id 0 on the DTO,
 * and any other id is copied across. createPPIHierarchyDTO calls the private getLinkedPPIDTO to
 * build minimal instance stubs that carry only an id. Optional text and date fields are set only
 * when present, while a missing status stops the whole build with IllegalArgumentException.
 */
package com.quavedex.igxbridge.uoc.bridge.helper;

import android.text.TextUtils;

import com.quavedex.bridge.platform.dto.PPIActivityDTO;
import com.quavedex.bridge.platform.dto.PPIHierarchyDTO;
import com.quavedex.bridge.platform.dto.ProductionProcessInstanceDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;
import com.quavedex.igxbridge.uoc.data.PPIActivityModel;
import com.quavedex.igxbridge.uoc.data.PPIHierarchyModel;
import com.quavedex.igxbridge.uoc.data.PPIModel;

import java.util.ArrayList;
import java.util.List;

public class PPIAttributeCreator {

    /**
     * Method to instantiate {@link ProductionProcessInstanceDTO}.
     *
     * @param ppiModel {@link PPIModel}.
     * @return {@link ProductionProcessInstanceDTO}
     */
    public static ProductionProcessInstanceDTO createProductionProcessInstanceDTO(PPIModel ppiModel) {
        ProductionProcessInstanceDTO productionProcessInstanceDTO = new ProductionProcessInstanceDTO();
        // Null and 0 both become id 0, so the DTO never carries a null id.
        if (ppiModel.getPpiId() == null || ppiModel.getPpiId().equals(0)) {
            productionProcessInstanceDTO.setId(0);
        } else {
            productionProcessInstanceDTO.setId(ppiModel.getPpiId());
        }
        if (ppiModel.getActualStartDateTime() != null) {
            productionProcessInstanceDTO.setActualStartDateTime(ppiModel.getActualStartDateTime());
        }
        if (ppiModel.getActualEndDateTime() != null) {
            // The model's actual end time goes into the DTO's end-date field. Both times stay
            // unset when the model value is null.
            productionProcessInstanceDTO.setEndDateTime(ppiModel.getActualEndDateTime());
        }

        // TextUtils.isEmpty treats null and "" alike, so either one leaves the category unset.
        if (!TextUtils.isEmpty(ppiModel.getPpiType())) {
            productionProcessInstanceDTO.setCategory(GenericAttributeCreator.createTenantRefData(ppiModel.getPpiType(),
                    "TREF.PROD_INSTANCE_CATEGORY"));
        }

        // Status is mandatory. A null or empty status throws before the process id, supervisor and
        // assignee are set, so no partly filled DTO is returned.
        if (!TextUtils.isEmpty(ppiModel.getStatus())) {
            productionProcessInstanceDTO.setStatus(GenericAttributeCreator.createGlobalRefDataDTO(ppiModel.getStatus(),
                    "GREF.PROD_INSTANCE_STATUS"));
        } else {
            throw new IllegalArgumentException("PPI Status can not be NULL");
        }

        productionProcessInstanceDTO.setProductionProcessId(ppiModel.getPpdId());
        // The supervisor is built from the supervisor id alone, with null as the first argument.
        productionProcessInstanceDTO.setSupervisor(GenericAttributeCreator.createCustomUserDTO(null, ppiModel.getSuperVisorId()));
        // The assignee id is turned into text with String.valueOf and typed as a user actor.
        productionProcessInstanceDTO.setAssignedTo(GenericAttributeCreator.createActorDTO(String.valueOf(ppiModel.getAssignedTo()),
                "GREF.ACTOR_TYPE", "ACTOR_TYPE.USER"));

        return productionProcessInstanceDTO;
    }

    /**
     * Builds a list of {@link LinkedDTO} for the given ids.
     *
     * @param ppiIds ids to link
     * @return list of {@link LinkedDTO}
     */
    public static List<LinkedDTO> getOLILInkedList(List<Integer> ppiIds) {

        // The result has one entry per id, in input order. Duplicate ids give duplicate entries,
        // and an empty input gives an empty list. A null list throws NullPointerException when the
        // loop starts.
        List<LinkedDTO> linkedDTOList = new ArrayList<>();
        for (Integer ppiId : ppiIds) {
            LinkedDTO linkedDTO = GenericAttributeCreator.createLinkedDTO(ppiId);
            linkedDTOList.add(linkedDTO);
        }
        return linkedDTOList;


    }

    /**
     * create {@link PPIActivityDTO} from {@link PPIActivityModel}
     *
     * @param ppiActivityModel {@link PPIActivityModel}
     * @return {@link PPIActivityDTO}
     */
    public static PPIActivityDTO createPPIActivity(PPIActivityModel ppiActivityModel) {
        PPIActivityDTO ppiActivityDTO = new PPIActivityDTO();

        // The activity and step ids are copied as they are, with no null-or-zero normalisation,
        // unlike the id below.
        ppiActivityDTO.setMaterialTransActivityId(ppiActivityModel.getMtaId());
        ppiActivityDTO.setProductionStepId(ppiActivityModel.getStepId());

        // The DTO id comes from the mapped activity id. A null or 0 value becomes 0.
        if (ppiActivityModel.getMappedActivityId() == null || ppiActivityModel.getMappedActivityId().equals(0)) {
            ppiActivityDTO.setId(0);
        } else {
            ppiActivityDTO.setId(ppiActivityModel.getMappedActivityId());
        }

        return ppiActivityDTO;
    }

    /**
     * Method to instantiate {@link PPIHierarchyDTO}.
     *
     * @param ppiHierarchyModel {@link PPIHierarchyModel}.
     * @return {@link PPIHierarchyDTO}
     */
    public static PPIHierarchyDTO createPPIHierarchyDTO(PPIHierarchyModel ppiHierarchyModel) {
        PPIHierarchyDTO ppiHierarchyDTO = new PPIHierarchyDTO();
        // The hierarchy record itself always gets id 0.
        ppiHierarchyDTO.setId(0);

        // A null or zero parent id still produces a stub with id 0 rather than a null parent. The
        // child below follows the same rule, so both ends are always set.
        if (ppiHierarchyModel.getParentPPIId() == null || ppiHierarchyModel.getParentPPIId().equals(0)) {
            ppiHierarchyDTO.setParentPPI(getLinkedPPIDTO(0));
        } else {
            ppiHierarchyDTO.setParentPPI(getLinkedPPIDTO(ppiHierarchyModel.getParentPPIId()));
        }

        if (ppiHierarchyModel.getChildPPIId() == null || ppiHierarchyModel.getChildPPIId().equals(0)) {
            ppiHierarchyDTO.setChildPPI(getLinkedPPIDTO(0));
        } else {
            ppiHierarchyDTO.setChildPPI(getLinkedPPIDTO(ppiHierarchyModel.getChildPPIId()));
        }
        // Tags are copied only when non-empty; otherwise they stay unset on the DTO.
        if (!TextUtils.isEmpty(ppiHierarchyModel.getChildPPITag())) {
            ppiHierarchyDTO.setChildPPITag(ppiHierarchyModel.getChildPPITag());
        }
        if (!TextUtils.isEmpty(ppiHierarchyModel.getParentPPITag())) {
            ppiHierarchyDTO.setParentPPITag(ppiHierarchyModel.getParentPPITag());
        }
        return ppiHierarchyDTO;

    }


    /**
     * get {@link ProductionProcessInstanceDTO} with the id needed.
     *
     * @param ppiId {@link Integer}
     * @return {@link ProductionProcessInstanceDTO}
     */
    private static ProductionProcessInstanceDTO getLinkedPPIDTO(Integer ppiId) {
        // Builds a stub instance that carries only the given id, a production process id of 0, and
        // an actor with id "0" and empty type codes.
        ProductionProcessInstanceDTO productionProcessInstanceDTO = new ProductionProcessInstanceDTO();
        productionProcessInstanceDTO.setId(ppiId);
        productionProcessInstanceDTO.setProductionProcessId(0);
        productionProcessInstanceDTO.setAssignedTo(GenericAttributeCreator.createActorDTO("0", "", ""));
        return productionProcessInstanceDTO;
    }
}
