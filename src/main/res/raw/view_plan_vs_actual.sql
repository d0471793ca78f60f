-- View Task (dropped by UoCDbHelper.dropViews; one statement for execSQL). One row per activity planned in a stakeholder's
-- SPRINT instance, with the stakeholder's latest MTA instance of it. Efforts in hours: PlannedEffort = activity effort,
-- SpentEffort = TIME_SPENT minutes / 60, counted as ActualEffort when COMPLETED and as OngoingEffort when IN_PROGRESS.
CREATE VIEW IF NOT EXISTS Task AS
SELECT t.*,
       CASE WHEN t.TaskState = 'COMPLETED' THEN t.SpentEffort ELSE 0 END AS ActualEffort,
       CASE WHEN t.TaskState = 'ONGOING' THEN t.SpentEffort ELSE 0 END AS OngoingEffort
FROM (SELECT wn.worknode_id AS SchoolId,
             wn.entity_id AS SchoolEntityId,
             wn.work_node_name AS Schoolname,
             p.ppi_app_id AS PpiAppId,
             p.ppi_id AS PpiId,
             p.assigned_to AS StakeholderId,
             pp.production_process_id AS ProductionProcessId,
             pp.name AS Process,
             ps.production_step_id AS ProductionStepId,
             ps.name AS Step,
             mta.material_trans_activity_id AS MaterialTransActivityId,
             mta.name AS Activity,
             ifnull(mta.effort, 0) AS PlannedEffort,
             mi._id AS MtaInstanceAppId,
             mi.mta_instance_id AS MtaInstanceId,
             ifnull(mi.status, 'PROD_INSTANCE_STATUS.OPEN') AS Status,
             CASE mi.status WHEN 'PROD_INSTANCE_STATUS.COMPLETED' THEN 'COMPLETED'
                            WHEN 'PROD_INSTANCE_STATUS.IN_PROGRESS' THEN 'ONGOING'
                            WHEN 'PROD_INSTANCE_STATUS.DROP' THEN 'DROPPED'
                            ELSE 'PLANNED' END AS TaskState,
             ifnull((SELECT sum(CAST(f.response AS REAL)) FROM feedback f
                      WHERE f.feedback_type = 'FEEDBACK_TYPE.TIME_SPENT' AND ifnull(f.is_active, 1) <> 0
                        AND (f.mta_instance_app_id = mi._id
                             OR (ifnull(mi.mta_instance_id, 0) <> 0 AND f.mta_instance_id = mi.mta_instance_id))), 0) / 60.0 AS SpentEffort,
             coalesce(mi.actual_end_date_time, mi.app_updated_datetime, mi.updated_datetime, mi.app_created_datetime, mi.created_datetime) AS LastWorkedOn
      FROM (SELECT ppi._id AS ppi_app_id, ppi.ppi_id, ppi.assigned_to, ppi.work_node_id, pam.mta_trans_activity_id
              FROM ppinstance ppi
              JOIN ppiactivitymapper pam
                ON (pam.ppi_app_id = ppi._id OR (ppi.ppi_id IS NOT NULL AND pam.ppi_id = ppi.ppi_id))
             WHERE ppi.ppi_type = 'PROD_INSTANCE_CATEGORY.SPRINT' AND pam.ppi_type = 'PROD_INSTANCE_CATEGORY.SPRINT'
             GROUP BY ppi._id, pam.mta_trans_activity_id) p
      JOIN materialtransactivity mta ON mta.material_trans_activity_id = p.mta_trans_activity_id
      JOIN productionstep ps ON ps.production_step_id = mta.production_step_id
      JOIN productionprocess pp ON pp.production_process_id = ps.production_process_id
      LEFT JOIN worknode wn
             ON wn.worknode_id = coalesce(p.work_node_id,
                                          (SELECT wf.worknode_id FROM workforce wf JOIN userrole ur ON ur.user_role_id = wf.user_role_id
                                            WHERE ur.user_id = p.assigned_to ORDER BY wf.worknode_id LIMIT 1))
      LEFT JOIN mtainstance mi
             ON mi._id = (SELECT max(m2._id) FROM mtainstance m2
                           WHERE m2.material_trans_activity_id = p.mta_trans_activity_id
                             AND m2.assigned_to_actor_id = p.assigned_to)) t;
