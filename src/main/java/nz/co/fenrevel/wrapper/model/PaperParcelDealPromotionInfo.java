/*
 * Turns a DealPromotionInfo into a flat sequence of Parcel values and back again. writeToParcel
 * emits the eleven fields in a fixed order. CREATOR.createFromParcel reads them in that same order
 * straight into the DealPromotionInfo constructor, so the two sides must change together. The two
 * Date adapters and the banner-image adapter are shared static instances used in both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelDealPromotionInfo {

  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<LargeBannerImage> LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER = new ParcelableAdapter<LargeBannerImage>(null);

  static final Parcelable.Creator<DealPromotionInfo> CREATOR = new Parcelable.Creator<DealPromotionInfo>() {
    @Override
    public DealPromotionInfo createFromParcel(Parcel source) {
      // Java evaluates constructor arguments left to right, so each argument position consumes the
      // next value in the parcel. The argument order therefore has to mirror the write order in
      // writeToParcel.
      return new DealPromotionInfo(source.readInt(), StaticAdapters.STRING_ADAPTER.readFromParcel(source),
          StaticAdapters.STRING_ADAPTER.readFromParcel(source), StaticAdapters.STRING_ADAPTER.readFromParcel(source),
          source.readInt() == 1, DATE_SERIALIZABLE_ADAPTER.readFromParcel(source),
          DATE_SERIALIZABLE_ADAPTER.readFromParcel(source), Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER),
          LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.readFromParcel(source),
          StaticAdapters.STRING_ADAPTER.readFromParcel(source), StaticAdapters.STRING_ADAPTER.readFromParcel(source)
      );
    }

    // Returns an array of the requested length filled with nulls, as the Parcelable.Creator
    // contract expects when a typed array is read.
    @Override
    public DealPromotionInfo[] newArray(int size) {
      return new DealPromotionInfo[size];
    }
  };

  static void writeToParcel(DealPromotionInfo value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSubTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsAndConditions(), dest, flags);
    // The flag is stored as an int, 1 for true and 0 for false, and the reader treats only 1 as
    // true.
    dest.writeInt(value.isActive() ? 1 : 0);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDateTime(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getEndDateTime(), dest, flags);
    // asAt is the one date written through writeNullable, and the matching readNullable sits at
    // the eighth constructor argument.
    Utils.writeNullable(value.getAsAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    LARGE_BANNER_IMAGE_PARCELABLE_ADAPTER.writeToParcel(value.getLargeBannerImage(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTextBackgroundColour(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTermsBackgroundColour(), dest, flags);
  }
}
