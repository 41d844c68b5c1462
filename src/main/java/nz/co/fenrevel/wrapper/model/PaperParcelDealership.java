/*
 * Serialises a Dealership, including nested dealers, a showroom, a video and banner images, to a
 * Parcel and restores it. Static adapters are built once and shared by both directions. Strings
 * use the library's string adapter, the two lists wrap element adapters in ListAdapter, and nested
 * objects go through ParcelableAdapter. writeToParcel emits nineteen values in a fixed order, and
 * createFromParcel consumes them in the same order through setters on a fresh Dealership, so the
 * two method bodies must stay in step.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.dealer.DealerBannerImages;
import nz.co.fenrevel.wrapper.model.motors.dealer.DealerVideo;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDealership {

  /**
   * Reads and writes a list of strings by delegating each element to the shared string adapter.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(StaticAdapters.STRING_ADAPTER);

  /**
   * Declared before DEALER_LIST_ADAPTER because static fields initialise in textual order, and the
   * list adapter captures this instance when it is constructed.
   */
  static final TypeAdapter<Dealer> DEALER_PARCELABLE_ADAPTER = new ParcelableAdapter<Dealer>(null);

  /**
   * Handles the dealers list, passing each element to DEALER_PARCELABLE_ADAPTER.
   */
  static final TypeAdapter<List<Dealer>> DEALER_LIST_ADAPTER = new ListAdapter<Dealer>(DEALER_PARCELABLE_ADAPTER);

  static final TypeAdapter<Showroom> SHOWROOM_PARCELABLE_ADAPTER = new ParcelableAdapter<Showroom>(null);

  /**
   * Unlike the Dealer and Showroom adapters, which are given null, this adapter and the
   * banner-images one receive the nested type's own CREATOR.
   */
  static final TypeAdapter<DealerVideo> DEALER_VIDEO_PARCELABLE_ADAPTER = new ParcelableAdapter<DealerVideo>(DealerVideo.CREATOR);

  static final TypeAdapter<DealerBannerImages> DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER = new ParcelableAdapter<DealerBannerImages>(DealerBannerImages.CREATOR);

  static final Parcelable.Creator<Dealership> CREATOR = new Parcelable.Creator<Dealership>() {
    @Override
    public Dealership createFromParcel(Parcel source) {
      Dealership value = new Dealership();
      value.setId(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setName(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setAddress(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setSuburb(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setCity(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setPhoneNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setFaxNumber(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setEmail(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setWebsite(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setLogo(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setType(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      // The int billing type sits twelfth in the stream, after the eleven strings. Moving it or
      // reading it with a different method would misalign every later field.
      value.setBillingType(source.readInt());
      // Both lists are read with readNullable, matching the writeNullable calls in writeToParcel
      // at the same positions.
      value.setPhoneNumbers(Utils.readNullable(source, STRING_LIST_ADAPTER));
      value.setDealers(Utils.readNullable(source, DEALER_LIST_ADAPTER));
      value.setShowroom(SHOWROOM_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setProduct(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setAboutUs(StaticAdapters.STRING_ADAPTER.readFromParcel(source));
      value.setVideo(DEALER_VIDEO_PARCELABLE_ADAPTER.readFromParcel(source));
      value.setBannerImages(DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER.readFromParcel(source));
      return value;
    }

    @Override
    public Dealership[] newArray(int size) {
      return new Dealership[size];
    }
  };

  /**
   * The field order here defines the parcel layout that createFromParcel expects.
   */
  static void writeToParcel(Dealership value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    dest.writeInt(value.getBillingType());
    Utils.writeNullable(value.getPhoneNumbers(), dest, flags, STRING_LIST_ADAPTER);
    Utils.writeNullable(value.getDealers(), dest, flags, DEALER_LIST_ADAPTER);
    SHOWROOM_PARCELABLE_ADAPTER.writeToParcel(value.getShowroom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getProduct(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAboutUs(), dest, flags);
    DEALER_VIDEO_PARCELABLE_ADAPTER.writeToParcel(value.getVideo(), dest, flags);
    DEALER_BANNER_IMAGES_PARCELABLE_ADAPTER.writeToParcel(value.getBannerImages(), dest, flags);
  }
}
