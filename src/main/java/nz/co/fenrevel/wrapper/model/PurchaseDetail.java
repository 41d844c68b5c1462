/*
 * Mutable bean for one purchase, made Parcelable through the generated PaperParcelPurchaseDetail.
 * It holds purchase, buyer and seller ids, a listing id kept as a String, a picture link and a
 * title. Parcel holds a list of these in its purchaseDetails field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class PurchaseDetail implements Parcelable {
    public static final Creator<PurchaseDetail> CREATOR = PaperParcelPurchaseDetail.CREATOR;

    private int purchaseId;
    /**
     * Unlike the other ids this one is a String, so it is carried as text and never parsed here.
     */
    private String listingId;
    private int buyerId;
    private int sellerId;
    private String pictureHref;
    private String title;


    public int getPurchaseId() {
        return purchaseId;
    }

    public void setPurchaseId(int purchaseId) {
        this.purchaseId = purchaseId;
    }

    public String getListingId() {
        return listingId;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public int getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(int buyerId) {
        this.buyerId = buyerId;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public String getPictureHref() {
        return pictureHref;
    }

    public void setPictureHref(String pictureHref) {
        this.pictureHref = pictureHref;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Appends super.toString(), which here is Object's version (class name and hash code), so two
     * details with equal fields usually still print differently. The sellerId value is printed
     * after the text label=.
     */
    @Override
    public String toString() {
        return "PurchaseDetail{" +
                "purchaseId='" + purchaseId +
                ", listingId='" + listingId +
                ", buyerId=" + buyerId +
                ", label='" + sellerId +
                ", pictureHref='" + pictureHref + '\'' +
                ", title='" + title + '\'' +
                ", " + super.toString() +
                '}';
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPurchaseDetail.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
