/*
 * Copies a PropertyInsightsDataCriteria search filter of fourteen values into an Android Parcel
 * and rebuilds it from one. writeToParcel writes, in order: property types, area, aspect ratio
 * height and width, max and min price, place ID, latitude and longitude bounds, search type,
 * earliest sold date and max locations. createFromParcel reads all fourteen into locals in that
 * same order. It then builds the object with the two-argument constructor (earliest sold date, max
 * locations) and applies the other twelve values with setters. Every value except the place ID
 * string is written through Utils' nullable helpers, so each may be null.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;
import nz.co.fenrevel.wrapper.model.PropertyInsightsSearchType;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelPropertyInsightsDataCriteria {
  static final Parcelable.Creator<PropertyInsightsDataCriteria> CREATOR =
      new Parcelable.Creator<PropertyInsightsDataCriteria>() {
        @Override public PropertyInsightsDataCriteria createFromParcel(Parcel source) {
          TypeAdapter<List<PropertyDataPropertyType>> propertyTypes$3 = PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER;
          // A null list comes back null. A non-null list, even an empty one, is marked present and
          // passed to the list adapter, so null and empty stay distinct.
          List<PropertyDataPropertyType> propertyTypes = Utils.readNullable(source, propertyTypes$3);
          TypeAdapter<Integer> areaSquareMeters$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer areaSquareMeters = Utils.readNullable(source, areaSquareMeters$3);
          TypeAdapter<Double> aspectRatioHeight$3 = StaticAdapters.DOUBLE_ADAPTER;
          // Each latitude, longitude and aspect ratio bound is a boxed Double with its own
          // presence marker, so any subset of bounds can be absent.
          Double aspectRatioHeight = Utils.readNullable(source, aspectRatioHeight$3);
          TypeAdapter<Double> aspectRatioWidth$3 = StaticAdapters.DOUBLE_ADAPTER;
          Double aspectRatioWidth = Utils.readNullable(source, aspectRatioWidth$3);
          TypeAdapter<Integer> priceMax$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer priceMax = Utils.readNullable(source, priceMax$3);
          TypeAdapter<Integer> priceMin$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer priceMin = Utils.readNullable(source, priceMin$3);
          TypeAdapter<String> placeId$1 = StaticAdapters.STRING_ADAPTER;
          String placeId = placeId$1.readFromParcel(source);
          TypeAdapter<Double> latitudeMax$3 = StaticAdapters.DOUBLE_ADAPTER;
          Double latitudeMax = Utils.readNullable(source, latitudeMax$3);
          TypeAdapter<Double> latitudeMin$3 = StaticAdapters.DOUBLE_ADAPTER;
          Double latitudeMin = Utils.readNullable(source, latitudeMin$3);
          TypeAdapter<Double> longitudeMax$3 = StaticAdapters.DOUBLE_ADAPTER;
          Double longitudeMax = Utils.readNullable(source, longitudeMax$3);
          TypeAdapter<Double> longitudeMin$3 = StaticAdapters.DOUBLE_ADAPTER;
          Double longitudeMin = Utils.readNullable(source, longitudeMin$3);
          TypeAdapter<PropertyInsightsSearchType> searchType$3 = PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER;
          PropertyInsightsSearchType searchType = Utils.readNullable(source, searchType$3);
          TypeAdapter<Date> earliestSoldDate$4 = DATE_SERIALIZABLE_ADAPTER;
          // The date is read back through Java serialization by the serializable adapter, not as a
          // numeric timestamp.
          Date earliestSoldDate = Utils.readNullable(source, earliestSoldDate$4);
          TypeAdapter<Integer> maxLocations$3 = StaticAdapters.INTEGER_ADAPTER;
          Integer maxLocations = Utils.readNullable(source, maxLocations$3);
          // All reads finish before construction because the constructor needs the last two values
          // in the parcel. Building the object earlier would mean reading those values out of
          // order.
          PropertyInsightsDataCriteria target = new PropertyInsightsDataCriteria(
                earliestSoldDate,
                maxLocations
          );
          // The values already sit in locals, so the order of these setter calls does not affect
          // parcel reading.
          target.setPropertyTypes(propertyTypes);
          target.setAreaSquareMeters(areaSquareMeters);
          target.setAspectRatioHeight(aspectRatioHeight);
          target.setAspectRatioWidth(aspectRatioWidth);
          target.setPriceMax(priceMax);
          target.setPriceMin(priceMin);
          target.setPlaceId(placeId);
          target.setLatitudeMax(latitudeMax);
          target.setLatitudeMin(latitudeMin);
          target.setLongitudeMax(longitudeMax);
          target.setLongitudeMin(longitudeMin);
          target.setSearchType(searchType);
          return target;
        }

        @Override public PropertyInsightsDataCriteria[] newArray(int size) {
          return new PropertyInsightsDataCriteria[size];
        }
      };

  /**
   * Declared before the list adapter on purpose: static fields initialise in textual order, and
   * the next initializer reads this field. Moving it below would pass null to nullSafeClone.
   */
  static final TypeAdapter<PropertyDataPropertyType> PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER = new EnumAdapter<PropertyDataPropertyType>(PropertyDataPropertyType.class);

  /**
   * Wraps the element adapter with Utils.nullSafeClone before the list adapter uses it for each
   * element.
   */
  static final TypeAdapter<List<PropertyDataPropertyType>> PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER = new ListAdapter<PropertyDataPropertyType>(Utils.nullSafeClone(PROPERTY_DATA_PROPERTY_TYPE_ENUM_ADAPTER));

  static final TypeAdapter<PropertyInsightsSearchType> PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER = new EnumAdapter<PropertyInsightsSearchType>(PropertyInsightsSearchType.class);

  /**
   * Date is handled by Java serialization through this adapter, unlike the other fields, which use
   * primitive or enum adapters.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  /**
   * Must write the fourteen values in the order createFromParcel reads them, not in constructor
   * order. Only the place ID skips the nullable helper.
   */
  static void writeToParcel(PropertyInsightsDataCriteria source, Parcel dest, int flags) {
    TypeAdapter<List<PropertyDataPropertyType>> propertyTypes$4 = PROPERTY_DATA_PROPERTY_TYPE_LIST_ADAPTER;
    List<PropertyDataPropertyType> propertyTypes = source.getPropertyTypes();
    Utils.writeNullable(propertyTypes, dest, flags, propertyTypes$4);
    TypeAdapter<Integer> areaSquareMeters$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer areaSquareMeters = source.getAreaSquareMeters();
    Utils.writeNullable(areaSquareMeters, dest, flags, areaSquareMeters$4);
    TypeAdapter<Double> aspectRatioHeight$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double aspectRatioHeight = source.getAspectRatioHeight();
    Utils.writeNullable(aspectRatioHeight, dest, flags, aspectRatioHeight$4);
    TypeAdapter<Double> aspectRatioWidth$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double aspectRatioWidth = source.getAspectRatioWidth();
    Utils.writeNullable(aspectRatioWidth, dest, flags, aspectRatioWidth$4);
    TypeAdapter<Integer> priceMax$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer priceMax = source.getPriceMax();
    Utils.writeNullable(priceMax, dest, flags, priceMax$4);
    TypeAdapter<Integer> priceMin$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer priceMin = source.getPriceMin();
    Utils.writeNullable(priceMin, dest, flags, priceMin$4);
    TypeAdapter<String> placeId$2 = StaticAdapters.STRING_ADAPTER;
    String placeId = source.getPlaceId();
    placeId$2.writeToParcel(placeId, dest, flags);
    TypeAdapter<Double> latitudeMax$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double latitudeMax = source.getLatitudeMax();
    Utils.writeNullable(latitudeMax, dest, flags, latitudeMax$4);
    TypeAdapter<Double> latitudeMin$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double latitudeMin = source.getLatitudeMin();
    Utils.writeNullable(latitudeMin, dest, flags, latitudeMin$4);
    TypeAdapter<Double> longitudeMax$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double longitudeMax = source.getLongitudeMax();
    Utils.writeNullable(longitudeMax, dest, flags, longitudeMax$4);
    TypeAdapter<Double> longitudeMin$4 = StaticAdapters.DOUBLE_ADAPTER;
    Double longitudeMin = source.getLongitudeMin();
    Utils.writeNullable(longitudeMin, dest, flags, longitudeMin$4);
    TypeAdapter<PropertyInsightsSearchType> searchType$4 = PROPERTY_INSIGHTS_SEARCH_TYPE_ENUM_ADAPTER;
    PropertyInsightsSearchType searchType = source.getSearchType();
    Utils.writeNullable(searchType, dest, flags, searchType$4);
    TypeAdapter<Date> earliestSoldDate$5 = DATE_SERIALIZABLE_ADAPTER;
    Date earliestSoldDate = source.getEarliestSoldDate();
    // The earliest sold date is written through the serializable adapter inside writeNullable,
    // which matches readNullable with the same adapter on the read side.
    Utils.writeNullable(earliestSoldDate, dest, flags, earliestSoldDate$5);
    TypeAdapter<Integer> maxLocations$4 = StaticAdapters.INTEGER_ADAPTER;
    Integer maxLocations = source.getMaxLocations();
    Utils.writeNullable(maxLocations, dest, flags, maxLocations$4);
  }
}
