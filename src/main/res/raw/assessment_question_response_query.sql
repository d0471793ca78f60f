-- assessmentQuestionResponseJoin. Args: ?1 server assessment_instance_id, ?2 local assessmentinstance._id, ?3 assessee id ("0" = absent).
-- Responses of the assessee's latest assessee row in that instance. option_id is -1 for an answer without an option.
SELECT r.assessment_instance_assessee_id AS assessment_instance_assessee_id,
       r.assessment_instance_assessee_app_id AS assessment_instance_assessee_app_id,
       ifnull(r.option_id, -1) AS option_id,
       r.question_id AS question_id,
       r.response_text AS response_text,
       r.section_question_id AS section_question_id
FROM aiadefaultresponse r
JOIN assessmentinstanceassessee aia
  ON (r.assessment_instance_assessee_id = aia.assessment_instance_assess_id OR r.assessment_instance_assessee_app_id = aia._id)
WHERE aia._id = (SELECT max(a2._id) FROM assessmentinstanceassessee a2
                  WHERE a2.assessee_id = CAST(?3 AS INTEGER)
                    AND ((CAST(?1 AS INTEGER) <> 0 AND a2.assessment_instance_id = CAST(?1 AS INTEGER))
                      OR (CAST(?2 AS INTEGER) <> 0 AND a2.assessment_instance_app_id = CAST(?2 AS INTEGER))))
ORDER BY r.question_id;
