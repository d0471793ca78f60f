/*
 * Carries one organisation profile between layers as a mutable bean: scalar details,
 * GlobalRefDataDTO reference codes, CurrencyValueDTO amounts, a tenant and several child lists,
 * each read and written through a plain accessor pair with no validation, defaults or copying.
 * Identity rests only on id, so equals and hashCode agree for any two profiles with the same id
 * whatever their other fields hold. toString writes out every field, nested lists included.
 */
package com.quavedex.bridge.platform.dto;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * <code>OrgProfileDTO</code> represents the dto for orgprofiles
 * 
 */
public class OrgProfileDTO extends BaseDTO implements Serializable {
    /**
     * Explicit so deserialization does not depend on the compiler-computed default UID;
     * serialization also succeeds only if every nested DTO and list instance held here is itself
     * serializable.
     */
    private static final long      serialVersionUID   = 1L;
    private String headquarters;
    private GlobalRefDataDTO   orgType;
    /**
     * Boxed Integer so an unknown head count can stay null instead of reading as 0.
     */
    private Integer noOfEmployees;
    private Date               founded;
    private GlobalRefDataDTO   profileType;
    /**
     * Sole field read by equals and hashCode; while it is null, every profile of this class whose
     * id is also null compares equal.
     */
    private Integer                   id;
    private GlobalRefDataDTO   visibility;
    private String             profileName;
    private String             profileText;
    private String             website;
    private GlobalRefDataDTO   industry;
    private GlobalRefDataDTO   subindustry;
    /**
     * The list fields below start as null and are never created in this class, so callers must
     * null-check before iterating.
     */
    private List<AttachmentDTO> attachmentList;
    private CurrencyValueDTO revenue;
    private CurrencyValueDTO totalAssets;
    private CustomTenantDTO           tenant;
    private List<OrgAddressDTO>     orgAddressList;
    private List<OrgContactDTO>     orgContactList;
    private List<OrgKeyPersonDTO>   orgKeyPersonList;
    private List<OrgLocationDTO> orgLocationList;
    private List<OrgSectorDTO> orgSectorList;
    
    /**
     * Returns the stored list itself, so changes the caller makes to it show up in this DTO and in
     * its toString.
     */
    public List<OrgLocationDTO> getOrgLocationList() {
        return orgLocationList;
    }

    /**
     * Keeps the caller's list reference instead of copying it; passing null clears the locations.
     */
    public void setOrgLocationList(List<OrgLocationDTO> orgLocationList) {
        this.orgLocationList = orgLocationList;
    }

    public List<OrgSectorDTO> getOrgSectorList() {
        return orgSectorList;
    }

    public void setOrgSectorList(List<OrgSectorDTO> orgSectorList) {
        this.orgSectorList = orgSectorList;
    }

    public String getHeadquarters() {
        return headquarters;
    }

    public void setHeadquarters(String headquarters) {
    
        this.headquarters = headquarters;
    }

   
    

    public GlobalRefDataDTO getOrgType() {
        return orgType;
    }

    public void setOrgType(GlobalRefDataDTO orgType) {
    
        this.orgType = orgType;
    }

    public Integer getNoOfEmployees() {
        return noOfEmployees;
    }

    public void setNoOfEmployees(Integer noOfEmployees) {
    
        this.noOfEmployees = noOfEmployees;
    }

    public Date getFounded() {
        return founded;
    }

    public void setFounded(Date founded) {
    
        this.founded = founded;
    }

    public GlobalRefDataDTO getProfileType() {
        return profileType;
    }

    public void setProfileType(GlobalRefDataDTO profileType) {
    
        this.profileType = profileType;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
    
        this.id = id;
    }

    public GlobalRefDataDTO getVisibility() {
        return visibility;
    }

    public void setVisibility(GlobalRefDataDTO visibility) {
    
        this.visibility = visibility;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
    
        this.profileName = profileName;
    }

    public String getProfileText() {
        return profileText;
    }

    public void setProfileText(String profileText) {
    
        this.profileText = profileText;
    }

    public GlobalRefDataDTO getSubindustry() {
        return subindustry;
    }

    public void setSubindustry(GlobalRefDataDTO subindustry) {
    
        this.subindustry = subindustry;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
    
        this.website = website;
    }

    public GlobalRefDataDTO getIndustry() {
        return industry;
    }

    public void setIndustry(GlobalRefDataDTO industry) {
    
        this.industry = industry;
    }

    public List<AttachmentDTO> getAttachmentList() {
        return attachmentList;
    }

    public void setAttachmentList(List<AttachmentDTO> attachmentList) {
    
        this.attachmentList = attachmentList;
    }

    public CurrencyValueDTO getRevenue() {
        return revenue;
    }

    public void setRevenue(CurrencyValueDTO revenue) {
    
        this.revenue = revenue;
    }

    public CurrencyValueDTO getTotalAssets() {
        return totalAssets;
    }

    public void setTotalAssets(CurrencyValueDTO totalAssets) {
    
        this.totalAssets = totalAssets;
    }

    public CustomTenantDTO getTenant() {
        return tenant;
    }

    public void setTenant(CustomTenantDTO tenant) {
    
        this.tenant = tenant;
    }

    public List<OrgAddressDTO> getOrgAddressList() {
        return orgAddressList;
    }

    public void setOrgAddressList(List<OrgAddressDTO> orgAddressList) {
    
        this.orgAddressList = orgAddressList;
    }

    public List<OrgContactDTO> getOrgContactList() {
        return orgContactList;
    }

    public void setOrgContactList(List<OrgContactDTO> orgContactList) {
    
        this.orgContactList = orgContactList;
    }

    public List<OrgKeyPersonDTO> getOrgKeyPersonList() {
        return orgKeyPersonList;
    }

    public void setOrgKeyPersonList(List<OrgKeyPersonDTO> orgKeyPersonList) {
    
        this.orgKeyPersonList = orgKeyPersonList;
    }

    /**
     * Mirrors equals by hashing only id: 31 * 1 + id.hashCode(), so id 5 gives 36 and a null id
     * gives 31. Changing id after the object is used as a HashMap key or HashSet entry leaves it
     * in the wrong bucket.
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
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class match rather than instanceof, so a subclass instance never equals an
        // OrgProfileDTO even with the same id.
        if (getClass() != obj.getClass()) {
            return false;
        }
        OrgProfileDTO other = (OrgProfileDTO) obj;
        // Null-safe id comparison: two null ids count as equal, while a null id against a set one
        // does not.
        if (id == null) {
            if (other.id != null) {
                return false;
            }
        } else if (!id.equals(other.id)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Built by concatenation that calls toString on each nested DTO and list, so the output
        // grows with the attachment, address, contact and other child lists; String fields are
        // wrapped in single quotes and null fields print as null.
        return "OrgProfileDTO{" +
                "headquarters='" + headquarters + '\'' +
                ", orgType=" + orgType +
                ", noOfEmployees=" + noOfEmployees +
                ", founded=" + founded +
                ", profileType=" + profileType +
                ", id=" + id +
                ", visibility=" + visibility +
                ", profileName='" + profileName + '\'' +
                ", profileText='" + profileText + '\'' +
                ", website='" + website + '\'' +
                ", industry=" + industry +
                ", subindustry=" + subindustry +
                ", attachmentList=" + attachmentList +
                ", orgAddressList=" + orgAddressList +
                ", orgContactList=" + orgContactList +
                ", orgKeyPersonList=" + orgKeyPersonList +
                ", revenue=" + revenue +
                ", totalAssets=" + totalAssets +
                ", tenant=" + tenant +
                ", orgLocationList=" + orgLocationList +
                ", orgSectorList=" + orgSectorList +
                '}';
    }
}
