-- ActivityRawQuery. Args: ?1 production_step_id, ?2 production_step_id, ?3 assessee (stakeholder user id).
-- One row per activity of the step whose name is a skill name, by complexity. ACTIVITY_WEIGHT = benefit share of the step (%).
-- AssessmentSelection from the assessee's latest assessee row per assessment of the step: average option weight
-- over answered questions of the activity's skill: 100 GREEN, 1..99 AMBER, 0 RED, no answer GREY.
SELECT z.production_step_id AS production_step_id,
       z.material_trans_activity_id AS material_trans_activity_id,
       z.name AS name,
       z.complexity AS complexity,
       z.effort AS effort,
       z.ACTIVITY_WEIGHT AS ACTIVITY_WEIGHT,
       ifnull(y.AssessmentSelection, 'GREY') AS AssessmentSelection
FROM (SELECT mta.production_step_id, mta.material_trans_activity_id, mta.name, mta.complexity, mta.effort, mta.sequence,
             round(CAST(mta.benefit AS REAL) * 100 /
                   (SELECT sum(m2.benefit) FROM materialtransactivity m2
                     WHERE m2.production_step_id = mta.production_step_id
                       AND m2.name IN (SELECT skill_name FROM skill)), 2) AS ACTIVITY_WEIGHT
        FROM materialtransactivity mta
       WHERE mta.production_step_id = CAST(?1 AS INTEGER)
         AND mta.name IN (SELECT skill_name FROM skill)) z
LEFT JOIN (SELECT mta.material_trans_activity_id,
                  CASE WHEN sum(op.weight) / count(q.question_id) = 100 THEN 'GREEN'
                       WHEN sum(op.weight) / count(q.question_id) BETWEEN 1 AND 99 THEN 'AMBER'
                       WHEN sum(op.weight) / count(q.question_id) = 0 THEN 'RED' END AS AssessmentSelection
             FROM materialtransactivity mta
             JOIN skill sk ON sk.skill_name = mta.name
             JOIN question q ON q.question_skill_id = sk.skill_id
             JOIN aiadefaultresponse r ON r.question_id = q.question_id
             JOIN option op ON op.option_id = r.option_id
             JOIN assessmentinstanceassessee maia
               ON (r.assessment_instance_assessee_id = maia.assessment_instance_assess_id
                   OR r.assessment_instance_assessee_app_id = maia._id)
            WHERE mta.production_step_id = CAST(?2 AS INTEGER)
              AND maia._id IN (SELECT max(a2._id) FROM assessmentinstanceassessee a2
                                WHERE a2.assessee_id = CAST(?3 AS INTEGER) GROUP BY a2.assessment_id)
              AND maia.assessment_id IN (SELECT psa.assessment_id FROM productionstepassessment psa
                                          WHERE psa.step_id = mta.production_step_id)
            GROUP BY mta.material_trans_activity_id) y
       ON y.material_trans_activity_id = z.material_trans_activity_id
ORDER BY z.complexity, z.sequence, z.name;
