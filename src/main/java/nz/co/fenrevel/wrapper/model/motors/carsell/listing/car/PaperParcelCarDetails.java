/*
 * Turns a CarDetails into a flat Parcel sequence and back. writeToParcel emits 27 fields in a
 * fixed order, and CREATOR reads them in that same order before passing them to the CarDetails
 * constructor. Strings and the nested CarNumberPlate and CarFeatures go through their adapters
 * directly, while boxed numbers, booleans, dates and the photo id list go through
 * Utils.writeNullable and Utils.readNullable. The adapter constants serve both directions. A
 * Parcel carries no field names, so adding, removing or reordering a field in one method without
 * the other shifts every later read.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCarDetails {
  /**
   * Wraps CarNumberPlate.CREATOR, so the nested plate is read back in the field order that
   * PaperParcelCarNumberPlate defines.
   */
  static final TypeAdapter<CarNumberPlate> CAR_NUMBER_PLATE_PARCELABLE_ADAPTER = new ParcelableAdapter<CarNumberPlate>(CarNumberPlate.CREATOR);

  /**
   * java.util.Date is Serializable, so both expiry dates go through this serializable adapter.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final TypeAdapter<CarFeatures> CAR_FEATURES_PARCELABLE_ADAPTER = new ParcelableAdapter<CarFeatures>(CarFeatures.CREATOR);

  /**
   * Each element of photoIds is handled by the integer adapter after it passes through
   * Utils.nullSafeClone, and ListAdapter handles the list around those elements.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.<Integer>nullSafeClone(StaticAdapters.INTEGER_ADAPTER));

  static final Parcelable.Creator<CarDetails> CREATOR = new Parcelable.Creator<CarDetails>() {
    @Override
    public CarDetails createFromParcel(Parcel source) {
      String make = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String model = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String modelDetail = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer year = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer bodyStyle = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      CarNumberPlate numberPlate = CAR_NUMBER_PLATE_PARCELABLE_ADAPTER.readFromParcel(source);
      Boolean fourWheelDrive = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Integer cylinders = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer doors = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer engineSize = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      String exteriorColour = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Integer fuelType = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer importHistory = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer numberOfOwners = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Date registrationExpiry = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      String stereoDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Boolean onRoadCostsIncluded = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Integer transmission = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Date woFExpiry = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
      Boolean hasAAInspectionReport = Utils.readNullable(source, StaticAdapters.BOOLEAN_ADAPTER);
      Integer kilometres = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      Integer seats = Utils.readNullable(source, StaticAdapters.INTEGER_ADAPTER);
      CarFeatures carFeatures = CAR_FEATURES_PARCELABLE_ADAPTER.readFromParcel(source);
      List<Integer> photoIds = Utils.readNullable(source, INTEGER_LIST_ADAPTER);
      String youTubeVideoKey = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String vin = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Arguments are positional, so their order must match the CarDetails constructor; swapping
      // two Integer fields such as doors and seats would still compile and would silently exchange
      // their values.
      return new CarDetails(make, model, modelDetail, year, bodyStyle, description, numberPlate, fourWheelDrive, cylinders, doors, engineSize, exteriorColour, fuelType, importHistory, numberOfOwners, registrationExpiry, stereoDescription, onRoadCostsIncluded, transmission, woFExpiry, hasAAInspectionReport, kilometres, seats, carFeatures, photoIds, youTubeVideoKey, vin);
    }

    @Override
    public CarDetails[] newArray(int size) {
      return new CarDetails[size];
    }
  };

  /**
   * Reads the CarDetails fields directly through package access and forwards flags unchanged to
   * every adapter, including the nested Parcelables.
   */
  static final void writeToParcel(CarDetails value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.make, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.model, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.modelDetail, dest, flags);
    Utils.writeNullable(value.year, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.bodyStyle, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.description, dest, flags);
    CAR_NUMBER_PLATE_PARCELABLE_ADAPTER.writeToParcel(value.numberPlate, dest, flags);
    Utils.writeNullable(value.fourWheelDrive, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.cylinders, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.doors, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.engineSize, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.exteriorColour, dest, flags);
    Utils.writeNullable(value.fuelType, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.importHistory, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.numberOfOwners, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.registrationExpiry, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.stereoDescription, dest, flags);
    Utils.writeNullable(value.onRoadCostsIncluded, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.transmission, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.woFExpiry, dest, flags, DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable(value.hasAAInspectionReport, dest, flags, StaticAdapters.BOOLEAN_ADAPTER);
    Utils.writeNullable(value.kilometres, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    Utils.writeNullable(value.seats, dest, flags, StaticAdapters.INTEGER_ADAPTER);
    // The nested objects sit mid-sequence, so a change to the CarFeatures or CarNumberPlate layout
    // also moves where photoIds and the two trailing strings are read.
    CAR_FEATURES_PARCELABLE_ADAPTER.writeToParcel(value.carFeatures, dest, flags);
    Utils.writeNullable(value.photoIds, dest, flags, INTEGER_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.youTubeVideoKey, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.vin, dest, flags);
  }
}
