/*
 * Round-trips a CorrelatedListing through a Parcel. It mixes raw primitives (int ids, a double
 * correlation and booleans stored as ints), strings, a Date and a nested AdditionalData.
 * writeToParcel lays the fifteen values down in one fixed order, and CREATOR reads them in exactly
 * that order before calling the fifteen-argument constructor. Two static adapters, one for the
 * Date and one for AdditionalData, are shared by both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCorrelatedListing {

  /**
   * The Date is sent through Java serialization via SerializableAdapter.
   */
  static final TypeAdapter<java.util.Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * This is the adapter for the nested AdditionalData, created with a null creator argument.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.AdditionalData> ADDITIONAL_DATA_PARCELABLE_ADAPTER = new ParcelableAdapter<AdditionalData>(null);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CorrelatedListing> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CorrelatedListing>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CorrelatedListing createFromParcel(Parcel source) {
      String id = STRING_ADAPTER.readFromParcel(source);
      String title = STRING_ADAPTER.readFromParcel(source);
      String description = STRING_ADAPTER.readFromParcel(source);
      int categoryId = source.readInt();
      double correlation = source.readDouble();
      // Booleans travel as ints: writeToParcel stores true as 1 and false as 0, and only exactly 1
      // reads back as true, so a stored 2 would decode as false.
      boolean isFeatured = source.readInt() == 1;
      boolean isWatchlisted = source.readInt() == 1;
      int regionId = source.readInt();
      int districtId = source.readInt();
      String location = STRING_ADAPTER.readFromParcel(source);
      // startDate sits between location and company, so the serialised Date bytes lie inline
      // between those two strings.
      java.util.Date startDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);
      String company = STRING_ADAPTER.readFromParcel(source);
      String imageHref = STRING_ADAPTER.readFromParcel(source);
      String payAndBenefits = STRING_ADAPTER.readFromParcel(source);
      nz.co.fenrevel.wrapper.model.AdditionalData additionalData = ADDITIONAL_DATA_PARCELABLE_ADAPTER.readFromParcel(source);
      // The argument order must match the constructor's parameter list, which mirrors the read
      // order above.
      CorrelatedListing value = new CorrelatedListing(id, title, description, categoryId, correlation, isFeatured, isWatchlisted, regionId, districtId, location, startDate, company, imageHref, payAndBenefits, additionalData);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CorrelatedListing[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CorrelatedListing[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.CorrelatedListing value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getCategoryId());
    dest.writeDouble(value.getCorrelation());
    // isFeatured and then isWatchlisted are written as 1/0 ints, matching the == 1 checks in
    // CREATOR.
    dest.writeInt(value.isFeatured() ? 1 : 0);
    dest.writeInt(value.isWatchlisted() ? 1 : 0);
    dest.writeInt(value.getRegionId());
    dest.writeInt(value.getDistrictId());
    STRING_ADAPTER.writeToParcel(value.getLocation(), dest, flags);
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getStartDate(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCompany(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getImageHref(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPayAndBenefits(), dest, flags);
    // AdditionalData is written last, so its embedded data ends the record.
    ADDITIONAL_DATA_PARCELABLE_ADAPTER.writeToParcel(value.getAdditionalData(), dest, flags);
  }

}
