/*
 * Builds request descriptors for the timeline endpoints without running them. Unlike the other
 * clients here, the URL prefix comes from LearningTLDPrefixUtil.getTLDPrefix(). Each static method
 * makes a new Operation, gives it a random UUID identifier, and sets the URL, HTTP method and list
 * flag. It then attaches a body or request parameters and returns the Operation for the caller to
 * execute. Calls share no state, and the prefix is read again on each call.
 */
package com.quavedex.bridge.framework.rest.client;

import com.quavedex.bridge.coreapi.Operation;
import com.quavedex.bridge.platform.cms.dto.CMSBaseMetadataObject;
import com.quavedex.bridge.platform.dto.TimelineDTO;
import com.quavedex.framework.http.client.HttpRequestMethod;

import java.io.File;
import java.util.List;
import java.util.UUID;

/**
 * Has no fields, only static factories, so no call depends on an earlier one.
 */
public class TimelineAPI {
  /**
   * Posts one object as the body, with the list flag false.
   */
  public static Operation<TimelineDTO> createTimeline(TimelineDTO message) {
    final Operation operation = new Operation(TimelineDTO.class);
    // A new random UUID on each call keeps identifiers distinct even for identical requests.
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(false);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Sends many timelines in one POST to the /list sub-path instead of the base path that the
   * single create uses. The Operation is still typed by the element class TimelineDTO.class, with
   * the list flag true.
   */
  public static Operation<List<TimelineDTO>> createTimelineList(List<TimelineDTO> message) {
    final Operation operation = new Operation(TimelineDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/list");
    operation.setMethod(HttpRequestMethod.POST);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Sends the list as the PUT body, with element typing and the list flag set the same way as the
   * bulk create.
   */
  public static Operation<List<TimelineDTO>> updateTimelines(List<TimelineDTO> message) {
    final Operation operation = new Operation(TimelineDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Each null argument is left out of the query. Arrays are comma-joined, so includeAttributes
   * {"title", "date"} becomes "title,date". start and range become decimal text, so start 10 gives
   * "10".
   */
  public static Operation<List<TimelineDTO>> getTimeline(String criteria, Integer start, Integer range,
      String[] excludeAttributes, String[] includeAttributes) {
    final Operation operation = new Operation(TimelineDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(true);
    if (criteria != null) {
      operation.addUriParam("criteria", criteria + "");
    }
    if (start != null) {
      operation.addUriParam("start", start + "");
    }
    if (range != null) {
      operation.addUriParam("range", range + "");
    }
    if (excludeAttributes != null) {
      operation.addUriParam("excludeAttributes", String.join(",", excludeAttributes));
    }
    if (includeAttributes != null) {
      operation.addUriParam("includeAttributes", String.join(",", includeAttributes));
    }
    return operation;
  }

  /**
   * Uses DELETE on the base path, with timelineId and reason as URI parameters rather than a body.
   * Each is dropped when null.
   */
  public static Operation<Object> deactivateTimeline(Integer timelineId, String reason) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (timelineId != null) {
      operation.addUriParam("timelineId", timelineId + "");
    }
    if (reason != null) {
      operation.addUriParam("reason", reason + "");
    }
    return operation;
  }

  /**
   * Same as the PUT update but with the PATCH method.
   */
  public static Operation<List<TimelineDTO>> patchTimelines(List<TimelineDTO> message) {
    final Operation operation = new Operation(TimelineDTO.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1");
    operation.setMethod(HttpRequestMethod.PATCH);
    operation.setIsListMessage(true);
    operation.setMessage(message);
    return operation;
  }

  /**
   * Uses the /count sub-path with an Integer response. Criteria is sent only when not null.
   */
  public static Operation<Integer> getTimelineCountByCriteria(String criteria) {
    final Operation operation = new Operation(Integer.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/count");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (criteria != null) {
      operation.addUriParam("criteria", criteria + "");
    }
    return operation;
  }

  /**
   * Reads from the /iconpic sub-path with the response typed only as Object. encodingType is
   * passed through unchanged when present.
   */
  public static Operation<Object> getIconpic(Number id, String encodingType) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/iconpic");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    if (encodingType != null) {
      operation.addUriParam("encodingType", encodingType + "");
    }
    return operation;
  }

  /**
   * Adds values with addParam instead of addUriParam. The file is added without a null check, and
   * id is added only when present, as text, so 5 becomes "5".
   */
  public static Operation<Object> setIconpic(File file, Number id) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/iconpic");
    operation.setMethod(HttpRequestMethod.PUT);
    operation.setIsListMessage(false);
    operation.addParam("file", file);
    if (id != null) {
      operation.addParam("id", id + "");
    }
    return operation;
  }

  /**
   * Uses the same /iconpic path as the get and set calls, with the DELETE method.
   */
  public static Operation<Object> deleteIconPic(Number id) {
    final Operation operation = new Operation(Object.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/iconpic");
    operation.setMethod(HttpRequestMethod.DELETE);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }

  /**
   * Gets icon metadata from its own path, typed as CMSBaseMetadataObject. A null id sends no
   * parameter.
   */
  public static Operation<CMSBaseMetadataObject> getIconpicBaseMetadata(Number id) {
    final Operation operation = new Operation(CMSBaseMetadataObject.class);
    operation.setOperationIdentifier(UUID.randomUUID().toString());
    operation.setUrl(LearningTLDPrefixUtil.getTLDPrefix() + "/api/timeline/v1/iconpicbasemetadata");
    operation.setMethod(HttpRequestMethod.GET);
    operation.setIsListMessage(false);
    if (id != null) {
      operation.addUriParam("id", id + "");
    }
    return operation;
  }
}
