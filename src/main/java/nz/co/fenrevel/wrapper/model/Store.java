/*
 * Describes a seller's store: its name, owning member id, member and profile, images, promotions,
 * pages, contact details, and counts of listings and sales. It declares no constructor, so only
 * the implicit no-argument one exists, and every field starts at null or zero until its setter
 * runs. The object is parcelled through PaperParcelStore.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
public class Store implements Parcelable {
   public static final Creator<Store> CREATOR = PaperParcelStore.CREATOR;

	private String name;
   /**
    * memberId is a plain int kept apart from the member object below, and nothing here keeps the
    * two in step.
    */
   private int memberId;
   private String logoImageUri;
   private String bannerImageUri;
   /**
    * Lists are stored and returned by reference, and they stay null rather than empty until set.
    */
   private List<StorePromotion> promotions;
   /**
    * listingCount and saleCount are separate ints set independently; neither is derived from the
    * pages or the promotions.
    */
   private int listingCount;
   private String shortDescription;
   private LargeBannerImage largeBannerImage;
   private String storePath;
   private String location;
   private String phoneNumber;
   private String website;
   /**
    * member holds a full Member and memberProfile holds a SimpleMemberProfile. The two are
    * separate optional references, each set by its own setter.
    */
   private Member member;
   private SimpleMemberProfile memberProfile;
   /**
    * Defaults to zero, so this class alone cannot tell an unset favouriteId from an id of zero.
    */
   private int favouriteId;
   private int saleCount;
   private List<StorePage> pages;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getMemberId() {
      return memberId;
   }

   public void setMemberId(int memberId) {
      this.memberId = memberId;
   }


   public String getLogoImageUri() {
      return logoImageUri;
   }

   public void setLogoImageUri(String logoImageUri) {
      this.logoImageUri = logoImageUri;
   }

   public String getBannerImageUri() {
      return bannerImageUri;
   }

   public void setBannerImageUri(String bannerImageUri) {
      this.bannerImageUri = bannerImageUri;
   }

   public List<StorePromotion> getPromotions() {
      return promotions;
   }

   public void setPromotions(List<StorePromotion> promotions) {
      this.promotions = promotions;
   }

   public int getListingCount() {
      return listingCount;
   }

   public void setListingCount(int listingCount) {
      this.listingCount = listingCount;
   }

   public String getShortDescription() {
      return shortDescription;
   }

   public void setShortDescription(String shortDescription) {
      this.shortDescription = shortDescription;
   }

   public LargeBannerImage getLargeBannerImage() {
      return largeBannerImage;
   }

   public void setLargeBannerImage(LargeBannerImage largeBannerImage) {
      this.largeBannerImage = largeBannerImage;
   }

   public String getStorePath() {
      return storePath;
   }

   public void setStorePath(String storePath) {
      this.storePath = storePath;
   }

   public String getLocation() {
      return location;
   }

   public void setLocation(String location) {
      this.location = location;
   }

   public String getPhoneNumber() {
      return phoneNumber;
   }

   public void setPhoneNumber(String phoneNumber) {
      this.phoneNumber = phoneNumber;
   }

   public String getWebsite() {
      return website;
   }

   public void setWebsite(String website) {
      this.website = website;
   }

   public Member getMember() {
      return member;
   }

   public void setMember(Member member) {
      this.member = member;
   }

   public SimpleMemberProfile getMemberProfile() {
      return memberProfile;
   }

   public void setMemberProfile(SimpleMemberProfile memberProfile) {
      this.memberProfile = memberProfile;
   }

   public int getFavouriteId() {
      return favouriteId;
   }

   public void setFavouriteId(int favouriteId) {
      this.favouriteId = favouriteId;
   }

	public int getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(int saleCount) {
		this.saleCount = saleCount;
	}

	public List<StorePage> getPages() {
		return pages;
	}

	public void setPages(List<StorePage> pages) {
		this.pages = pages;
	}

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Hands all field writing to PaperParcelStore, whose CREATOR rebuilds the object on the
      // reading side.
      PaperParcelStore.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
