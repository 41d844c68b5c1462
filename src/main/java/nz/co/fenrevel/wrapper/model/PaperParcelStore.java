/*
 * Flattens a Store into an Android Parcel and rebuilds it, one field at a time, using PaperParcel
 * adapters for strings, nested Parcelable models and lists. writeToParcel and
 * CREATOR.createFromParcel walk the same seventeen fields in the same order. That shared order is
 * the whole format, because the parcel carries no field names, so the two sequences must always
 * change together. The static adapters are built once when the class loads and are used by both
 * directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelStore {
  static final TypeAdapter<StorePromotion> STORE_PROMOTION_PARCELABLE_ADAPTER = new ParcelableAdapter<StorePromotion>(null);

  /**
   * Each list element goes through STORE_PROMOTION_PARCELABLE_ADAPTER, so this field has to be
   * declared after it, since static fields initialise in textual order.
   */
  static final TypeAdapter<List<StorePromotion>> STORE_PROMOTION_LIST_ADAPTER = new ListAdapter<StorePromotion>(STORE_PROMOTION_PARCELABLE_ADAPTER);

  static final TypeAdapter<LargeBannerImage> LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<LargeBannerImage>(null);

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER = new ParcelableAdapter<Member>(null);

  static final TypeAdapter<SimpleMemberProfile> SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER = new ParcelableAdapter<SimpleMemberProfile>(null);

  static final TypeAdapter<StorePage> STORE_PAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<StorePage>(null);

  static final TypeAdapter<List<StorePage>> STORE_PAGE_LIST_ADAPTER = new ListAdapter<StorePage>(STORE_PAGE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<Store> CREATOR = new Parcelable.Creator<Store>() {
    public Store createFromParcel(Parcel source) {
        // The Store starts empty and is filled through setters in exactly the order writeToParcel
        // emits the fields.
        Store target = new Store();

        target.setName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        // Ints are read raw with no null marker, so the write side must always put a value in this
        // slot.
        target.setMemberId(source.readInt());

        target.setLogoImageUri(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setBannerImageUri(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        // The promotions list goes through Utils.readNullable to mirror Utils.writeNullable.
        // Reading it with the bare list adapter instead would misread this slot and every slot
        // after it.
        target.setPromotions(Utils.readNullable(source, STORE_PROMOTION_LIST_ADAPTER));

        target.setListingCount(source.readInt());

        target.setShortDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setLargeBannerImage(LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source));

        target.setStorePath(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setLocation(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setPhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setWebsite(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

        target.setMember(MEMBER_PARCELABLE_ADAPTER.readFromParcel(source));

        target.setMemberProfile(SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.readFromParcel(source));

        target.setFavouriteId(source.readInt());

        target.setSaleCount(source.readInt());

        // Pages are the last slot and mirror the final writeNullable call, so any new field has to
        // be added at the same position on both sides.
        target.setPages(Utils.readNullable(source, STORE_PAGE_LIST_ADAPTER));

        return target;
    }

    public Store[] newArray(int size) {
      return new Store[size];
    }
  };

  /**
   * Fields are written in the order createFromParcel reads them. For example, writing the memberId
   * int after the logo string would make the reader take the first bytes of the logo string as the
   * memberId, and every later field would be misaligned.
   */
  static void writeToParcel(Store value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);

    dest.writeInt(value.getMemberId());

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogoImageUri(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getBannerImageUri(), dest, flags);

    Utils.writeNullable(value.getPromotions(), dest, flags, STORE_PROMOTION_LIST_ADAPTER);

    dest.writeInt(value.getListingCount());

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getShortDescription(), dest, flags);

    LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getLargeBannerImage(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStorePath(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);

    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getMember(), dest, flags);

    SIMPLE_MEMBER_PROFILE_PARCELABLE_ADAPTER.writeToParcel(value.getMemberProfile(), dest, flags);

    dest.writeInt(value.getFavouriteId());

    dest.writeInt(value.getSaleCount());

    Utils.writeNullable(value.getPages(), dest, flags, STORE_PAGE_LIST_ADAPTER);
  }
}
