/*
 * Copies a PropertyRVData into a Parcel and back field by field, then rebuilds it with its
 * all-arguments constructor. The write side reads each value through its getter. The read side
 * gathers the values into locals in the same sequence, because the Parcel holds no field names.
 * Strings use the shared STRING_ADAPTER, the valuation date uses Java serialisation, and the sales
 * list uses a ListAdapter wrapping a ParcelableAdapter for each Sale.
 */
package nz.co.fenrevel.wrapper.model.response.propertydetails;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.response.Sale;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

/**
 * Seventeen fields in constructor order. The id and the two coordinates are primitives with no
 * null flag; the nullable numbers, date and sales go through readNullable.
 */
final class PaperParcelPropertyRVData {
  /**
   * The date is written as a serialised object rather than as a millisecond count.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<Sale> SALE_PARCELABLE_ADAPTER = new ParcelableAdapter<Sale>(null);

  static final TypeAdapter<List<Sale>> SALE_LIST_ADAPTER = new ListAdapter<Sale>(SALE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<PropertyRVData> CREATOR = new Parcelable.Creator<PropertyRVData>() {
    @Override
    public PropertyRVData createFromParcel(Parcel source) {
      int id = source.readInt();
      String situationNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String street = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String town = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Five nullable counts follow in a row. With bedrooms 3 and bathrooms null, the parcel holds
      // a marker and 3, then only a marker, and the reader must stop after that marker to stay
      // aligned.
      Integer bedrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer bathrooms = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer floorArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer landArea = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer rateableValue = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Date rateableValuationDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      // These are raw eight-byte reads in the middle of the stream, so a field added or dropped
      // earlier on only one side would shift them onto the wrong bytes.
      double latitude = source.readDouble();
      double longitude = source.readDouble();
      String propertyType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String propertyTypeGroup = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // A null list comes back as null and an empty list as an empty list, because the marker is
      // written apart from the list's own contents.
      List<Sale> sales = Utils.readNullable(source, SALE_LIST_ADAPTER);
      String propertyDataGuid = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // The arguments are positional. Swapping two neighbouring Integer or String arguments would
      // still compile but would mix fields, for example bedrooms with bathrooms.
      return new PropertyRVData(id, situationNumber, street, suburb, town, bedrooms, bathrooms, floorArea, landArea, rateableValue, rateableValuationDate, latitude, longitude, propertyType, propertyTypeGroup, sales, propertyDataGuid);
    }

    @Override
    public PropertyRVData[] newArray(int size) {
      return new PropertyRVData[size];
    }
  };

  /**
   * Adding a field means inserting it at the same position here and in createFromParcel.
   */
  static void writeToParcel(PropertyRVData value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSituationNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreet(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTown(), dest, flags);
    Utils.writeNullable(value.getBedrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getBathrooms(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getFloorArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getLandArea(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValue(), dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.getRateableValuationDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    dest.writeDouble(value.getLatitude());
    dest.writeDouble(value.getLongitude());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyTypeGroup(), dest, flags);
    Utils.writeNullable(value.getSales(), dest, flags, SALE_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPropertyDataGuid(), dest, flags);
  }
}
