/*
 * Carries one order across layers: who placed it and for which tenant, the billing and shipping
 * addresses, receiver contacts, work-package lines, payment mode and notes, monetary totals, type
 * and status codes, validity and transaction dates, a GST number, three source strings and a base
 * order number. Fields are only stored and returned, and no setter validates or derives anything,
 * so for example amountPaid is never compared with totalAmount here. Both equals and hashCode rest
 * solely on the BigDecimal id. toString walks the nested DTOs and lists by calling their own
 * toString.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class BridgeOrderDTO extends BaseDTO implements Serializable 
{

	private static final long serialVersionUID = 1L;
	/**
	 * A BigDecimal id makes scale part of equality: 5 and 5.00 are unequal under BigDecimal.equals
	 * and also hash differently, so ids match only when both value and scale match.
	 */
	private BigDecimal id;
	/**
	 * This field is stored separately from id, and nothing here keeps the two in step.
	 */
	private String idString;
	private String receiverName;
	/**
	 * Order source, payment mode, order type and type status are all GlobalRefDataDTO values, so
	 * the types alone do not stop one being passed where another belongs.
	 */
	private GlobalRefDataDTO orderSource; //order source
	private GlobalRefDataDTO paymentMode; //payment mode
	private String paymentNotes; //payment notes
	private CustomUserDTO orderByUser;
	private CustomTenantDTO orderByTenant;
	private CustomTenantDTO orderForTenant;
	private AddressDTO billingAddress;
	private AddressDTO shippingAddress;
	/**
	 * The list getters return the stored list itself, so a caller that adds or removes entries
	 * changes this order directly; a list that was never set stays null.
	 */
	private List<OrderReceiverContactDTO> orderReceiverContactList;
	private ActorDTO createdByActor;
	private List<OrderWorkPackageDTO> orderWorkPackageList;
	private CurrencyValueDTO totalAmount;
	private CurrencyValueDTO amountPaid;
	/**
	 * transactionDate and validUntil are mutable Dates that are handed out by reference.
	 */
	private Date transactionDate;
	private GlobalRefDataDTO orderType;
	private GlobalRefDataDTO orderTypeStatus;
	private ActorDTO createdForActor;
	private Date validUntil;
	private String gstNumber;
	private String sourceId;
	private String sourceOrderId;
	private String sourceOrderBy;
	/**
	 * baseOrder is a second BigDecimal, but it plays no part in equals or hashCode.
	 */
	private BigDecimal baseOrder;
	
	
	public String getIdString() {
		return idString;
	}
	public void setIdString(String idString) {
		this.idString = idString;
	}
	public Date getTransactionDate() {
		return transactionDate;
	}
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	public List<OrderWorkPackageDTO> getOrderWorkPackageList()
	{
		return orderWorkPackageList;
	}
	public void setOrderWorkPackageList(List<OrderWorkPackageDTO> orderWorkPackageList)
	{
		this.orderWorkPackageList = orderWorkPackageList;
	}
	public GlobalRefDataDTO getPaymentMode() {
		return paymentMode;
	}
	public void setPaymentMode(GlobalRefDataDTO paymentMode) {
		this.paymentMode = paymentMode;
	}
	public String getReceiverName()
	{
		return receiverName;
	}
	public void setReceiverName(String receiverName)
	{
		this.receiverName = receiverName;
	}
	public GlobalRefDataDTO getOrderSource()
	{
		return orderSource;
	}
	public void setOrderSource(GlobalRefDataDTO orderSource)
	{
		this.orderSource = orderSource;
	}
	public String getPaymentNotes() 
	{
		return paymentNotes;
	}
	public void setPaymentNotes(String paymentNotes)
	{
		this.paymentNotes = paymentNotes;
	}
	public BigDecimal getId()
	{
		return id;
	}
	public void setId(BigDecimal id)
	{
		this.id = id;
	}
	public CustomUserDTO getOrderByUser()
	{
		return orderByUser;
	}
	public void setOrderByUser(CustomUserDTO orderByUser)
	{
		this.orderByUser = orderByUser;
	}
	public CustomTenantDTO getOrderForTenant()
	{
		return orderForTenant;
	}
	public void setOrderForTenant(CustomTenantDTO orderForTenant) 
	{
		this.orderForTenant = orderForTenant;
	}
	public AddressDTO getBillingAddress() 
	{
		return billingAddress;
	}
	public void setBillingAddress(AddressDTO billingAddress) 
	{
		this.billingAddress = billingAddress;
	}
	public AddressDTO getShippingAddress() 
	{
		return shippingAddress;
	}
	public void setShippingAddress(AddressDTO shippingAddress)
	{
		this.shippingAddress = shippingAddress;
	}
	public CustomTenantDTO getOrderByTenant() 
	{
		return orderByTenant;
	}
	public void setOrderByTenant(CustomTenantDTO orderByTenant)
	{
		this.orderByTenant = orderByTenant;
	}
	public List<OrderReceiverContactDTO> getOrderReceiverContactList()
	{
		return orderReceiverContactList;
	}
	public void setOrderReceiverContactList(List<OrderReceiverContactDTO> orderReceiverContactList) 
	{
		this.orderReceiverContactList = orderReceiverContactList;
	}
	public ActorDTO getCreatedByActor() 
	{
		return createdByActor;
	}
	public void setCreatedByActor(ActorDTO createdByActor)
	{
		this.createdByActor = createdByActor;
	}
	public CurrencyValueDTO getTotalAmount()
	{
		return totalAmount;
	}
	public void setTotalAmount(CurrencyValueDTO totalAmount) 
	{
		this.totalAmount = totalAmount;
	}
	public CurrencyValueDTO getAmountPaid() 
	{
		return amountPaid;
	}
	public void setAmountPaid(CurrencyValueDTO amountPaid) 
	{
		this.amountPaid = amountPaid;
	}
	public GlobalRefDataDTO getOrderType() 
	{
		return orderType;
	}
	public void setOrderType(GlobalRefDataDTO orderType) 
	{
		this.orderType = orderType;
	}
	public GlobalRefDataDTO getOrderTypeStatus() 
	{
		return orderTypeStatus;
	}
	public void setOrderTypeStatus(GlobalRefDataDTO orderTypeStatus) 
	{
		this.orderTypeStatus = orderTypeStatus;
	}
	public ActorDTO getCreatedForActor()
	{
		return createdForActor;
	}

	public void setCreatedForActor(ActorDTO createdForActor)
	{
		this.createdForActor = createdForActor;
	}
	
	public Date getValidUntil()
	{
		return validUntil;
	}
	
	public void setValidUntil(Date validUntil)
	{
		this.validUntil = validUntil;
	}

	public String getGstNumber()
	{
		return gstNumber;
	}
	public void setGstNumber(String gstNumber) 
	{
		this.gstNumber = gstNumber;
	}
	
	public String getSourceId() 
	{
		return sourceId;
	}
	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}
	public String getSourceOrderId() 
	{
		return sourceOrderId;
	}
	public void setSourceOrderId(String sourceOrderId)
	{
		this.sourceOrderId = sourceOrderId;
	}
	public String getSourceOrderBy()
	{
		return sourceOrderBy;
	}
	public void setSourceOrderBy(String sourceOrderBy) 
	{
		this.sourceOrderBy = sourceOrderBy;
	}
	public BigDecimal getBaseOrder() {
		return baseOrder;
	}
	public void setBaseOrder(BigDecimal baseOrder) {
		this.baseOrder = baseOrder;
	}
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null id hashes to 31, and a set id contributes its BigDecimal hash. Calling setId
		// after the order has gone into a HashSet, or has been used as a map key, changes the
		// hash, and later lookups then miss the entry.
		result = prime * result + ((id == null) ? 0 : id.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) 
	{
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		BridgeOrderDTO other = (BridgeOrderDTO) obj;
		// Two orders that both lack an id compare equal whatever else they hold, so such orders
		// collapse into one entry in a set.
		if (id == null)
		{
			if (other.id != null)
			{
				return false;
			}
		}
		else if (!id.equals(other.id))
		{
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		// Only the listed fields appear: totalAmount, amountPaid, orderType, orderTypeStatus,
		// createdForActor and validUntil are not printed. Null fields print as the text null, and
		// each list prints through its elements' toString.
		return "BridgeOrderDTO [id=" + id + ", idString=" + idString + ", receiverName=" + receiverName
				+ ", orderSource=" + orderSource + ", paymentMode=" + paymentMode + ", paymentNotes=" + paymentNotes
				+ ", orderByUser=" + orderByUser + ", orderByTenant=" + orderByTenant + ", orderForTenant="
				+ orderForTenant + ", billingAddress=" + billingAddress + ", shippingAddress=" + shippingAddress
				+ ", orderReceiverContactList=" + orderReceiverContactList + ", createdByActor=" + createdByActor
				+ ", orderWorkPackageList=" + orderWorkPackageList + ", transactionDate=" + transactionDate
				+ ", gstNumber=" + gstNumber + ", sourceId=" + sourceId + ", sourceOrderId=" + sourceOrderId + ", sourceOrderBy=" + sourceOrderBy + ", baseOrder=" + baseOrder + "]";
	}
	
}
