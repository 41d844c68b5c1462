/*
 * Carries a CourierFilter across a Parcel as a long id, a display name and three nullable lists of
 * PackagingType, PickupRegion and SignatureService. Each list adapter wraps an element adapter and
 * hands every element to the matching ParcelableAdapter when writing and when reading. CREATOR
 * reads the five values in the order writeToParcel wrote them and applies them through setters on
 * a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCourierFilter {

  /**
   * The PackagingType element adapter is built with a null creator, unlike the PickupRegion and
   * SignatureService adapters below, which are given their CREATOR.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.PackagingType> PACKAGING_TYPE_PARCELABLE_ADAPTER = new ParcelableAdapter<PackagingType>(null);

  /**
   * Each element adapter is declared above the list adapter that wraps it, because a static
   * initializer cannot refer by simple name to a static field declared later.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.PackagingType>> PACKAGING_TYPE_LIST_ADAPTER = new ListAdapter<PackagingType>(PACKAGING_TYPE_PARCELABLE_ADAPTER);

  /**
   * The PickupRegion adapter is given PickupRegion.CREATOR to rebuild the elements it reads.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.PickupRegion> PICKUP_REGION_PARCELABLE_ADAPTER = new ParcelableAdapter<PickupRegion>(PickupRegion.CREATOR);

  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.PickupRegion>> PICKUP_REGION_LIST_ADAPTER = new ListAdapter<PickupRegion>(PICKUP_REGION_PARCELABLE_ADAPTER);

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.SignatureService> SIGNATURE_SERVICE_PARCELABLE_ADAPTER = new ParcelableAdapter<SignatureService>(SignatureService.CREATOR);

  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.SignatureService>> SIGNATURE_SERVICE_LIST_ADAPTER = new ListAdapter<SignatureService>(SIGNATURE_SERVICE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CourierFilter> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CourierFilter>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CourierFilter createFromParcel(Parcel source) {
      // The id is a long, so it is read with readLong to match writeLong; reading it with readInt
      // would consume only part of it and shift every later field.
      long id = source.readLong();
      String displayName = STRING_ADAPTER.readFromParcel(source);
      // Wrapping the list adapter in readNullable lets a null list come back as null, which stays
      // distinct from an empty list.
      List<PackagingType> packagingTypes = Utils.readNullable(source, PACKAGING_TYPE_LIST_ADAPTER);
      List<PickupRegion> pickupRegions = Utils.readNullable(source, PICKUP_REGION_LIST_ADAPTER);
      List<SignatureService> signatureServices = Utils.readNullable(source, SIGNATURE_SERVICE_LIST_ADAPTER);
      CourierFilter value = new CourierFilter();
      value.setId(id);
      value.setDisplayName(displayName);
      value.setPackagingTypes(packagingTypes);
      value.setPickupRegions(pickupRegions);
      value.setSignatureServices(signatureServices);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CourierFilter[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CourierFilter[size];
    }
  };

  /**
   * value must be non-null, but its list getters may return null, because writeNullable records
   * that case.
   */
  static void writeToParcel(nz.co.fenrevel.wrapper.model.CourierFilter value, Parcel dest, int flags) {
    dest.writeLong(value.getId());
    STRING_ADAPTER.writeToParcel(value.getDisplayName(), dest, flags);
    Utils.writeNullable(value.getPackagingTypes(), dest, flags, PACKAGING_TYPE_LIST_ADAPTER);
    Utils.writeNullable(value.getPickupRegions(), dest, flags, PICKUP_REGION_LIST_ADAPTER);
    Utils.writeNullable(value.getSignatureServices(), dest, flags, SIGNATURE_SERVICE_LIST_ADAPTER);
  }

}
