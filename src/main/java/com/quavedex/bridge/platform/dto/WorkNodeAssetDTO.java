/*
 * Describes one asset held in a WorkNodeDTO's asset list. It records the asset number and name
 * entries, a linked asset reference, type, assignment and funding codes, money and measured
 * values, and dates running from issue through warranty end and inactivation. Each getter returns
 * its field and each setter overwrites it, with no validation and no rule tying one field to
 * another. Because WorkNodeDTO holds a list of these, they are serialized along with that node.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedCodeDTO;
import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class WorkNodeAssetDTO extends BaseDTO implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Integer id;
	private Integer tenant;
	private String assetNumber;
	private LinkedDTO asset;
	private Date  issueDate;
	/**
	 * assetValue is a free String, while currentAssetValue is a PTLDCurrencyValueDTO. They are set
	 * separately and nothing keeps them consistent, so updating one leaves the other as it was.
	 */
	private String assetValue;
	/**
	 * A free String, independent of assignmentStatus, which is a LinkedCodeDTO; setting one never
	 * changes the other.
	 */
	private String assetStatus;
	private LinkedCodeDTO assignmentStatus;
	private String assetFunction;
	private PTLDCurrencyValueDTO currentAssetValue;
	private Date expectedEOLife;
	/**
	 * workCapacity, quantity, maintenanceServiceInterval and assetQuality share the
	 * PTLDUOMValueDTO type; this class stores them as given and does no arithmetic or conversion
	 * on them.
	 */
	private PTLDUOMValueDTO workCapacity;
    private PTLDUOMValueDTO quantity;
	/**
	 * No range check: any Integer, including null, a negative value or one above 24, is stored as
	 * given.
	 */
	private Integer hoursPerDay;
	private PTLDUOMValueDTO maintenanceServiceInterval;
	private PTLDUOMValueDTO assetQuality;
	private LinkedCodeDTO workNodeAssetType;
	/**
	 * A list of PTLDMLTextDTO entries rather than one String; null and an empty list are both
	 * accepted and kept distinct.
	 */
	private List<PTLDMLTextDTO> assetName;
	private LinkedCodeDTO fundedByType;
	private String fundedBy;
	/**
	 * issueDate, expectedEOLife, warrantyEndDate and inActiveDateTime are independent. Nothing
	 * checks their order, so a warranty end earlier than the issue date is stored without error.
	 */
	private Date warrantyEndDate;
	private Date inActiveDateTime;

	 public String getAssetValue() {
        return assetValue;
    }
    public void setAssetValue(String assetValue) {
        this.assetValue = assetValue;
    }
    public String getAssetStatus() {
        return assetStatus;
    }
    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }
	public LinkedDTO getAsset() {
		return asset;
	}
	public void setAsset(LinkedDTO asset) {
		this.asset = asset;
	}
	/**
	 * Returns the held Date object itself, so mutating it changes this asset; every Date getter
	 * here behaves the same way.
	 */
	public Date getIssueDate() {
		return issueDate;
	}
	public void setIssueDate(Date issueDate) {
		this.issueDate = issueDate;
	}
	public String getAssetNumber() {
		return assetNumber;
	}
	public void setAssetNumber(String assetNumber) {
		this.assetNumber = assetNumber;
	}
    public Integer getTenant() {
        return tenant;
    }
    public void setTenant(Integer tenant) {
        this.tenant = tenant;
    }
    public Integer getId() {
        return id;
    }
	public LinkedCodeDTO getAssignmentStatus() {
		return assignmentStatus;
	}
	public void setAssignmentStatus(LinkedCodeDTO assignmentStatus) {
		this.assignmentStatus = assignmentStatus;
	}
	public void setId(Integer id) {
        this.id = id;
    }

    public PTLDUOMValueDTO getQuantity() {
		return quantity;
	}

	public void setQuantity(PTLDUOMValueDTO quantity) {
		this.quantity = quantity;
	}

	public String getAssetFunction() {
		return assetFunction;
	}
	public void setAssetFunction(String assetFunction) {
		this.assetFunction = assetFunction;
	}
	public PTLDCurrencyValueDTO getCurrentAssetValue() {
		return currentAssetValue;
	}
	public void setCurrentAssetValue(PTLDCurrencyValueDTO currentAssetValue) {
		this.currentAssetValue = currentAssetValue;
	}
	public Date getExpectedEOLife() {
		return expectedEOLife;
	}
	public void setExpectedEOLife(Date expectedEOLife) {
		this.expectedEOLife = expectedEOLife;
	}
	public PTLDUOMValueDTO getWorkCapacity() {
		return workCapacity;
	}
	public void setWorkCapacity(PTLDUOMValueDTO workCapacity) {
		this.workCapacity = workCapacity;
	}
	public Integer getHoursPerDay() {
		return hoursPerDay;
	}
	public void setHoursPerDay(Integer hoursPerDay) {
		this.hoursPerDay = hoursPerDay;
	}
	public PTLDUOMValueDTO getMaintenanceServiceInterval() {
		return maintenanceServiceInterval;
	}
	public void setMaintenanceServiceInterval(PTLDUOMValueDTO maintenanceServiceInterval) {
		this.maintenanceServiceInterval = maintenanceServiceInterval;
	}

	public PTLDUOMValueDTO getAssetQuality() {
		return assetQuality;
	}
	public void setAssetQuality(PTLDUOMValueDTO assetQuality) {
		this.assetQuality = assetQuality;
	}
	public LinkedCodeDTO getWorkNodeAssetType() {
		return workNodeAssetType;
	}
	public void setWorkNodeAssetType(LinkedCodeDTO workNodeAssetType) {
		this.workNodeAssetType = workNodeAssetType;
	}
	/**
	 * Returns the stored list reference, so entries a caller adds or removes show up in this
	 * asset.
	 */
	public List<PTLDMLTextDTO> getAssetName() {
		return assetName;
	}
	public void setAssetName(List<PTLDMLTextDTO> assetName) {
		this.assetName = assetName;
	}
	public LinkedCodeDTO getFundedByType() {
		return fundedByType;
	}
	public void setFundedByType(LinkedCodeDTO fundedByType) {
		this.fundedByType = fundedByType;
	}
	public String getFundedBy() {
		return fundedBy;
	}
	public void setFundedBy(String fundedBy) {
		this.fundedBy = fundedBy;
	}
	public Date getWarrantyEndDate() {
		return warrantyEndDate;
	}
	public void setWarrantyEndDate(Date warrantyEndDate) {
		this.warrantyEndDate = warrantyEndDate;
	}
	public Date getInActiveDateTime() {
		return inActiveDateTime;
	}
	public void setInActiveDateTime(Date inActiveDateTime) {
		this.inActiveDateTime = inActiveDateTime;
	}
	
}
