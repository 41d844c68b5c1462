/*
 * Holds one MetadataBase entry per car feature, mirroring the ten fields of CarFeatures, and is
 * itself a MetadataBase. Equality compares the ten feature entries, and the hash combines the
 * inherited MetadataBase hash with each entry in the same order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.listing.car;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;

public final class CarFeaturesMetadata extends MetadataBase {

    /**
     * Entries follow the same order as the fields of CarFeatures.
     */
    MetadataBase absBrakes;
    MetadataBase airConditioning;
    MetadataBase alarm;
    MetadataBase alloyWheels;
    MetadataBase centralLocking;
    MetadataBase driverAirbag;
    MetadataBase passengerAirbag;
    MetadataBase powerSteering;
    MetadataBase sunroof;
    MetadataBase towbar;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CarFeaturesMetadata)) {
            return false;
        }
        CarFeaturesMetadata carFeaturesMetadata = (CarFeaturesMetadata) o;
        // Each of the ten entries goes through Objects.equals, so a null entry matches only
        // another null, and the && chain stops at the first difference.
        return Objects.equals(absBrakes, carFeaturesMetadata.absBrakes) &&
                Objects.equals(airConditioning, carFeaturesMetadata.airConditioning) &&
                Objects.equals(alarm, carFeaturesMetadata.alarm) &&
                Objects.equals(alloyWheels, carFeaturesMetadata.alloyWheels) &&
                Objects.equals(centralLocking, carFeaturesMetadata.centralLocking) &&
                Objects.equals(driverAirbag, carFeaturesMetadata.driverAirbag) &&
                Objects.equals(passengerAirbag, carFeaturesMetadata.passengerAirbag) &&
                Objects.equals(powerSteering, carFeaturesMetadata.powerSteering) &&
                Objects.equals(sunroof, carFeaturesMetadata.sunroof) &&
                Objects.equals(towbar, carFeaturesMetadata.towbar);
    }

    @Override
    public int hashCode() {
        // Seeds from super.hashCode(), then folds in each feature entry with multiplier 37, using
        // 0 for null. If the seed is s and only towbar is set with hash h, the result is s*37^10 +
        // h, wrapping in int arithmetic.
        int result = super.hashCode();
        result = 37 * result + (absBrakes != null ? absBrakes.hashCode() : 0);
        result = 37 * result + (airConditioning != null ? airConditioning.hashCode() : 0);
        result = 37 * result + (alarm != null ? alarm.hashCode() : 0);
        result = 37 * result + (alloyWheels != null ? alloyWheels.hashCode() : 0);
        result = 37 * result + (centralLocking != null ? centralLocking.hashCode() : 0);
        result = 37 * result + (driverAirbag != null ? driverAirbag.hashCode() : 0);
        result = 37 * result + (passengerAirbag != null ? passengerAirbag.hashCode() : 0);
        result = 37 * result + (powerSteering != null ? powerSteering.hashCode() : 0);
        result = 37 * result + (sunroof != null ? sunroof.hashCode() : 0);
        result = 37 * result + (towbar != null ? towbar.hashCode() : 0);
        return result;
    }
}
