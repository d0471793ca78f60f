-- productionStepJoin when Journey.Assess.Complex is not "true". Args: ?1 stakeholder user id (assigned_to and assessee), ?2 production_process_id.
-- As production_step_assessment_score, but PercentageObtained = epoch ms of the stakeholder's latest submission for the
-- step's assessment (integer text, AppUtils.getDate parses it as a long), or 'NA'.
SELECT ps.production_process_id AS production_process_id,
       ps.production_step_id AS production_step_id,
       ps.name AS name,
       ifnull(tb.TotalBenefit, 0) AS TOTAL_BENEFIT,
       ifnull(sb.SelectedBenefit, 0) AS SELECTED_BENEFIT,
       CASE WHEN ifnull(tb.TotalBenefit, 0) = 0 THEN 0
            ELSE round(CAST(ifnull(sb.SelectedBenefit, 0) AS REAL) * 100 / tb.TotalBenefit, 2) END AS SELECTED_PERCENTAGE,
       ifnull(tb.TotalActivity, 0) AS Total_Activity,
       ifnull(sb.SelectedActivity, 0) AS Selected_Activity,
       CASE WHEN la._id IS NULL THEN 'NA'
            ELSE CAST(coalesce(la.app_created_datetime, la.created_datetime, la.app_updated_datetime, la.updated_datetime, 0) AS INTEGER) END AS PercentageObtained,
       psa.assessment_id AS assessment_id,
       CASE WHEN psa.assessment_id IS NULL THEN NULL ELSE CAST(?1 AS INTEGER) END AS assessee_id,
       la.assessment_instance_id AS assessment_instance_id,
       la.assessment_instance_app_id AS assessment_instance_app_id
FROM productionstep ps
LEFT JOIN (SELECT production_step_id, sum(benefit) AS TotalBenefit, count(*) AS TotalActivity
             FROM materialtransactivity WHERE name IN (SELECT skill_name FROM skill)
            GROUP BY production_step_id) tb ON tb.production_step_id = ps.production_step_id
LEFT JOIN (SELECT mta.production_step_id, sum(mta.benefit) AS SelectedBenefit, count(*) AS SelectedActivity
             FROM (SELECT DISTINCT pam.mta_trans_activity_id
                     FROM ppiactivitymapper pam
                     JOIN ppinstance ppi ON (ppi._id = pam.ppi_app_id OR (ppi.ppi_id IS NOT NULL AND ppi.ppi_id = pam.ppi_id))
                    WHERE ppi.ppi_type = 'PROD_INSTANCE_CATEGORY.SCOPE' AND pam.ppi_type = 'PROD_INSTANCE_CATEGORY.SCOPE'
                      AND ppi.assigned_to = CAST(?1 AS INTEGER)
                      AND ppi.ppd_id = CAST(?2 AS INTEGER)) sel
             JOIN materialtransactivity mta ON mta.material_trans_activity_id = sel.mta_trans_activity_id
            WHERE mta.name IN (SELECT skill_name FROM skill)
            GROUP BY mta.production_step_id) sb ON sb.production_step_id = ps.production_step_id
LEFT JOIN (SELECT step_id, min(assessment_id) AS assessment_id FROM productionstepassessment GROUP BY step_id) psa
       ON psa.step_id = ps.production_step_id
LEFT JOIN assessmentinstanceassessee la
       ON la._id = (SELECT max(a2._id) FROM assessmentinstanceassessee a2
                     WHERE a2.assessee_id = CAST(?1 AS INTEGER) AND a2.assessment_id = psa.assessment_id)
WHERE ps.production_process_id = CAST(?2 AS INTEGER)
ORDER BY ps.sequence, ps.production_step_id;
