/*
 * Names the save and update operations of the persistence layer, with a nested CRUD enum for
 * create, update and update-with-integrator. No constant carries fields or behaviour.
 */
package com.quavedex.igxbridge.uoc.persistence.source;

public enum OperationType {

    SAVE_STAKE_HOLDER,
    SAVE_PPI,
    SAVE_PPI_HIERARCHY,
    SAVE_MTA_INSTANCE,
    SAVE_CONTRIBUTOR_DATA,
    UPDATE_PPI, UPDATE_PPI_WITH_INTEGRATOR,
    SAVE_MTAI_FEEDBACK_WITH_INTEGRATOR,
    SAVE_MTAI_FEEDBACK,
    SAVE_TIMELINE,
    UPDATE_MTA_INSTANCE,
    UPDATE_MTA_INSTANCE_WITH_INTEGRATOR,
    SAVE_ASSESSMENT_INSTANCE,
    SAVE_ASSESSMENT_INSTANCE_ASSESS,

    ;

    public enum CRUD {
        CREATE,
        UPDATE,
        UPDATE_WITH_INTEGRATOR
    }
}
