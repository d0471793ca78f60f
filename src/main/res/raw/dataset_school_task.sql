-- dataSetSchoolTask. Args: ?1 worknode_id (school). From view Task, one row per process and step planned in the school:
-- task counts by state, the completed share, and the same share over all schools for that step.
SELECT t.Process AS Process,
       t.Step AS Step,
       count(*) AS Planned,
       sum(CASE WHEN t.TaskState = 'ONGOING' THEN 1 ELSE 0 END) AS Ongoing,
       sum(CASE WHEN t.TaskState = 'COMPLETED' THEN 1 ELSE 0 END) AS Completed,
       round(sum(CASE WHEN t.TaskState = 'COMPLETED' THEN 1 ELSE 0 END) * 100.0 / count(*), 2) AS "Completed %",
       (SELECT round(sum(CASE WHEN t2.TaskState = 'COMPLETED' THEN 1 ELSE 0 END) * 100.0 / count(*), 2)
          FROM Task t2 WHERE t2.ProductionStepId = t.ProductionStepId) AS "Org Avg Tasks Completed %"
FROM Task t
WHERE t.SchoolId = CAST(?1 AS INTEGER)
GROUP BY t.ProductionProcessId, t.ProductionStepId
ORDER BY t.Process, t.ProductionStepId;
