/*
 * Converts an Ad to and from an Android Parcel one field at a time. writeToParcel flattens the
 * nine properties in a fixed order, and CREATOR.createFromParcel reads them back in that same
 * order into a new Ad through its setters. A Parcel stores no field names, so the two sequences
 * must stay aligned. Adding, removing or reordering a field on only one side shifts every later
 * read onto the wrong bytes. AD__ACTION_ENUM_ADAPTER encodes the Action enum for both directions.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import nz.co.fenrevel.wrapper.model.Ad.Action;
import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.Utils;

final class PaperParcelAd {

  /**
   * Both the reader and the writer use this adapter, so Action is encoded and decoded the same
   * way. It is wrapped in readNullable and writeNullable below, so a null action survives the
   * round trip.
   */
  static final TypeAdapter<Action> AD__ACTION_ENUM_ADAPTER = new EnumAdapter<>(Action.class);

  @SuppressWarnings("unused")
  static final Creator<Ad> CREATOR = new Creator<Ad>() {
    @Override public Ad createFromParcel(Parcel source) {
      String title = STRING_ADAPTER.readFromParcel(source);
      String subtitle = STRING_ADAPTER.readFromParcel(source);
      String details = STRING_ADAPTER.readFromParcel(source);
      String adImageUri = STRING_ADAPTER.readFromParcel(source);
      String brandLogoUri = STRING_ADAPTER.readFromParcel(source);
      // listOffset is a primitive int written with writeInt, so it has no null state and is read
      // back as a bare int.
      int listOffset = source.readInt();
      Action action = Utils.readNullable(source, AD__ACTION_ENUM_ADAPTER);
      String actionUri = STRING_ADAPTER.readFromParcel(source);
      String actionListingId = STRING_ADAPTER.readFromParcel(source);
      Ad ad = new Ad();
      ad.setTitle(title);
      ad.setSubtitle(subtitle);
      ad.setDetails(details);
      ad.setAdImageUri(adImageUri);
      ad.setBrandLogoUri(brandLogoUri);
      ad.setListOffset(listOffset);
      ad.setAction(action);
      ad.setActionUri(actionUri);
      ad.setActionListingId(actionListingId);
      return ad;
    }

    @Override public Ad[] newArray(int size) {
      return new Ad[size];
    }
  };

  static void writeToParcel(Ad value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSubtitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDetails(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAdImageUri(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getBrandLogoUri(), dest, flags);
    dest.writeInt(value.getListOffset());
    Utils.writeNullable(value.getAction(), dest, flags, AD__ACTION_ENUM_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getActionUri(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getActionListingId(), dest, flags);
  }
}
