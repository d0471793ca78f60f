/*
 * Serializable holder for one feedback record tied to an mta instance: ids, type and minor type,
 * status, title, comment, notes, response, tenant and an active flag. It extends BaseModel and
 * binds each field to a column through @Column. An object is built either empty and then filled by
 * setters, or in one step by the thirteen-argument constructor. toString prints every field
 * declared in this class.
 */
package com.quavedex.igxbridge.uoc.data;

import java.io.Serializable;

import org.chalup.microorm.annotations.Column;

public class MTAInstanceFeedbackModel extends BaseModel implements Serializable {

        @Column(value = "feedback_id")
        private Integer feedbackId;

        @Column(value = "mta_instance_id")
        private Integer mtaInstanceId;

        /**
         * mta_instance_id and mta_instance_app_id are held as two separate nullable Integers;
         * nothing here relates one to the other.
         */
        @Column(value = "mta_instance_app_id")
        private Integer mtaInstanceAppId;

        @Column(value = "feedback_type")
        private String feedbackType;

        @Column(value = "status")
        private String status;

        @Column(value = "title")
        private String title;

        /**
         * The comment text is read from the comments column but exposed as feedbackComment.
         */
        @Column(value = "comments")
        private String feedbackComment;

        /**
         * fromActor holds an actor id as an Integer, not an actor object.
         */
        @Column(value = "from_actor_id")
        private Integer fromActor;

        @Column(value = "feedback_minor_type")
        private String feedbackMinorType;

        @Column(value = "notes")
        private String notes;

        @Column(value = "response")
        private String response;

        /**
         * tenant is stored as free text and is not checked here.
         */
        @Column(value = "tenant")
        private String tenant;

        /**
         * isActive is primitive, so an object built empty reads as inactive (false) rather than
         * unknown.
         */
        @Column(value = "is_active")
        private boolean isActive;

        /**
         * Leaves every Integer and String field null and isActive false; callers set what they
         * need afterwards.
         */
        public MTAInstanceFeedbackModel(){

        }

        /**
         * Parameters follow field declaration order. Several neighbours share a type (String for
         * type, status, title and comment; Integer for the three ids), so the compiler cannot
         * catch same-typed arguments given in the wrong order.
         */
        public MTAInstanceFeedbackModel(Integer feedbackId, Integer mtaInstanceId, Integer mtaInstanceAppId,
                                        String feedbackType, String status, String title,
                                        String feedbackComment, Integer fromActor, String feedbackMinorType,
                                        String notes, String response, String tenant, boolean isActive) {
            this.feedbackId = feedbackId;
            this.mtaInstanceId = mtaInstanceId;
            this.mtaInstanceAppId = mtaInstanceAppId;
            this.feedbackType = feedbackType;
            this.status = status;
            this.title = title;
            this.feedbackComment = feedbackComment;
            this.fromActor = fromActor;
            this.feedbackMinorType = feedbackMinorType;
            this.notes = notes;
            this.response = response;
            this.tenant = tenant;
            this.isActive = isActive;
        }

        public Integer getFeedbackId() {
            return feedbackId;
        }

        public void setFeedbackId(Integer feedbackId) {
            this.feedbackId = feedbackId;
        }

        public Integer getMtaInstanceId() {
            return mtaInstanceId;
        }

        public void setMtaInstanceId(Integer mtaInstanceId) {
            this.mtaInstanceId = mtaInstanceId;
        }

        public Integer getMtaInstanceAppId() {
            return mtaInstanceAppId;
        }

        public void setMtaInstanceAppId(Integer mtaInstanceAppId) {
            this.mtaInstanceAppId = mtaInstanceAppId;
        }

        public String getFeedbackType() {
            return feedbackType;
        }

        public void setFeedbackType(String feedbackType) {
            this.feedbackType = feedbackType;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFeedbackComment() {
            return feedbackComment;
        }

        public void setFeedbackComment(String feedbackComment) {
            this.feedbackComment = feedbackComment;
        }

        public Integer getFromActor() {
            return fromActor;
        }

        public void setFromActor(Integer fromActor) {
            this.fromActor = fromActor;
        }

        public String getFeedbackMinorType() {
            return feedbackMinorType;
        }

        public void setFeedbackMinorType(String feedbackMinorType) {
            this.feedbackMinorType = feedbackMinorType;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getResponse() {
            return response;
        }

        public void setResponse(String response) {
            this.response = response;
        }

        public String getTenant() {
            return tenant;
        }

        public void setTenant(String tenant) {
            this.tenant = tenant;
        }

        /**
         * The bean-style boolean pair is isActive and setActive.
         */
        public boolean isActive() {
            return isActive;
        }

        public void setActive(boolean active) {
            isActive = active;
        }

        /**
         * Only this class's fields appear, because super.toString is not called. String values are
         * quoted, so a null one prints as 'null'.
         */
        @Override
        public String toString() {
            return "MTAInstanceFeedbackModel{" +
                    "feedbackId=" + feedbackId +
                    ", mtaInstanceId=" + mtaInstanceId +
                    ", mtaInstanceAppId=" + mtaInstanceAppId +
                    ", feedbackType='" + feedbackType + '\'' +
                    ", status='" + status + '\'' +
                    ", title='" + title + '\'' +
                    ", feedbackComment='" + feedbackComment + '\'' +
                    ", fromActor=" + fromActor +
                    ", feedbackMinorType='" + feedbackMinorType + '\'' +
                    ", notes='" + notes + '\'' +
                    ", response='" + response + '\'' +
                    ", tenant='" + tenant + '\'' +
                    ", isActive=" + isActive +
                    '}';
        }
}
