-- dataSetSchoolTaskVsEffort. Args: ?1 worknode_id (school). From view Task, one row per process planned in the school:
-- tasks completed %, effort % (actual/planned hours) and efficiency = tasks % * 100 / effort %.
SELECT x.Process AS Process,
       x.TasksPct AS "Tasks Completed %",
       x.EffortPct AS "Effort %",
       CASE WHEN x.EffortPct > 0 THEN round(x.TasksPct * 100.0 / x.EffortPct, 2) END AS "% Efficiency"
FROM (SELECT t.Process,
             round(sum(CASE WHEN t.TaskState = 'COMPLETED' THEN 1 ELSE 0 END) * 100.0 / count(*), 2) AS TasksPct,
             CASE WHEN sum(t.PlannedEffort) > 0 THEN round(sum(t.ActualEffort) * 100.0 / sum(t.PlannedEffort), 2) END AS EffortPct
        FROM Task t
       WHERE t.SchoolId = CAST(?1 AS INTEGER)
       GROUP BY t.ProductionProcessId) x
ORDER BY x.Process;
