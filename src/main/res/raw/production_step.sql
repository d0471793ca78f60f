-- ActivityBenefitRawQuery in self mode (the provider drops the last arg).
-- Args: ?1 ppi_type ('PROD_INSTANCE_CATEGORY.SCOPE'), ?2 assigned_to = the device user, also the assessee, ?3 production_process_id.
-- One row per step of the process, in step order. TOTAL/SELECTED over the step's skill-matched activities, selected =
-- mapped in the stakeholder's ?1 instances of the process. PercentageObtained = sum of ACTIVITY_WEIGHT of the activities
-- whose answers (latest assessee row per assessment) average 100; 'NA' when no activity of the step has an answer.
SELECT ps.production_process_id AS production_process_id,
       ps.production_step_id AS production_step_id,
       ps.name AS name,
       ifnull(tb.TotalBenefit, 0) AS TOTAL_BENEFIT,
       ifnull(sb.SelectedBenefit, 0) AS SELECTED_BENEFIT,
       CASE WHEN ifnull(tb.TotalBenefit, 0) = 0 THEN 0
            ELSE round(CAST(ifnull(sb.SelectedBenefit, 0) AS REAL) * 100 / tb.TotalBenefit, 2) END AS SELECTED_PERCENTAGE,
       ifnull(tb.TotalActivity, 0) AS Total_Activity,
       ifnull(sb.SelectedActivity, 0) AS Selected_Activity,
       ifnull(sc.Obtained, 'NA') AS PercentageObtained,
       psa.assessment_id AS assessment_id,
       CASE WHEN psa.assessment_id IS NULL THEN NULL ELSE CAST(?2 AS INTEGER) END AS assessee_id,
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
                    WHERE ppi.ppi_type = ?1 AND pam.ppi_type = ?1
                      AND ppi.assigned_to = CAST(?2 AS INTEGER)
                      AND ppi.ppd_id = CAST(?3 AS INTEGER)) sel
             JOIN materialtransactivity mta ON mta.material_trans_activity_id = sel.mta_trans_activity_id
            WHERE mta.name IN (SELECT skill_name FROM skill)
            GROUP BY mta.production_step_id) sb ON sb.production_step_id = ps.production_step_id
LEFT JOIN (SELECT step_id, min(assessment_id) AS assessment_id FROM productionstepassessment GROUP BY step_id) psa
       ON psa.step_id = ps.production_step_id
LEFT JOIN assessmentinstanceassessee la
       ON la._id = (SELECT max(a2._id) FROM assessmentinstanceassessee a2
                     WHERE a2.assessee_id = CAST(?2 AS INTEGER) AND a2.assessment_id = psa.assessment_id)
LEFT JOIN (SELECT x.production_step_id, round(sum(CASE WHEN x.ratio = 100 THEN x.w ELSE 0 END), 2) AS Obtained
             FROM (SELECT mta.production_step_id, mta.material_trans_activity_id,
                          CAST(mta.benefit AS REAL) * 100 /
                                (SELECT sum(m2.benefit) FROM materialtransactivity m2
                                  WHERE m2.production_step_id = mta.production_step_id
                                    AND m2.name IN (SELECT skill_name FROM skill)) AS w,
                          sum(op.weight) / count(q.question_id) AS ratio
                     FROM materialtransactivity mta
                     JOIN skill sk ON sk.skill_name = mta.name
                     JOIN question q ON q.question_skill_id = sk.skill_id
                     JOIN aiadefaultresponse r ON r.question_id = q.question_id
                     JOIN option op ON op.option_id = r.option_id
                     JOIN assessmentinstanceassessee maia
                       ON (r.assessment_instance_assessee_id = maia.assessment_instance_assess_id
                           OR r.assessment_instance_assessee_app_id = maia._id)
                    WHERE maia._id IN (SELECT max(a3._id) FROM assessmentinstanceassessee a3
                                        WHERE a3.assessee_id = CAST(?2 AS INTEGER) GROUP BY a3.assessment_id)
                      AND maia.assessment_id IN (SELECT p2.assessment_id FROM productionstepassessment p2
                                                  WHERE p2.step_id = mta.production_step_id)
                    GROUP BY mta.material_trans_activity_id) x
            GROUP BY x.production_step_id) sc ON sc.production_step_id = ps.production_step_id
WHERE ps.production_process_id = CAST(?3 AS INTEGER)
ORDER BY ps.sequence, ps.production_step_id;
