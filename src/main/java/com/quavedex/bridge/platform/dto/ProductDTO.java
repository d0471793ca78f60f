/*
 * Carries one product's data between layers as a mutable, serializable bean. It holds
 * reference-data types, descriptive text, codes, tax rates, and child lists of SKUs,
 * specifications, attachments, boundaries, classifications, tax details and benefits. Every field
 * is read and written through a plain getter/setter pair with no validation, defaulting or
 * copying, so any value, lists included, may be null until a caller sets it. Identity rests on id
 * alone: equals and hashCode ignore every other field, so two instances with the same id collapse
 * to one entry in a HashSet or HashMap even when their contents differ.
 */
package com.quavedex.bridge.platform.dto;

import com.quavedex.bridge.platform.dto.linked.LinkedDTO;

import java.io.Serializable;
import java.util.List;

/**
 * Represents the Product Data Transfer Object
 * <p>
 * <pre>
 * Stores attributes that defines a generic product structure and can represent:
 *             Definition of a specific product
 *             Products identified as base products from which other products derived
 *             Products that serve as classifiers for other products
 * </pre>
 *
 */
public class ProductDTO extends BaseDTO implements Serializable {
    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with InvalidClassException.
     */
    private static final long       serialVersionUID = 1L;

    /**
     * Major type and class use GlobalRefDataDTO, while the minor type below uses TenantRefDataDTO,
     * so a value for one level cannot be passed where the other is expected.
     */
    private GlobalRefDataDTO        productMajorType;

    private GlobalRefDataDTO        productClass;

    private String                  description;

    private String                  longDescription;

    private String                  productCode;

    /**
     * This is the only field equals and hashCode consult; changing it while the object sits in a
     * hash-based set or map leaves it in the wrong bucket, so later lookups miss it.
     */
    private Integer                 id;

    private String                  name;

    private TenantRefDataDTO        productMinorType;

    private String                  expectedDelivery;

    private Integer                 productBrand;

    /**
     * The child collections from here down are held by reference: each setter stores the caller's
     * list itself and each getter returns that same list, so changes made on either side show up
     * in this object.
     */
    private List<BoundaryDTO>       boundaryList;

    private List<AttachmentDTO>     attachmentList;

    private CustomTenantDTO         tenant;

    private List<ProductSKUDTO>     productSKUList;

    private List<ProductSpecDTO>    productSpecList;

    /**
     * Kept alongside the plain name field; nothing in this class keeps the two in step.
     */
    private List<MLTextDTO>         nameMLList;

    private LinkedDTO               productStory;

    private Integer                 resultType;

    /**
     * A single classification, set independently of productClassificationList further down;
     * neither setter touches the other field.
     */
    private ProductClassificationDTO productClassificationCode;

    private String                  hsnSac;

    /**
     * The three rate fields are boxed Doubles, so null (unset) is distinct from 0.0; unboxing a
     * null one into a primitive double throws NullPointerException.
     */
    private Double                  sgst;

    private Double                  cgst;

    private Double                  igst;

    private List<ProductClassificationMapDTO> productClassificationList;

    private List<ProductTaxInformationDTO> productTaxInformationList;

    private List<ProductBenefitDTO> productBenefitList;

    /**
     * Boxed Boolean, so it has three states: true, false and null when never set.
     */
    private Boolean                 isGeneric;

    /**
     * Holds a number rather than a nested ProductDTO, so resolving it to an actual product is left
     * to the caller.
     */
    private Integer                 baseProduct;

    private Integer                 market;

    public String getHsnSac() {
        return hsnSac;
    }

    public void setHsnSac(String hsnSac) {
        this.hsnSac = hsnSac;
    }

    public GlobalRefDataDTO getProductMajorType() {
        return productMajorType;
    }

    public void setProductMajorType(GlobalRefDataDTO productMajorType) {
        this.productMajorType = productMajorType;
    }

    public GlobalRefDataDTO getProductClass() {
        return productClass;
    }

    public void setProductClass(GlobalRefDataDTO productClass) {
        this.productClass = productClass;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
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

    /**
     * @return productMinorType
     */
    public TenantRefDataDTO getProductMinorType() {
        return productMinorType;
    }

    /**
     * @param productMinorType to populate
     */
    public void setProductMinorType(TenantRefDataDTO productMinorType) {
        this.productMinorType = productMinorType;
    }

    /**
     * @return expectedDelivery
     */
    public String getExpectedDelivery() {
        return expectedDelivery;
    }

    /**
     * @param expectedDelivery to populate
     */
    public void setExpectedDelivery(String expectedDelivery) {
        this.expectedDelivery = expectedDelivery;
    }

    /**
     * @return productBrand
     */
    public Integer getProductBrand() {
        return productBrand;
    }

    /**
     * @param productBrand to populate
     */
    public void setProductBrand(Integer productBrand) {
        this.productBrand = productBrand;
    }

    /**
     * @return tenant
     */
    public CustomTenantDTO getTenant() {
        return tenant;
    }

    /**
     * @param tenant to populate
     */
    public void setTenant(CustomTenantDTO tenant) {
        this.tenant = tenant;
    }

    /**
     * @return productSKUList
     */
    public List<ProductSKUDTO> getProductSKUList() {
        return productSKUList;
    }

    /**
     * @param productSKUList to populate
     */
    public void setProductSKUList(List<ProductSKUDTO> productSKUList) {
        this.productSKUList = productSKUList;
    }

    /**
     * @return productSpecList
     */
    public List<ProductSpecDTO> getProductSpecList() {
        return productSpecList;
    }

    /**
     * @param productSpecList to populate
     */
    public void setProductSpecList(List<ProductSpecDTO> productSpecList) {
        this.productSpecList = productSpecList;
    }

    /**
     * @return boundaryList
     */
    public List<BoundaryDTO> getBoundaryList() {
        return boundaryList;
    }

    /**
     * @param boundaryList to populate
     */
    public void setBoundaryList(List<BoundaryDTO> boundaryList) {
        this.boundaryList = boundaryList;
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

    public ProductClassificationDTO getProductClassificationCode() {
        return productClassificationCode;
    }

    public LinkedDTO getProductStory() {
        return productStory;
    }

    public void setProductStory(LinkedDTO productStory) {
        this.productStory = productStory;
    }

    public void setProductClassificationCode(ProductClassificationDTO productClassificationCode) {
        this.productClassificationCode = productClassificationCode;
    }

    public Double getSgst() {
        return sgst;
    }

    public void setSgst(Double sgst) {
        this.sgst = sgst;
    }

    public Double getCgst() {
        return cgst;
    }

    public void setCgst(Double cgst) {
        this.cgst = cgst;
    }

    public Double getIgst() {
        return igst;
    }

    public void setIgst(Double igst) {
        this.igst = igst;
    }

    public List<ProductClassificationMapDTO> getProductClassificationList() {
        return productClassificationList;
    }

    public void setProductClassificationList(List<ProductClassificationMapDTO> productClassificationList) {
        this.productClassificationList = productClassificationList;
    }

    public List<ProductTaxInformationDTO> getProductTaxInformationList() {
        return productTaxInformationList;
    }

    public void setProductTaxInformationList(List<ProductTaxInformationDTO> productTaxInformationList) {
        this.productTaxInformationList = productTaxInformationList;
    }

    public List<ProductBenefitDTO> getProductBenefitList() {
        return productBenefitList;
    }

    public void setProductBenefitList(List<ProductBenefitDTO> productBenefitList) {
        this.productBenefitList = productBenefitList;
    }



    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    /**
     * Returns null when never set; assigning the result straight to a primitive boolean then
     * throws NullPointerException.
     */
    public Boolean getIsGeneric() {
        return isGeneric;
    }

    public void setIsGeneric(Boolean isGeneric) {
        this.isGeneric = isGeneric;
    }

    public Integer getBaseProduct() {
        return baseProduct;
    }

    public void setBaseProduct(Integer baseProduct) {
        this.baseProduct = baseProduct;
    }

    public Integer getMarket() {
        return market;
    }

    public void setMarket(Integer market) {
        this.market = market;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Integer.hashCode is the int value itself, so id 7 gives 31 + 7 = 38 and a null id gives
        // 31. Because equals also looks only at id, equal objects always share a hash, as the
        // equals/hashCode contract requires.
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
        // Exact class comparison rather than instanceof: a subclass instance never equals a plain
        // ProductDTO even with the same id, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        // The cast cannot fail here because the class check above has already matched.
        ProductDTO other = (ProductDTO)obj;
        // Two instances whose ids are both null compare equal, so products that have no id yet are
        // treated as one object in sets and maps.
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
        // Built by string concatenation, so a null field prints as "null" and each nested DTO and
        // list renders through its own toString. A product with many SKUs and specs therefore
        // yields a long string.
        return "ProductDTO [productMajorType=" + productMajorType + ", productClass=" + productClass + ", description="
                + description + ",longDescription=" + longDescription + ", productCode=" + productCode + ", id=" + id
                + ", name=" + name + ", productMinorType=" + productMinorType + ", expectedDelivery="
                + expectedDelivery + ", productBrand=" + productBrand + ", boundaryList=" + boundaryList
                + ", attachmentList=" + attachmentList + ", tenant=" + tenant + ", productSKUList=" + productSKUList
                + ", productSpecList=" + productSpecList + ", nameMLList=" + nameMLList + ", productStory="
                + productStory + ", resultType=" + resultType + ", productClassificationCode="
                + productClassificationCode + ", hsnSac=" + hsnSac + ",sgst = " + sgst + ",cgst = " + cgst
                + ",igst = " + igst + ", productClassificationList=" + productClassificationList
                + ", productTaxInformationList=" + productTaxInformationList + ", productBenefitList="
                + productBenefitList + ",market = "+market+"]";
    }

}
