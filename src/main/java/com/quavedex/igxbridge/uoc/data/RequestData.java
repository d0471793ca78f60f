/*
 * Holds one request record tied to a work node and a stakeholder, and offers static helpers that
 * reshape a list of such records. getMap groups a list into per-work-node lists. getFilteredData
 * then takes the first record of each group, giving one row per work node. getWNName builds a
 * lookup from work node id to its name. The helpers keep no state between calls; each builds a
 * fresh map or list from its argument.
 */
package com.quavedex.igxbridge.uoc.data;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RequestData {

    /**
     * Package-visible table of four role labels in fixed order; an index from 0 to 3 selects one.
     */
    static final String[] roleCodeLabel = {"HM", "Teacher", "School", "Community"};

    private String requestById;
    private String requestByName;
    private String stakeHolderId;
    private String stakeHolderName;
    private String stakeHolderRoleLabel;
    private String workNodeName;
    /**
     * Boxed Double, so it can be null; getMap compares it with Objects.equals, which treats two
     * nulls as the same work node.
     */
    private Double workNodeId;
    private List<Integer> mtaIds;
    private List<Integer> requestIds;
    private List<String> materialTransActivityName;


    private static List<Integer> getFakeRequestIds(int size) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i <= size; i++) {
            result.add(i);
        }
        return result;
    }

    private static List<Integer> getFakeMaterialId(int size) {
        List<Integer> result = new ArrayList<>();
        for (int i = 0; i <= size; i++) {
            result.add(i);
        }
        return result;
    }

    private static List<String> getFakeDataMaterialLabel(int size) {

        List<String> result = new ArrayList<>();

        for (int i = 0; i <= size; i++) {

            result.add(
                    " Micro Milestone Reimbursement-ProcessSummary:To explain the process of reimbursement of bills/vouchers for any " +
                            "claims or entitlements.... " + i
            );
        }
        return result;
    }

    /**
     * Splits the list into runs of adjacent records with equal workNodeId and stores each run
     * under that id, so the input must already be grouped by work node. A later run with an id
     * seen before replaces the earlier list, because HashMap.put overwrites: ids 1,1,2,1 give
     * {1:[fourth record], 2:[third record]}. A null or empty list gives an empty map, and every
     * stored list has at least one record.
     */
    public static Map<Double, List<RequestData>> getMap(List<RequestData> rawData){
        Map<Double, List<RequestData>> result = new HashMap<>();
        if (rawData != null && !rawData.isEmpty()){
            // Seeds the first run with the first record's id so the loop does not close an empty
            // run on its first pass.
            Double lastKey = rawData.get(0).getWorkNodeId();
            List<RequestData> tempList = new ArrayList<>();
            for (RequestData data : rawData) {
                if(!Objects.equals(lastKey, data.getWorkNodeId())){
                    // Closes the finished run before starting a new list; the last run is stored
                    // after the loop ends.
                    result.put(lastKey, tempList);
                    lastKey = data.getWorkNodeId();
                    tempList = new ArrayList<>();
                }
                tempList.add(data);
            }
            result.put(lastKey, tempList);
        }

        return result;
    }

    // for one section get one representative in single view. flat data
    public static List<RequestData> getFilteredData(Map<Double, List<RequestData>> dataMap){
        List<RequestData> result = new ArrayList<>();
        for (Map.Entry<Double, List<RequestData>> entry : dataMap.entrySet()) {
            if (entry.getValue() != null && !entry.getValue().isEmpty()){
                result.add(entry.getValue().get(0));
            }
        }

        return result;
    }

    /**
     * Maps each workNodeId to its workNodeName; when several records share an id, the last one's
     * name wins. A null list throws a NullPointerException from the for-each loop.
     */
    public static Map<Double, String> getWNName(List<RequestData> rawData){

        Map<Double, String> data = new HashMap<>();
        for (RequestData rd : rawData){
            data.put(rd.getWorkNodeId(), rd.getWorkNodeName());
        }
        return data;

    }

    public List<Integer> getRequestIds() {
        return requestIds;
    }

    public void setRequestIds(List<Integer> requestIds) {
        this.requestIds = requestIds;
    }

    public String getRequestById() {
        return requestById;
    }

    public void setRequestById(String requestById) {
        this.requestById = requestById;
    }

    public String getStakeHolderId() {
        return stakeHolderId;
    }

    public void setStakeHolderId(String stakeHolderId) {
        this.stakeHolderId = stakeHolderId;
    }

    public String getStakeHolderRoleLabel() {
        return stakeHolderRoleLabel;
    }

    public void setStakeHolderRoleLabel(String stakeHolderRoleLabel) {
        this.stakeHolderRoleLabel = stakeHolderRoleLabel;
    }

    public String getWorkNodeName() {
        return workNodeName;
    }

    public void setWorkNodeName(String workNodeName) {
        this.workNodeName = workNodeName;
    }

    public Double getWorkNodeId() {
        return workNodeId;
    }

    public void setWorkNodeId(Double workNodeId) {
        this.workNodeId = workNodeId;
    }

    public List<Integer> getMtaIds() {
        return mtaIds;
    }

    public void setMtaIds(List<Integer> mtaIds) {
        this.mtaIds = mtaIds;
    }

    public List<String> getMaterialTransActivityName() {
        return materialTransActivityName;
    }

    public void setMaterialTransActivityName(List<String> materialTransActivityName) {
        this.materialTransActivityName = materialTransActivityName;
    }

    public String getRequestByName() {
        return requestByName;
    }

    public void setRequestByName(String requestByName) {
        this.requestByName = requestByName;
    }

    public String getStakeHolderName() {
        return stakeHolderName;
    }

    public void setStakeHolderName(String stakeHolderName) {
        this.stakeHolderName = stakeHolderName;
    }

    @Override
    public String toString() {
        return "RequestData{" +
                "requestById='" + requestById + '\'' +
                ", requestByName='" + requestByName + '\'' +
                ", stakeHolderId='" + stakeHolderId + '\'' +
                ", stakeHolderName='" + stakeHolderName + '\'' +
                ", stakeHolderRoleLabel='" + stakeHolderRoleLabel + '\'' +
                ", workNodeName='" + workNodeName + '\'' +
                ", workNodeId=" + workNodeId +
                ", mtaIds=" + mtaIds +
                ", requestIds=" + requestIds +
                ", materialTransActivityName=" + materialTransActivityName +
                '}';
    }
}
