/*
 * Holds one body-style choice, pairing a CarBodyStyle value with its display text, and can be
 * passed across Android processes or bundles as a Parcelable. Writing and reading both go through
 * PaperParcelCarBodyStyleOption, so the two directions share one field order.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle;

public final class CarBodyStyleOption implements Parcelable {
    /**
     * Reading a parcel through this creator yields a new CarBodyStyleOption built from the value
     * and display fields.
     */
    public static final Creator<CarBodyStyleOption> CREATOR = PaperParcelCarBodyStyleOption.CREATOR;

    CarBodyStyle value;
    String display;

    public CarBodyStyleOption() {}
    public CarBodyStyleOption(CarBodyStyle value, String display) {
        this.value = value;
        this.display = display;
    }

    @Override public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CarBodyStyleOption)) return false;
        CarBodyStyleOption other = (CarBodyStyleOption) obj;
        return (this.value == null ? other.value == null : this.value.equals(other.value))
                && (this.display == null ? other.display == null : this.display.equals(other.display));
    }

    @Override public int hashCode() {
        int result = 1;
        // With both fields null the hash is 1*37 = 37, then 37*37 = 1369; both fields feed equals
        // and hashCode alike, so equal options hash alike.
        result = result * 37 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 37 + (this.display != null ? this.display.hashCode() : 0);
        return result;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCarBodyStyleOption.writeToParcel(this, dest, flags);
    }

    @Override public int describeContents() {
        return 0;
    }
}
