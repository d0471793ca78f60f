-- assessmentQuestionJoin. Args: ?1 production_step_id. One row per question paper set of an assessment linked to the step.
-- question_list: questions joined by ',', each '<>' id ':::' weight ':::' section_question_id ':::' question_number ':::' text
-- ':::' type ':::' subtype ':::' mandatory (1/0) ':::' options; options joined by ',', each '&&' id '@:#' order '@:#' text
-- '@:#' weight '@:#' lang, or 'NA' when the question has none. No field is NULL, so no question or option drops out.
SELECT b.assessment_id AS assessment_id,
       b.tenant AS tenant,
       b.is_active AS is_active,
       b.total_mark AS total_mark,
       b.qp_set_code AS qp_set_code,
       b.qp_set_id AS qp_set_id,
       group_concat(b.qtext) AS question_list,
       b.name AS name,
       b.assessment_type AS assessment_type,
       b.domain AS domain
FROM (SELECT a.assessment_id, a.tenant, a.is_active, a.total_mark, a.name, a.assessment_type, a.domain,
             qs.qp_set_id, ifnull(qs.qpset_code, '') AS qp_set_code,
             '<>' || q.question_id || ':::' || CAST(ifnull(q.weight, 0) AS INTEGER)
                  || ':::' || ifnull(qp.section_question_id, 0) || ':::' || ifnull(qp.question_number, 0)
                  || ':::' || ifnull(q.text, '') || ':::' || ifnull(q.question_type, '')
                  || ':::' || ifnull(q.question_subtype, '')
                  || ':::' || (CASE WHEN q.is_mandatory IN (1, '1', 'true') THEN 1 ELSE 0 END)
                  || ':::' || ifnull((SELECT group_concat('&&' || o.option_id || '@:#' || ifnull(o.sequence_order, 0)
                                                     || '@:#' || ifnull(o.text, '') || '@:#' || CAST(ifnull(o.weight, 0) AS INTEGER)
                                                     || '@:#' || ifnull(o.lang, 'ENG'))
                                        FROM option o WHERE o.question_id = q.question_id), 'NA') AS qtext
        FROM (SELECT DISTINCT step_id, assessment_id FROM productionstepassessment) psa
        JOIN (SELECT assessment_id, max(tenant) AS tenant, max(ifnull(is_active, 1)) AS is_active, max(total_mark) AS total_mark,
                     max(name) AS name, max(assessment_type) AS assessment_type, max(domain) AS domain
                FROM assessment GROUP BY assessment_id) a ON a.assessment_id = psa.assessment_id
        JOIN qpset qs ON qs.assessment_id = a.assessment_id
        JOIN questionpaperset qp ON qp.qp_set_id = qs.qp_set_id
        JOIN question q ON q.question_id = qp.question_id
       WHERE psa.step_id = CAST(?1 AS INTEGER)) b
GROUP BY b.assessment_id, b.qp_set_id;
