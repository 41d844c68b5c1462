/*
 * Copies a ListingFees object into an Android Parcel and back, so it can travel between components
 * as a Parcelable. writeToParcel pushes all 22 properties in a fixed order, and
 * CREATOR.createFromParcel pulls them back in that same order into a fresh ListingFees through its
 * setters. The fee amounts go through DOUBLE_ADAPTER. The three lists go through list adapters
 * built from per-element adapters declared as static fields. Every read and write is wrapped by
 * Utils.readNullable or writeNullable. Parcel data carries no field names, so the two sequences
 * must always change together.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.DOUBLE_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListingFees {
  /**
   * Element adapter for FeeTier values, used only through FEE_TIER_LIST_ADAPTER rather than for a
   * field of its own.
   */
  static final TypeAdapter<FeeTier> FEE_TIER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<FeeTier>(null);

  /**
   * Serializes a List of FeeTier by handing each element to FEE_TIER_PARCELABLE_ADAPTER. Both
   * listingFeeTiers and successFeeTiers share this adapter.
   */
  static final TypeAdapter<List<FeeTier>> FEE_TIER_LIST_ADAPTER =
      new ListAdapter<FeeTier>(FEE_TIER_PARCELABLE_ADAPTER);

  /**
   * Element adapter for Discount, built with Discount.CREATOR as its creator.
   */
  static final TypeAdapter<Discount> DISCOUNT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Discount>(Discount.CREATOR);

  /**
   * Serializes the discounts list element by element through DISCOUNT_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<Discount>> DISCOUNT_LIST_ADAPTER =
      new ListAdapter<Discount>(DISCOUNT_PARCELABLE_ADAPTER);

  static final Creator<ListingFees> CREATOR = new Creator<ListingFees>() {
    // Reads in exactly the order writeToParcel wrote: the 17 fee Doubles from bold to highVolume,
    // then the listing tier list, then the minimum and maximum success fees, then the success tier
    // list, and last the discounts.
    @Override public ListingFees createFromParcel(Parcel parcel) {
      Double bold = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double bundle = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double endDate = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double feature = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double gallery = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double galleryPlus = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double highlight = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double homepage = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double listing = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double multiPhoto = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double reserve = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double subtitle = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double tenDays = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double withdrawal = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double superFeature = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double superFeatureBundle = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double highVolume = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      List<FeeTier> listingFeeTiers = Utils.readNullable(parcel, FEE_TIER_LIST_ADAPTER);
      Double minimumSuccessFee = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      Double maximumSuccessFee = Utils.readNullable(parcel, DOUBLE_ADAPTER);
      List<FeeTier> successFeeTiers = Utils.readNullable(parcel, FEE_TIER_LIST_ADAPTER);
      List<Discount> discounts = Utils.readNullable(parcel, DISCOUNT_LIST_ADAPTER);
      // The object is created with its no-argument constructor and filled through setters only
      // after every value has been read, each local going to the setter of the same name.
      ListingFees value = new ListingFees();
      value.setBold(bold);
      value.setBundle(bundle);
      value.setEndDate(endDate);
      value.setFeature(feature);
      value.setGallery(gallery);
      value.setGalleryPlus(galleryPlus);
      value.setHighlight(highlight);
      value.setHomepage(homepage);
      value.setListing(listing);
      value.setMultiPhoto(multiPhoto);
      value.setReserve(reserve);
      value.setSubtitle(subtitle);
      value.setTenDays(tenDays);
      value.setWithdrawal(withdrawal);
      value.setSuperFeature(superFeature);
      value.setSuperFeatureBundle(superFeatureBundle);
      value.setHighVolume(highVolume);
      value.setListingFeeTiers(listingFeeTiers);
      value.setMinimumSuccessFee(minimumSuccessFee);
      value.setMaximumSuccessFee(maximumSuccessFee);
      value.setSuccessFeeTiers(successFeeTiers);
      value.setDiscounts(discounts);
      return value;
    }

    // Part of the Creator contract for building typed arrays; it only allocates, leaving every
    // slot null.
    @Override public ListingFees[] newArray(int size) {
      return new ListingFees[size];
    }
  };

  /**
   * Every property is written through the nullable wrapper, matching the Utils.readNullable call
   * that reads the same slot back. Adding, removing or reordering a line here requires the same
   * change in createFromParcel.
   */
  static void writeToParcel(ListingFees value, Parcel dest, int flags) {
    Utils.writeNullable(value.getBold(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getBundle(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getEndDate(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getFeature(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getGallery(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getGalleryPlus(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHighlight(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHomepage(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getListing(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMultiPhoto(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getReserve(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSubtitle(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getTenDays(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getWithdrawal(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuperFeature(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuperFeatureBundle(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getHighVolume(), dest, flags, DOUBLE_ADAPTER);
    // Both tier lists use the same adapter. Swapping the listingFeeTiers and successFeeTiers lines
    // here without changing the reader would exchange the two lists on read, without any error.
    Utils.writeNullable(value.getListingFeeTiers(), dest, flags, FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(value.getMinimumSuccessFee(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getMaximumSuccessFee(), dest, flags, DOUBLE_ADAPTER);
    Utils.writeNullable(value.getSuccessFeeTiers(), dest, flags, FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(value.getDiscounts(), dest, flags, DISCOUNT_LIST_ADAPTER);
  }
}
