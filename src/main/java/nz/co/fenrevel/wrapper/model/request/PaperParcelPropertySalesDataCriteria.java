/*
 * Converts a PropertySalesDataCriteria to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel visit the same fields in the same order, so the reader takes back
 * exactly what the writer put in. Adding, removing or reordering a field on one side without the
 * other misaligns every later field. Boxed and object fields go through Utils.writeNullable and
 * readNullable with a type adapter. The two aspect-ratio doubles are primitives and are written
 * directly. The static adapters below are shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPropertySalesDataCriteria {
  /**
   * Dates are carried with Java serialization through this adapter rather than as a number.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER =
      new EnumAdapter<PropertyDataPropertyType>(PropertyDataPropertyType.class);

  /**
   * List elements are handled by a null-safe copy of the enum adapter, and the whole list is also
   * wrapped in readNullable and writeNullable where it is used.
   */
  static final TypeAdapter<List<PropertyDataPropertyType>> PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER =
      new ListAdapter<PropertyDataPropertyType>(
          Utils.nullSafeClone(PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER)
      );

  static final Parcelable.Creator<PropertySalesDataCriteria> CREATOR
      = new Parcelable.Creator<PropertySalesDataCriteria>() {
    @Override
    public PropertySalesDataCriteria createFromParcel(Parcel source) {
      // Fields are assigned straight onto a no-argument instance, so PropertySalesDataCriteria
      // needs that constructor and package-visible fields in this package.
      PropertySalesDataCriteria target = new PropertySalesDataCriteria();

      // This read order must match writeToParcel exactly: aspect ratios, bedrooms max then min,
      // sold date, latitudes, longitudes, prices, maxLocations, placeId, then propertyTypes.
      target.aspectRatioHeight = source.readDouble();
      target.aspectRatioWidth = source.readDouble();
      target.bedroomsMax = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.bedroomsMin = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.earliestSoldDate = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      target.latitudeMax = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      target.latitudeMin = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      target.longitudeMax = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      target.longitudeMin = Utils.readNullable(source, StaticAdapters.DOUBLE_ADAPTER);
      target.priceMax = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.priceMin = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      target.maxLocations = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      // placeId is read through STRING_ADAPTER alone, without readNullable, which matches how
      // writeToParcel writes it.
      target.placeId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      target.propertyTypes = Utils.readNullable(source, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);

      return target;
    }

    @Override
    public PropertySalesDataCriteria[] newArray(int size) {
      return new PropertySalesDataCriteria[size];
    }
  };

  /**
   * Writes each field of value into dest in the order createFromParcel reads them. value must not
   * be null, because its fields are read at once.
   */
  static void writeToParcel(PropertySalesDataCriteria value, Parcel dest, int flags) {
    dest.writeDouble(value.aspectRatioHeight);
    dest.writeDouble(value.aspectRatioWidth);
    // writeNullable records whether the value is null before writing it. A null bedroomsMax
    // therefore still takes its place in the sequence and keeps later fields aligned.
    Utils.writeNullable(value.bedroomsMax, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.bedroomsMin, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.earliestSoldDate, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.latitudeMax, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.latitudeMin, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMax, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.longitudeMin, dest, flags, StaticAdapters.DOUBLE_ADAPTER);
    Utils.writeNullable(value.priceMax, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.priceMin, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.maxLocations, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.placeId, dest, flags);
    Utils.writeNullable(value.propertyTypes, dest, flags, PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER);
  }
}
