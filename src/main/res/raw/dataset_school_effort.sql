-- dataSetSchoolEffort. Args: ?1 worknode_id (school). From view Task, hours per process and step planned in the school:
-- planned, spent on ongoing tasks, spent on completed tasks, actual/planned %, and that % over all schools for the step.
SELECT t.Process AS Process,
       t.Step AS Step,
       CAST(round(sum(t.PlannedEffort)) AS INTEGER) AS Planned,
       CAST(round(sum(t.OngoingEffort)) AS INTEGER) AS Ongoing,
       CAST(round(sum(t.ActualEffort)) AS INTEGER) AS Actual,
       CASE WHEN sum(t.PlannedEffort) > 0 THEN round(sum(t.ActualEffort) * 100.0 / sum(t.PlannedEffort), 2) END AS "Effort %",
       (SELECT CASE WHEN sum(t2.PlannedEffort) > 0 THEN round(sum(t2.ActualEffort) * 100.0 / sum(t2.PlannedEffort), 2) END
          FROM Task t2 WHERE t2.ProductionStepId = t.ProductionStepId) AS "Org Avg Effort Taken %"
FROM Task t
WHERE t.SchoolId = CAST(?1 AS INTEGER)
GROUP BY t.ProductionProcessId, t.ProductionStepId
ORDER BY t.Process, t.ProductionStepId;
