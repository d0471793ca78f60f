/*
 * Pairs an Integer result type with a list of ProductSKUDTO objects. It is built either through
 * the two-argument constructor or through the no-argument constructor plus setters. Unlike the
 * product DTOs, equality and hashing cover both fields, comparing the SKU list with List.equals,
 * which in turn compares SKUs by id only.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the DataTransfer Object for Production Service Output (Product
 * SKU Details)
 *
 */
public class ProductionServiceOutputDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integer; null is allowed, and equals and hashCode both handle it.
     */
    private Integer           serviceResultType;

    private List<ProductSKUDTO> productSKUList;

    /**
     * @param serviceResultType
     * @param productSKUList
     */
    public ProductionServiceOutputDTO(Integer serviceResultType, List<ProductSKUDTO> productSKUList) {
        super();
        this.serviceResultType = serviceResultType;
        // Stores the given list itself rather than a copy, so later changes the caller makes to it
        // show up here.
        this.productSKUList = productSKUList;
    }

    /**
     * Constructor
     */
    public ProductionServiceOutputDTO() {

    }

    /**
     * @return the serviceResultType
     */
    public Integer getServiceResultType() {
        return serviceResultType;
    }

    /**
     * @param serviceResultType the serviceResultType to set
     */
    public void setServiceResultType(Integer serviceResultType) {
        this.serviceResultType = serviceResultType;
    }

    /**
     * @return the productSKUList
     */
    public List<ProductSKUDTO> getProductSKUList() {
        return productSKUList;
    }

    /**
     * @param productSKUList the productSKUList to set
     */
    public void setProductSKUList(List<ProductSKUDTO> productSKUList) {
        this.productSKUList = productSKUList;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // For example, a null list and result type 2 give 31 * 1 + 0 = 31, then 31 * 31 + 2 = 963.
        // A non-null list's hash is built from each SKU's id-based hashCode.
        result = prime * result + ((productSKUList == null) ? 0 : productSKUList.hashCode());
        result = prime * result + ((serviceResultType != null)? serviceResultType.hashCode():0);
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        ProductionServiceOutputDTO other = (ProductionServiceOutputDTO)obj;
        // Two lists match only when they hold the same number of SKUs with matching ids in the
        // same order, so reordering the SKUs makes otherwise identical outputs unequal.
        if (productSKUList == null) {
            if (other.productSKUList != null) {
                return false;
            }
        } else if (!productSKUList.equals(other.productSKUList)) {
            return false;
        }
        if (serviceResultType == null) {
            if (other.serviceResultType != null) {
                return false;
            }
        } else if (!serviceResultType.equals(other.serviceResultType)) {
            return false;
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public String toString() {
        return "ProductionServiceOutputDTO [serviceResultType=" + serviceResultType + ", productSKUList="
                + productSKUList + "]";
    }
}
