/*
 * Carries one SKU's data as a serializable bean. It holds code, name and descriptions, cost, type,
 * minimum order quantity, lead time and quantity, plus lists of pricing strategies, SKU
 * specifications, MLTextDTO names and attachments. It is the element type of ProductDTO's SKU list
 * and of ProductionServiceOutputDTO's result list. Accessors are plain pass-throughs with no
 * validation, so any field may be null. As in ProductDTO, equality and hashing depend on id alone.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the Product SKU Data Transfer Object
 *
 */
public class ProductSKUDTO extends BaseDTO implements Serializable {
    private static final long       serialVersionUID = 1L;

    private String                  productSKUCode;

    /**
     * This is the only field used by equals and hashCode; editing it while the SKU sits in a
     * hash-based set or map strands it in the wrong bucket.
     */
    private Integer                 id;

    private CurrencyValueDTO        cost;

    private String                  name;

    private String                  description;

    private String                  longDescription;

    /**
     * The lists are stored and returned by reference, so changes a caller makes to a list after
     * passing it in are visible here.
     */
    private List<PricingStrategyDTO> pricingStrategyList;

    private List<ProductSKUSpecDTO> productSKUSpecList;

    private List<MLTextDTO>         nameMLList;

    private Integer                 resultType;

    private List<AttachmentDTO>     attachmentList;

    private GlobalRefDataDTO        productSKUType;

    /**
     * Boxed Integer: null means unset and is distinct from 0, and nothing here checks that the
     * value is positive.
     */
    private Integer                 minOrderQty;

    private UOMValueDTO             leadTime;

    private UOMValueDTO             quantity;

    public String getProductSKUCode() {
        return productSKUCode;
    }

    public void setProductSKUCode(String productSKUCode) {
        this.productSKUCode = productSKUCode;
    }

    /**
     * @return id
     */
    public Integer getId() {
        return id;
    }

    /**
     * @param id to populate
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * @param name to populate
     */
    public void setName(String name) {
        this.name = name;
    }

    public List<PricingStrategyDTO> getPricingStrategyList() {
        return pricingStrategyList;
    }

    public void setPricingStrategyList(List<PricingStrategyDTO> pricingStrategyList) {
        this.pricingStrategyList = pricingStrategyList;
    }

    /**
     * @return productSKUSpecList
     */
    public List<ProductSKUSpecDTO> getProductSKUSpecList() {
        return productSKUSpecList;
    }

    /**
     * @param productSKUSpecList to populate
     */
    public void setProductSKUSpecList(List<ProductSKUSpecDTO> productSKUSpecList) {
        this.productSKUSpecList = productSKUSpecList;
    }

    public CurrencyValueDTO getCost() {
        return cost;
    }

    public void setCost(CurrencyValueDTO cost) {
        this.cost = cost;
    }

    /**
     * @return nameMLList
     */
    public List<MLTextDTO> getNameMLList() {
        return nameMLList;
    }

    /**
     * @param nameMLList to populate
     */
    public void setNameMLList(List<MLTextDTO> nameMLList) {
        this.nameMLList = nameMLList;
    }

    public Integer getResultType() {
        return resultType;
    }

    public void setResultType(Integer resultType) {
        this.resultType = resultType;
    }

    public List<AttachmentDTO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentDTO> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public GlobalRefDataDTO getProductSKUType() {
        return productSKUType;
    }

    public void setProductSKUType(GlobalRefDataDTO productSKUType) {
        this.productSKUType = productSKUType;
    }

    public Integer getMinOrderQty() {
        return minOrderQty;
    }

    public void setMinOrderQty(Integer minOrderQty) {
        this.minOrderQty = minOrderQty;
    }

    public UOMValueDTO getLeadTime() {
        return leadTime;
    }

    public void setLeadTime(UOMValueDTO leadTime) {
        this.leadTime = leadTime;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public UOMValueDTO getQuantity() {
        return quantity;
    }

    public void setQuantity(UOMValueDTO quantity) {
        this.quantity = quantity;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // For example, id 12 gives 31 + 12 = 43 and a null id gives 31. A ProductDTO and a
        // ProductSKUDTO with the same id hash alike but never compare equal, because equals checks
        // the exact class.
        final int prime = 31;
        int result = prime + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Because of the exact class check, a subclass instance never equals a plain
        // ProductSKUDTO, whatever the ids.
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProductSKUDTO other = (ProductSKUDTO)obj;
        // Two SKUs with null ids compare equal. ProductionServiceOutputDTO.equals relies on this
        // method when it compares its SKU lists element by element.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Null fields print as "null", and only the code and name are wrapped in single quotes.
        // Cost, lead time and the lists render through their own toString.
        return "ProductSKUDTO{" +
                "productSKUCode='" + productSKUCode + '\'' +
                ", id=" + id +
                ", cost=" + cost +
                ", name='" + name + '\'' +
                ", description=" + description +
                ", longDescription=" + longDescription +
                ", pricingStrategyList=" + pricingStrategyList +
                ", productSKUSpecList=" + productSKUSpecList +
                ", nameMLList=" + nameMLList +
                ", resultType=" + resultType +
                ", attachmentList=" + attachmentList +
                ", productSKUType=" + productSKUType +
                ", minOrderQty=" + minOrderQty +
                ", leadTime=" + leadTime +
                '}';
    }
}
