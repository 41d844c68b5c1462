/*
 * Holds filter criteria for property sales data: aspect ratio, a latitude and longitude box, place
 * id, price and bedroom ranges, earliest sold date, property types and a location cap. It is
 * Parcelable. PaperParcelPropertySalesDataCriteria does the reading and writing, setting the
 * package-private fields directly.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.PropertyDataPropertyType;

@Deprecated
public class PropertySalesDataCriteria implements Parcelable {

  public static final Parcelable.Creator<PropertySalesDataCriteria> CREATOR =
      PaperParcelPropertySalesDataCriteria.CREATOR;

  /**
   * These fields are package-private so the parcel helper in this package can assign them. The
   * boxed fields allow null, but the two aspect-ratio doubles do not.
   */
  double aspectRatioHeight;
  double aspectRatioWidth;
  Double latitudeMax;
  Double latitudeMin;
  Double longitudeMax;
  Double longitudeMin;
  String placeId;
  Integer priceMax;
  Integer priceMin;
  Integer bedroomsMin;
  Integer bedroomsMax;
  Date earliestSoldDate;
  List<PropertyDataPropertyType> propertyTypes;
  Integer maxLocations;

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    PaperParcelPropertySalesDataCriteria.writeToParcel(this, dest, flags);
  }

  public static class Builder {

    private double aspectRatioHeight;
    private double aspectRatioWidth;
    private Double latitudeMax;
    private Double latitudeMin;
    private Double longitudeMax;
    private Double longitudeMin;
    private String placeId;
    private Integer priceMax;
    private Integer priceMin;
    private Integer bedroomsMin;
    private Integer bedroomsMax;
    private Date earliestSoldData;
    private List<PropertyDataPropertyType> propertyTypes;
    private Integer maxLocations;

  }
}
