/*
 * Holds a single comment on a feedback item: who wrote it, their designation and contact, when it
 * was written, and a total comment count. It implements Serializable, so it can be written through
 * Java serialization. Its fields are set through the setters or the two-argument constructor. The
 * static getDummyComment builds a list of sample comments, taking each name from the user array
 * and each date from getRandomDate.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class CommentEntity implements Serializable{

    /**
     * This field name starts with an upper-case letter; its accessors are getId and setId.
     */
    private Integer Id;

    private Integer actionReasonId;

    private String designation;

    private String feedbackActorContact;

    private Integer feedbackId;

    private String comment;

    private String commenterName;

    private Integer commentActorId;

    private Date commentDate;

    private Integer totalCommentCount;

    /**
     * user supplies the commenter names that getDummyComment picks from.
     */
    static final String user[] = {"Alex", "Blake", "Casey","Dana","Ellis"};
    static final String roleCodeLabel[] = {"HM", "Teacher", "School","Community"};

    public CommentEntity() {
    }

    /**
     * Stamps commentDate with the current time at construction. The id fields and the count stay
     * null.
     */
    public CommentEntity(String comment, String commenterName) {
        this.comment = comment;
        this.commentDate = new Date();
        this.commenterName = commenterName;
    }

    /**
     * Returns a new, mutable list of exactly 20 comments on every call. Each comment has the same
     * demo text, a name drawn uniformly from user and a random date.
     */
    public static List<CommentEntity> getDummyComment(){
        List<CommentEntity> commentList = new ArrayList<CommentEntity>();

        for(int i=0;i<20;i++){
            CommentEntity comment = new CommentEntity();

            Random rand = new Random();
            // nextInt(user.length) returns a value from 0 to length minus 1, here 0 to 4, so the
            // index is always in range.
            int randNum = rand.nextInt(user.length);

            comment.setCommenterName(user[randNum]);
            comment.setComment(" This is just a random comment for demo. Not meant for actual interpretation.");
            comment.setCommentDate(getRandomDate());

            commentList.add(comment);
        }

       return commentList;

    }

    /**
     * Picks a moment uniformly between the two fixed timestamps, with both ends included, and
     * returns it as a Date.
     */
    private static Date getRandomDate(){
        // Timestamp.valueOf reads these strings in the JVM's default time zone, so the instants
        // they produce move with that zone.
        Timestamp minTimestamp = Timestamp.valueOf("2017-01-01 00:00:00");
        Timestamp maxTimestamp = Timestamp.valueOf("2017-12-04 00:00:00");

        // Adding 1 makes the upper bound reachable. Math.random() is always below 1, so the
        // truncated offset runs from 0 to diff minus 1 milliseconds, and the largest offset lands
        // exactly on the max timestamp. For example, with a 10 ms span, diff is 11 and the offsets
        // run from 0 through 10.
        long diff = maxTimestamp.getTime() + 1 - minTimestamp.getTime();

        Timestamp rand = new Timestamp(minTimestamp.getTime() + (long) (Math.random() * diff));

        Date date=new Date(rand.getTime());
        return date ;
    }


    public Integer getId() {
        return Id;
    }

    public void setId(Integer id) {
        Id = id;
    }

    public Integer getActionReasonId() {
        return actionReasonId;
    }

    public void setActionReasonId(Integer actionReasonId) {
        this.actionReasonId = actionReasonId;
    }

    public Integer getFeedbackId() {
        return feedbackId;
    }

    public void setFeedbackId(Integer feedbackId) {
        this.feedbackId = feedbackId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCommenterName() {
        return commenterName;
    }

    public void setCommenterName(String commenterName) {
        this.commenterName = commenterName;
    }

    public Integer getCommentActorId() {
        return commentActorId;
    }

    public void setCommentActorId(Integer commentActorId) {
        this.commentActorId = commentActorId;
    }

    public Date getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(Date commentDate) {
        this.commentDate = commentDate;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getFeedbackActorContact() {
        return feedbackActorContact;
    }

    public void setFeedbackActorContact(String feedbackActorContact) {
        this.feedbackActorContact = feedbackActorContact;
    }

    public Integer getTotalCommentCount() {
        return totalCommentCount;
    }

    public void setTotalCommentCount(Integer totalCommentCount) {
        this.totalCommentCount = totalCommentCount;
    }

    @Override
    public String toString() {
        return "CommentEntity{" +
                "Id=" + Id +
                ", actionReasonId=" + actionReasonId +
                ", feedbackId=" + feedbackId +
                ", comment='" + comment + '\'' +
                ", commenterName='" + commenterName + '\'' +
                ", commentActorId=" + commentActorId +
                ", commentDate=" + commentDate +
                ", designation='" + designation + '\'' +
                ", feedbackActorContact='" + feedbackActorContact + '\'' +
                '}';
    }
}
