/*
 * Writes a PropertyData into an Android Parcel and reads it back through its constructor, value by
 * value in one fixed sequence. Strings go through the shared string adapter, the property type
 * group through an EnumAdapter, and sales through a ListAdapter whose elements parcel themselves.
 * The Integers are wrapped with writeNullable and readNullable, while the sales list, the enum and
 * the three trailing primitives are written bare.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Seventeen fields in constructor order. The primitives carry no null flag; the nullable numbers
 * go through readNullable.
 */
final class PaperParcelPropertyData {
  /**
   * EnumAdapter is given the enum class so it can map a parcelled value back to the matching
   * PropertyDataPropertyType constant.
   */
  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER = new EnumAdapter<PropertyDataPropertyType>(PropertyDataPropertyType.class);

  static final TypeAdapter<SaleRecord> SALE_RECORD_PARCELABLE_ADAPTER = new ParcelableAdapter<SaleRecord>(null);

  /**
   * Wraps the element adapter above it; static fields initialise in textual order, so that adapter
   * already exists here.
   */
  static final TypeAdapter<List<SaleRecord>> SALE_RECORD_LIST_ADAPTER = new ListAdapter<SaleRecord>(SALE_RECORD_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PropertyData> CREATOR = new Parcelable.Creator<PropertyData>() {
    @Override
    public PropertyData createFromParcel(Parcel source) {
      // readNullable first consumes the marker that writeNullable put down, then reads the number
      // only if one was written.
      Integer rateableValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String situationNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String street = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String propertyType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      PropertyDataPropertyType propertyTypeGroup = PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String town = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The valuation date travels as a String, not a Date, so it comes back exactly as given,
      // with no parsing.
      String rateableValuationDate = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer floorArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer landArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // The sales list, like the enum above it, is read without a null marker, matching the bare
      // writes in writeToParcel.
      List<SaleRecord> sales = SALE_RECORD_LIST_ADAPTER.readFromParcel(source);
      Integer bedrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer bathrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // Id, latitude and longitude are primitives that always fill their places. Latitude must be
      // read before longitude; both are doubles, so a swap would go unnoticed at compile time.
      int propertyDataId = source.readInt();
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      String propertyDataGuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new PropertyData(rateableValue, situationNumber, street, propertyType, propertyTypeGroup, suburb, town, rateableValuationDate, floorArea, landArea, sales, bedrooms, bathrooms, propertyDataId, latitude, longitude, propertyDataGuid);
    }

    @Override
    public PropertyData[] newArray(int size) {
      return new PropertyData[size];
    }
  };

  static void writeToParcel(PropertyData value, Parcel dest, int flags) {
    Utils.writeNullable(value.getRateableValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRateableValuationDate(), dest, flags);
    Utils.writeNullable(value.getFloorArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getLandArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    // Written with no marker, mirroring the read of sales; adding writeNullable on this side alone
    // would misalign every value after it.
    SALE_RECORD_LIST_ADAPTER.writeToParcel(value.getSales(), dest, flags);
    Utils.writeNullable(value.getBedrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBathrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    dest.writeInt(value.getPropertyDataId());
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
  }
}
