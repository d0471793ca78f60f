-- dataSetStackHolderInvolvement. Args: ?1 worknode_id (school), ?2 production_process_id. From view Viewfeedback:
-- per step and day, the average stakeholder involvement (HIGH 3, MEDIUM 2, LOW 1). The column Process carries the step
-- name (StackHolderInvolvementModel maps it to its field Step).
SELECT v.Step AS Process,
       v.FeedbackDate AS Date,
       CAST(round(avg(v.Involvement)) AS INTEGER) AS Involvement
FROM Viewfeedback v
WHERE v.FeedbackType = 'FEEDBACK_TYPE.STAKEHOLDER_INVOLVEMENT' AND v.Involvement IS NOT NULL
  AND v.SchoolId = CAST(?1 AS INTEGER) AND v.ProductionProcessId = CAST(?2 AS INTEGER)
GROUP BY v.ProductionStepId, v.FeedbackDate
ORDER BY v.FeedbackDate, v.Step;
