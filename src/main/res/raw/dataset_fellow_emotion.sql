-- dataSetFellowEmotion. No args (the loader passes none, so no placeholder here). From view Viewfeedback:
-- per school and day, the last emotion recorded that day and its time (SQLite takes the bare column from the max row).
SELECT v.SchoolName AS SchoolName,
       datetime(max(v.FeedbackTime) / 1000, 'unixepoch', 'localtime') AS maxTime,
       v.Emotion AS Emotion
FROM Viewfeedback v
WHERE v.FeedbackType = 'FEEDBACK_TYPE.USER_EMOTION' AND v.SchoolId IS NOT NULL AND v.FeedbackTime IS NOT NULL
GROUP BY v.SchoolId, v.FeedbackDate
ORDER BY v.SchoolName, maxTime;
