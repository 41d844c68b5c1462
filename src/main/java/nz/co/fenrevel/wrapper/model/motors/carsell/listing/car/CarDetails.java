/*
 * Describes a car offered in a sell listing: identity, specification, registration and warrant
 * dates, features, photo ids, a video key and a VIN. An instance is created empty or through a
 * constructor that takes every field in declaration order. Equality and hashing cover all 27
 * fields. Parcelling is delegated to PaperParcelCarDetails, both by writeToParcel and through the
 * shared CREATOR for reading. The nested Builder declares the same set of fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;
import java.util.Objects;

public final class CarDetails implements Parcelable {

    String make;
    String model;
    String modelDetail;
    Integer year;
    /**
     * bodyStyle, fuelType, importHistory and transmission are plain integer codes; this class
     * holds no mapping for them and compares them as numbers.
     */
    Integer bodyStyle;
    String description;
    CarNumberPlate numberPlate;
    Boolean fourWheelDrive;
    Integer cylinders;
    Integer doors;
    Integer engineSize;
    String exteriorColour;
    Integer fuelType;
    Integer importHistory;
    Integer numberOfOwners;
    Date registrationExpiry;
    String stereoDescription;
    Boolean onRoadCostsIncluded;
    Integer transmission;
    Date woFExpiry;
    Boolean hasAAInspectionReport;
    Integer kilometres;
    Integer seats;
    /**
     * Compared and hashed through CarFeatures' own equals and hashCode, which look at all ten of
     * its booleans.
     */
    CarFeatures carFeatures;
    /**
     * The list is compared element by element and in order, so the same ids in a different order
     * make two CarDetails unequal.
     */
    List<Integer> photoIds;
    String youTubeVideoKey;

    String vin;

    /**
     * Leaves every field null, which is why equals and hashCode handle null for every field.
     */
    public CarDetails() {

    }

    /**
     * Assigns each argument to the field of the same name, and the list is stored as passed, not
     * copied. Several neighbouring parameters share a type (for example cylinders, doors and
     * engineSize), so the compiler cannot catch two of them being swapped; callers must follow the
     * declared order.
     */
    public CarDetails(
            String make, String model, String modelDetail, Integer year, Integer bodyStyle,
            String description, CarNumberPlate numberPlate, Boolean fourWheelDrive,
            Integer cylinders, Integer doors, Integer engineSize, String exteriorColour,
            Integer fuelType, Integer importHistory, Integer numberOfOwners,
            Date registrationExpiry, String stereoDescription, Boolean onRoadCostsIncluded,
            Integer transmission, Date woFExpiry, Boolean hasAAInspectionReport,
            Integer kilometres, Integer seats, CarFeatures carFeatures, List<Integer> photoIds,
            String youTubeVideoKey, String vin
    ) {
        this.make = make;
        this.model = model;
        this.modelDetail = modelDetail;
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
        this.onRoadCostsIncluded = onRoadCostsIncluded;
        this.transmission = transmission;
        this.woFExpiry = woFExpiry;
        this.hasAAInspectionReport = hasAAInspectionReport;
        this.kilometres = kilometres;
        this.seats = seats;
        this.carFeatures = carFeatures;
        this.photoIds = photoIds;
        this.youTubeVideoKey = youTubeVideoKey;
        this.vin = vin;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarDetails)) {
            return false;
        }

        CarDetails carDetails = (CarDetails) o;
        // Every field goes through Objects.equals, so null matches only null. Date fields compare
        // by their millisecond time, and the && chain stops at the first field that differs.
        return Objects.equals(make, carDetails.make) &&
                Objects.equals(model, carDetails.model) &&
                Objects.equals(modelDetail, carDetails.modelDetail) &&
                Objects.equals(year, carDetails.year) &&
                Objects.equals(bodyStyle, carDetails.bodyStyle) &&
                Objects.equals(description, carDetails.description) &&
                Objects.equals(numberPlate, carDetails.numberPlate) &&
                Objects.equals(fourWheelDrive, carDetails.fourWheelDrive) &&
                Objects.equals(cylinders, carDetails.cylinders) &&
                Objects.equals(doors, carDetails.doors) &&
                Objects.equals(engineSize, carDetails.engineSize) &&
                Objects.equals(exteriorColour, carDetails.exteriorColour) &&
                Objects.equals(fuelType, carDetails.fuelType) &&
                Objects.equals(importHistory, carDetails.importHistory) &&
                Objects.equals(numberOfOwners, carDetails.numberOfOwners) &&
                Objects.equals(registrationExpiry, carDetails.registrationExpiry) &&
                Objects.equals(stereoDescription, carDetails.stereoDescription) &&
                Objects.equals(onRoadCostsIncluded, carDetails.onRoadCostsIncluded) &&
                Objects.equals(transmission, carDetails.transmission) &&
                Objects.equals(woFExpiry, carDetails.woFExpiry) &&
                Objects.equals(hasAAInspectionReport, carDetails.hasAAInspectionReport) &&
                Objects.equals(kilometres, carDetails.kilometres) &&
                Objects.equals(seats, carDetails.seats) &&
                Objects.equals(carFeatures, carDetails.carFeatures) &&
                Objects.equals(photoIds, carDetails.photoIds) &&
                Objects.equals(youTubeVideoKey, carDetails.youTubeVideoKey) &&
                Objects.equals(vin, carDetails.vin);
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order, starting from 17 with multiplier 37 and using 0
        // for null. Integer fields are added unboxed, which gives the same number as their
        // hashCode. With only year = 2015 set, the first three null steps give 629, 23273 and
        // 861101, and the year step gives 37*861101 + 2015 = 31862752. Later steps keep
        // multiplying this and wrap on int overflow.
        int result = 17;
        result = 37 * result + (make != null ? make.hashCode() : 0);
        result = 37 * result + (model != null ? model.hashCode() : 0);
        result = 37 * result + (modelDetail != null ? modelDetail.hashCode() : 0);
        result = 37 * result + (year != null ? year : 0);
        result = 37 * result + (bodyStyle != null ? bodyStyle : 0);
        result = 37 * result + (description != null ? description.hashCode() : 0);
        result = 37 * result + (numberPlate != null ? numberPlate.hashCode() : 0);
        result = 37 * result + (fourWheelDrive != null ? fourWheelDrive.hashCode() : 0);
        result = 37 * result + (cylinders != null ? cylinders : 0);
        result = 37 * result + (doors != null ? doors : 0);
        result = 37 * result + (engineSize != null ? engineSize.hashCode() : 0);
        result = 37 * result + (exteriorColour != null ? exteriorColour.hashCode() : 0);
        result = 37 * result + (fuelType != null ? fuelType : 0);
        result = 37 * result + (importHistory != null ? importHistory : 0);
        result = 37 * result + (numberOfOwners != null ? numberOfOwners : 0);
        result = 37 * result + (registrationExpiry != null ? registrationExpiry.hashCode() : 0);
        result = 37 * result + (stereoDescription != null ? stereoDescription.hashCode() : 0);
        result = 37 * result + (onRoadCostsIncluded != null ? onRoadCostsIncluded.hashCode() : 0);
        result = 37 * result + (transmission != null ? transmission : 0);
        result = 37 * result + (woFExpiry != null ? woFExpiry.hashCode() : 0);
        result = 37 * result + (hasAAInspectionReport != null ? hasAAInspectionReport.hashCode() : 0);
        result = 37 * result + (kilometres != null ? kilometres : 0);
        result = 37 * result + (seats != null ? seats.hashCode() : 0);
        result = 37 * result + (carFeatures != null ? carFeatures.hashCode() : 0);
        result = 37 * result + (photoIds != null ? photoIds.hashCode() : 0);
        result = 37 * result + (youTubeVideoKey != null ? youTubeVideoKey.hashCode() : 0);
        result = 37 * result + (vin != null ? vin.hashCode() : 0);
        return result;
    }

    /**
     * Android's Parcelable contract needs this public static CREATOR. Reading is delegated to
     * PaperParcelCarDetails, the same class writeToParcel delegates to.
     */
    public static final Creator<CarDetails> CREATOR = PaperParcelCarDetails.CREATOR;

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarDetails.writeToParcel(this, dest, flags);
    }

    /**
     * Declares the same 27 fields as CarDetails, package-private like them and in the same order.
     */
    @SuppressWarnings("unused")
    public static final class Builder {

        String make;
        String model;
        String modelDetail;
        Integer year;
        Integer bodyStyle;
        String description;
        CarNumberPlate numberPlate;
        Boolean fourWheelDrive;
        Integer cylinders;
        Integer doors;
        Integer engineSize;
        String exteriorColour;
        Integer fuelType;
        Integer importHistory;
        Integer numberOfOwners;
        Date registrationExpiry;
        String stereoDescription;
        Boolean onRoadCostsIncluded;
        Integer transmission;
        Date woFExpiry;
        Boolean hasAAInspectionReport;
        Integer kilometres;
        Integer seats;
        CarFeatures carFeatures;
        List<Integer> photoIds;
        String youTubeVideoKey;
        String vin;
    }
}
