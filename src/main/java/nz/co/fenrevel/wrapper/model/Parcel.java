/*
 * Holds one parcel's shipping details as a mutable bean filled through setters: the purchases it
 * covers, packaging and weight option ids, fragility, dimensions and purchase details. It
 * implements Android's Parcelable so it can be passed between components. PaperParcel generates
 * PaperParcelParcel, which supplies CREATOR for reading and the writing logic used by
 * writeToParcel. Every reference field is null until it is set. Getters return the stored lists
 * and objects themselves, so changes made through a returned list show up in this parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class Parcel implements Parcelable {

    /**
     * Android finds this static field by name when it rebuilds instances, so it must stay public,
     * static and named CREATOR.
     */
    public static final Creator<Parcel> CREATOR = PaperParcelParcel.CREATOR;

    private List<Integer> purchaseIds;
    private Integer packagingTypeOptionId;
    private Integer weightOptionId;
    private boolean isFragile;
    private ParcelDimensions parcelDimensions;
    private Integer packaging;
    private List<PurchaseDetail> purchaseDetails;
    private String displayPackagingText;


    public List<Integer> getPurchaseIds() {
        return purchaseIds;
    }

    public void setPurchaseIds(List<Integer> purchaseIds) {
        this.purchaseIds = purchaseIds;
    }

    public Integer getPackagingTypeOptionId() {
        return packagingTypeOptionId;
    }

    public void setPackagingTypeOptionId(Integer packagingTypeOptionId) {
        this.packagingTypeOptionId = packagingTypeOptionId;
    }

    public Integer getWeightOptionId() {
        return weightOptionId;
    }

    public void setWeightOptionId(Integer weightOptionId) {
        this.weightOptionId = weightOptionId;
    }

    public boolean isFragile() {
        return isFragile;
    }

    public void setIsFragile(boolean isFragile) {
        this.isFragile = isFragile;
    }

    public ParcelDimensions getParcelDimensions() {
        return this.parcelDimensions;
    }

    public void setParcelDimensions(ParcelDimensions parcelDimensions) {
        this.parcelDimensions = parcelDimensions;
    }

    public Integer getPackaging() {
        return packaging;
    }

    public void setPackaging(Integer packaging) {
        this.packaging = packaging;
    }

    public String getDisplayPackagingText() {
        return displayPackagingText;
    }

    public void setDisplayPackagingText(String displayPackagingText) {
        this.displayPackagingText = displayPackagingText;
    }

    public List<PurchaseDetail> getPurchaseDetails() {
        return purchaseDetails;
    }

    public void setPurchaseDetails(List<PurchaseDetail> purchaseDetails) {
        this.purchaseDetails = purchaseDetails;
    }

    /**
     * Builds the text by plain concatenation, so unset references print as null and nested objects
     * such as parcelDimensions appear through their own toString.
     */
    @Override
    public String toString() {
        return "Parcel{" +
                "purchaseIds=" + purchaseIds +
                ", isFragile=" + isFragile +
                ", parcelDimensions=" + parcelDimensions +
                ", packaging=" + packaging +
                ", packagingTypeOptionId=" + packagingTypeOptionId +
                ", weightOptionId=" + weightOptionId +
                ", displayPackagingText=" + displayPackagingText +
                '}';
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        // The parameter is written as android.os.Parcel because the simple name Parcel here refers
        // to this class.
        PaperParcelParcel.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
