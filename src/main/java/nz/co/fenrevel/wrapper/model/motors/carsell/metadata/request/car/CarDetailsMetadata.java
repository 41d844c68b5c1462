/*
 * Describes the metadata for each car attribute of a sell request, one field per attribute, as a
 * parcelable value object. Instances are filled either through the all-argument constructor or
 * through package access to the fields, and are moved between Android components by delegating
 * parcel writing and reading to PaperParcel's companion class. equals and hashCode cover the same
 * 27 fields in the same order, so they stay consistent as long as every new field is added to both
 * and to the constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.CarFeaturesMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.listing.car.ExpiryMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.BodyStyleOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.CarDoorsOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.CylindersOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.FuelTypeOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.ImportHistoryOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.NumberOfOwnersOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.TransmissionOptionMetadata;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.CollectionMetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.RangeMetadataInt32;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;
import paperparcel.PaperParcel;

@PaperParcel
public final class CarDetailsMetadata extends MetadataBase implements Parcelable {

	/**
	 * Android finds this static CREATOR to rebuild instances from a Parcel; it is taken from the
	 * PaperParcel companion so reading matches the layout written by writeToParcel.
	 */
	public static final Parcelable.Creator<CarDetailsMetadata> CREATOR = PaperParcelCarDetailsMetadata.CREATOR;

	/**
	 * The fields keep package access with no getters or setters here, so same-package code can
	 * read and set them directly; none is checked for null.
	 */
	StringFieldMetadata make;
	StringFieldMetadata model;
	StringFieldMetadata modelDetail;
	RangeMetadataInt32 kilometres;
	RangeMetadataInt32 year;
	BodyStyleOptionMetadata bodyStyle;
	StringFieldMetadata description;
	/**
	 * Nested metadata object rather than a single field, holding the plate text and its own hidden
	 * flag.
	 */
	NumberPlateMetadata numberPlate;
	/**
	 * Typed only as the base metadata class, as are onRoadCostsIncluded and hasAAInspectionReport,
	 * so these fields carry no value-specific metadata beyond what MetadataBase holds.
	 */
	MetadataBase fourWheelDrive;
	CylindersOptionMetadata cylinders;
	CarDoorsOptionMetadata doors;
	RangeMetadataInt32 engineSize;
	StringFieldMetadata exteriorColour;
	FuelTypeOptionMetadata fuelType;
	ImportHistoryOptionMetadata importHistory;
	NumberOfOwnersOptionMetadata numberOfOwners;
	ExpiryMetadata registrationExpiry;
	StringFieldMetadata stereoDescription;
	TransmissionOptionMetadata transmission;
	ExpiryMetadata woFExpiry;
	MetadataBase onRoadCostsIncluded;
	MetadataBase hasAAInspectionReport;
	RangeMetadataInt32 seats;
	CarFeaturesMetadata carFeatures;
	/**
	 * Collection-shaped metadata, unlike the scalar string, range and option fields around it.
	 */
	CollectionMetadataBase photoIds;
	StringFieldMetadata youTubeVideoKey;
	StringFieldMetadata vin;

	/**
	 * Writing is done entirely by the PaperParcel companion, which must stay in step with CREATOR
	 * so that a written instance reads back with the same field values.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		PaperParcelCarDetailsMetadata.writeToParcel(this, dest, flags);
	}

	/**
	 * Returning 0 marks the parcel contents as holding no special objects such as file
	 * descriptors.
	 */
	@Override public int describeContents() {
		return 0;
	}

	/**
	 * An empty instance with every field null, for callers that set fields afterwards.
	 */
	public CarDetailsMetadata() {
	}

	/**
	 * The parameters match the field declarations one for one in name and order, so a new field
	 * belongs at the same place in both lists.
	 */
	public CarDetailsMetadata(StringFieldMetadata make, StringFieldMetadata model, StringFieldMetadata modelDetail,
							  RangeMetadataInt32 kilometres, RangeMetadataInt32 year, BodyStyleOptionMetadata bodyStyle,
							  StringFieldMetadata description, NumberPlateMetadata numberPlate,
							  MetadataBase fourWheelDrive, CylindersOptionMetadata cylinders, CarDoorsOptionMetadata doors,
							  RangeMetadataInt32 engineSize, StringFieldMetadata exteriorColour, FuelTypeOptionMetadata fuelType,
							  ImportHistoryOptionMetadata importHistory, NumberOfOwnersOptionMetadata numberOfOwners,
							  ExpiryMetadata registrationExpiry, StringFieldMetadata stereoDescription,
							  TransmissionOptionMetadata transmission, ExpiryMetadata woFExpiry,
							  MetadataBase onRoadCostsIncluded, MetadataBase hasAAInspectionReport,
							  RangeMetadataInt32 seats, CarFeaturesMetadata carFeatures,
							  CollectionMetadataBase photoIds, StringFieldMetadata youTubeVideoKey,
							  StringFieldMetadata vin) {
		// Each argument is stored as passed, with no null check or defensive copy.
		this.make = make;
		this.model = model;
		this.modelDetail = modelDetail;
		this.kilometres = kilometres;
		this.year = year;
		this.bodyStyle = bodyStyle;
		this.description = description;
		this.numberPlate = numberPlate;
		this.fourWheelDrive = fourWheelDrive;
		this.cylinders = cylinders;
		this.doors = doors;
		this.engineSize = engineSize;
		this.exteriorColour = exteriorColour;
		this.fuelType = fuelType;
		this.importHistory = importHistory;
		this.numberOfOwners = numberOfOwners;
		this.registrationExpiry = registrationExpiry;
		this.stereoDescription = stereoDescription;
		this.transmission = transmission;
		this.woFExpiry = woFExpiry;
		this.onRoadCostsIncluded = onRoadCostsIncluded;
		this.hasAAInspectionReport = hasAAInspectionReport;
		this.seats = seats;
		this.carFeatures = carFeatures;
		this.photoIds = photoIds;
		this.youTubeVideoKey = youTubeVideoKey;
		this.vin = vin;
	}

	/** {@inheritDoc} */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		// Because the class is final, this instanceof test accepts only CarDetailsMetadata itself,
		// and it also returns false for null.
		if (!(obj instanceof CarDetailsMetadata)) return false;
		CarDetailsMetadata that = (CarDetailsMetadata) obj;

		// Objects.equals treats two nulls as equal and null against non-null as unequal, and the
		// && chain stops at the first field that differs.
		return Objects.equals(make, that.make)
             && Objects.equals(model, that.model)
             && Objects.equals(modelDetail, that.modelDetail)
             && Objects.equals(kilometres, that.kilometres)
             && Objects.equals(year, that.year)
             && Objects.equals(bodyStyle, that.bodyStyle)
             && Objects.equals(description, that.description)
             && Objects.equals(numberPlate, that.numberPlate)
             && Objects.equals(fourWheelDrive, that.fourWheelDrive)
             && Objects.equals(cylinders, that.cylinders)
             && Objects.equals(doors, that.doors)
             && Objects.equals(engineSize, that.engineSize)
             && Objects.equals(exteriorColour, that.exteriorColour)
             && Objects.equals(fuelType, that.fuelType)
             && Objects.equals(importHistory, that.importHistory)
             && Objects.equals(numberOfOwners, that.numberOfOwners)
             && Objects.equals(registrationExpiry, that.registrationExpiry)
             && Objects.equals(stereoDescription, that.stereoDescription)
             && Objects.equals(transmission, that.transmission)
             && Objects.equals(woFExpiry, that.woFExpiry)
             && Objects.equals(onRoadCostsIncluded, that.onRoadCostsIncluded)
             && Objects.equals(hasAAInspectionReport, that.hasAAInspectionReport)
             && Objects.equals(seats, that.seats)
             && Objects.equals(carFeatures, that.carFeatures)
             && Objects.equals(photoIds, that.photoIds)
             && Objects.equals(youTubeVideoKey, that.youTubeVideoKey)
             && Objects.equals(vin, that.vin);
	}

	/** {@inheritDoc} */
	@Override public int hashCode() {
		// The result starts from the superclass hash and folds in one field per line, in the same
		// order as the fields are declared.
		int result = super.hashCode();
		// Each step computes 37 times the running result plus the field's hash, using 0 for null;
		// int overflow just wraps, which is harmless for a hash.
		result = 37 * result + (make == null ? 0 : make.hashCode());
		result = 37 * result + (model == null ? 0 : model.hashCode());
		result = 37 * result + (modelDetail == null ? 0 : modelDetail.hashCode());
		result = 37 * result + (kilometres == null ? 0 : kilometres.hashCode());
		result = 37 * result + (year == null ? 0 : year.hashCode());
		result = 37 * result + (bodyStyle == null ? 0 : bodyStyle.hashCode());
		result = 37 * result + (description == null ? 0 : description.hashCode());
		result = 37 * result + (numberPlate == null ? 0 : numberPlate.hashCode());
		result = 37 * result + (fourWheelDrive == null ? 0 : fourWheelDrive.hashCode());
		result = 37 * result + (cylinders == null ? 0 : cylinders.hashCode());
		result = 37 * result + (doors == null ? 0 : doors.hashCode());
		result = 37 * result + (engineSize == null ? 0 : engineSize.hashCode());
		result = 37 * result + (exteriorColour == null ? 0 : exteriorColour.hashCode());
		result = 37 * result + (fuelType == null ? 0 : fuelType.hashCode());
		result = 37 * result + (importHistory == null ? 0 : importHistory.hashCode());
		result = 37 * result + (numberOfOwners == null ? 0 : numberOfOwners.hashCode());
		result = 37 * result + (registrationExpiry == null ? 0 : registrationExpiry.hashCode());
		result = 37 * result + (stereoDescription == null ? 0 : stereoDescription.hashCode());
		result = 37 * result + (transmission == null ? 0 : transmission.hashCode());
		result = 37 * result + (woFExpiry == null ? 0 : woFExpiry.hashCode());
		result = 37 * result + (onRoadCostsIncluded == null ? 0 : onRoadCostsIncluded.hashCode());
		result = 37 * result + (hasAAInspectionReport == null ? 0 : hasAAInspectionReport.hashCode());
		result = 37 * result + (seats == null ? 0 : seats.hashCode());
		result = 37 * result + (carFeatures == null ? 0 : carFeatures.hashCode());
		result = 37 * result + (photoIds == null ? 0 : photoIds.hashCode());
		result = 37 * result + (youTubeVideoKey == null ? 0 : youTubeVideoKey.hashCode());
		// For example, if every earlier step left r and vin hashes to 4, the final value is
		// 37*r+4.
		result = 37 * result + (vin == null ? 0 : vin.hashCode());
		return result;
	}
}
