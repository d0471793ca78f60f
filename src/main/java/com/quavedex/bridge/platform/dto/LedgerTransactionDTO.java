/*
 * Carries one ledger transaction. It holds payer and payee names, a description, a reference
 * number, a coded transaction type, a currency amount, the date, the owning tenant and ledger id,
 * attachments, two tenant-level minor type codes and a list of status entries. Fields are nullable
 * and set independently. Equality and hashing use only id, while toString prints every field, so
 * logging a transaction calls toString on each nested object and list element.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * LedgerTransactionDTO is the data transfer object for LedgerTransaction
 */
public class LedgerTransactionDTO extends BaseDTO implements Serializable {

  private static final long serialVersionUID = 1L;

  private Integer id;

  /**
   * Name of the payee
   */
  private String payee;

  /**
   * Description of the transaction
   */
  private String description;

  /**
   * This is the referrence number for the given transaction.
   */
  private String refId;

  private String payer;

  /**
   * transactionType is typed as global reference data, while the two minor types below are typed
   * as TenantRefDataDTO, which is tenant reference data.
   */
  private GlobalRefDataDTO transactionType;

  private CurrencyValueDTO amount;
  
  private CustomTenantDTO tenant;
  
  private List<AttachmentDTO> attachmentList;
  
  private Date transactionDate;
  
  private TenantRefDataDTO levelAMinorType;
  private TenantRefDataDTO levelBMinorType;
  
  /**
   * The ledger is referenced by a bare id rather than an object, so nothing here checks that the
   * ledger exists or belongs to the same tenant.
   */
  private Integer ledgerId;
  
  /**
   * Status entries keep the order the caller supplied. Nothing here sorts them or marks one of
   * them as current.
   */
  private List<LedgerTransactionStatusDTO> ledgerTransactionStatusList;


	public TenantRefDataDTO getLevelBMinorType() {
		return levelBMinorType;
	}
	
	public void setLevelBMinorType(TenantRefDataDTO levelBMinorType) {
		this.levelBMinorType = levelBMinorType;
	}
	
	public TenantRefDataDTO getLevelAMinorType() {
		return levelAMinorType;
	}
	
	public void setLevelAMinorType(TenantRefDataDTO levelAMinorType) {
		this.levelAMinorType = levelAMinorType;
	}

  public Integer getId() {
   
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getPayee() {
    return payee;
  }

  public void setPayee(String payee) {
    this.payee = payee;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getRefId() {
    return refId;
  }

  public void setRefId(String refId) {
    this.refId = refId;
  }

  public String getPayer() {
    return payer;
  }

  public void setPayer(String payer) {
    this.payer = payer;
  }

  public GlobalRefDataDTO getTransactionType() {
    return transactionType;
  }

  public void setTransactionType(GlobalRefDataDTO transactionType) {
    this.transactionType = transactionType;
  }

  public CurrencyValueDTO getAmount() {
    return amount;
  }

  public void setAmount(CurrencyValueDTO amount) {
    this.amount = amount;
  }

  public CustomTenantDTO getTenant() {
    return tenant;
  }

  public List<AttachmentDTO> getAttachmentList() {
	return attachmentList;
}

public void setAttachmentList(List<AttachmentDTO> attachmentList) {
	this.attachmentList = attachmentList;
}

public void setTenant(CustomTenantDTO tenant) {
    this.tenant = tenant;
  }
  
	public Date getTransactionDate() {
		return transactionDate;
	}

	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}
	
  public Integer getLedgerId() {
    return ledgerId;
  }
  
  public void setLedgerId(Integer ledgerId) {
    this.ledgerId = ledgerId;
  }

  public List<LedgerTransactionStatusDTO> getLedgerTransactionStatusList() {
    return ledgerTransactionStatusList;
  }

  public void setLedgerTransactionStatusList(List<LedgerTransactionStatusDTO> ledgerTransactionStatusList) {
    this.ledgerTransactionStatusList = ledgerTransactionStatusList;
  }

  /**
   * Matches equals by using id only. For example, id 7 gives 31 * 1 + 7 = 38, while a null id
   * gives 31, so all transactions without an id share one hash bucket.
   */
  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((id == null) ? 0 : id.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Requires the exact same class, so a subclass instance with the same id is not equal.
    if (getClass() != obj.getClass())
      return false;
    LedgerTransactionDTO other = (LedgerTransactionDTO) obj;
    if (id == null) {
      if (other.id != null)
        return false;
    } else if (!id.equals(other.id))
      return false;
    return true;
  }

@Override
public String toString() {
	// String fields are wrapped in single quotes, so a null payee prints as payee='null'. Nested
	// DTOs and lists print through their own toString.
	return "LedgerTransactionDTO{" +
			"levelBMinorType=" + levelBMinorType +
			", levelAMinorType=" + levelAMinorType +
			", id=" + id +
			", payee='" + payee + '\'' +
			", description='" + description + '\'' +
			", refId='" + refId + '\'' +
			", payer='" + payer + '\'' +
			", transactionType=" + transactionType +
			", amount=" + amount +
			", tenant=" + tenant +
			", attachmentList=" + attachmentList +
			", transactionDate=" + transactionDate +
			", ledgerId=" + ledgerId +
			", ledgerTransactionStatusList=" + ledgerTransactionStatusList +
			'}';
}
}
