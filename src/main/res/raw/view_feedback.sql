-- View Viewfeedback (dropped by UoCDbHelper.dropViews; one statement for execSQL). One row per active feedback row of an
-- MTA instance with its activity, step, process, stakeholder and school. Involvement: HIGH 3, MEDIUM 2, LOW 1.
-- FeedbackTime: the entry date (app_updated_datetime) or else the creation time, epoch ms.
CREATE VIEW IF NOT EXISTS Viewfeedback AS
SELECT f._id AS FeedbackAppId,
       f.feedback_id AS FeedbackId,
       f.feedback_type AS FeedbackType,
       f.response AS Response,
       CASE WHEN f.feedback_type = 'FEEDBACK_TYPE.USER_EMOTION' THEN f.response END AS Emotion,
       CASE WHEN f.feedback_type = 'FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT' THEN
            CASE f.response WHEN 'STAKEHOLDER_INVOLVEMENT.HIGH' THEN 3 WHEN 'STAKEHOLDER_INVOLVEMENT.MEDIUM' THEN 2
                            WHEN 'STAKEHOLDER_INVOLVEMENT.LOW' THEN 1 END END AS Involvement,
       CASE WHEN f.feedback_type = 'FEEDBACK_TYPE.TIME_SPENT' THEN CAST(f.response AS REAL) / 60.0 END AS TimeSpentHours,
       coalesce(f.app_updated_datetime, f.app_created_datetime, f.created_datetime) AS FeedbackTime,
       date(coalesce(f.app_updated_datetime, f.app_created_datetime, f.created_datetime) / 1000, 'unixepoch', 'localtime') AS FeedbackDate,
       mi._id AS MtaInstanceAppId,
       mi.mta_instance_id AS MtaInstanceId,
       mi.status AS MtaStatus,
       mi.assigned_to_actor_id AS StakeholderId,
       (SELECT u.name FROM user u WHERE u.user_id = mi.assigned_to_actor_id LIMIT 1) AS StakeholderName,
       mta.material_trans_activity_id AS MaterialTransActivityId,
       mta.name AS Activity,
       ps.production_step_id AS ProductionStepId,
       ps.name AS Step,
       pp.production_process_id AS ProductionProcessId,
       pp.name AS Process,
       wn.worknode_id AS SchoolId,
       wn.work_node_name AS SchoolName
FROM feedback f
JOIN mtainstance mi
  ON (f.mta_instance_app_id = mi._id OR (ifnull(f.mta_instance_id, 0) <> 0 AND f.mta_instance_id = mi.mta_instance_id))
LEFT JOIN materialtransactivity mta ON mta.material_trans_activity_id = mi.material_trans_activity_id
LEFT JOIN productionstep ps ON ps.production_step_id = coalesce(mi.production_step_id, mta.production_step_id)
LEFT JOIN productionprocess pp ON pp.production_process_id = ps.production_process_id
LEFT JOIN worknode wn
       ON wn.worknode_id = coalesce((SELECT ppi.work_node_id FROM ppinstance ppi WHERE ppi._id = mi.ppi_app_id),
                                    (SELECT wf.worknode_id FROM workforce wf JOIN userrole ur ON ur.user_role_id = wf.user_role_id
                                      WHERE ur.user_id = mi.assigned_to_actor_id ORDER BY wf.worknode_id LIMIT 1))
WHERE ifnull(f.is_active, 1) <> 0;
