/*
 * Holds the metadata for a car's number plate as a parcelable pair: the plate text field and a
 * hidden flag. Parcel writing and reading go through PaperParcel, and equals and hashCode cover
 * both fields.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.MetadataBase;
import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.fields.StringFieldMetadata;
import paperparcel.PaperParcel;

@PaperParcel
public final class NumberPlateMetadata extends MetadataBase implements Parcelable  {

	public static final Parcelable.Creator<NumberPlateMetadata> CREATOR = PaperParcelNumberPlateMetadata.CREATOR;

	StringFieldMetadata numberPlate;
	/**
	 * Typed only as the base metadata class, so it carries no value-specific metadata beyond
	 * MetadataBase.
	 */
	MetadataBase hidden;

	@Override public void writeToParcel(Parcel dest, int flags) {
		PaperParcelNumberPlateMetadata.writeToParcel(this, dest, flags);
	}

	@Override public int describeContents() {
		return 0;
	}

	public NumberPlateMetadata() {
	}

	public NumberPlateMetadata(StringFieldMetadata numberPlate, MetadataBase hidden) {
		this.numberPlate = numberPlate;
		this.hidden = hidden;
	}

	/** {@inheritDoc} */
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof NumberPlateMetadata)) return false;
		NumberPlateMetadata that = (NumberPlateMetadata) obj;

		// Objects.equals counts two nulls as a match, so two empty instances compare equal.
		return Objects.equals(numberPlate, that.numberPlate)
             && Objects.equals(hidden, that.hidden);

	}

	/** {@inheritDoc} */
	@Override public int hashCode() {
		int result = super.hashCode();
		// With a base hash h, a plate hash of 3 and a null hidden field, the result is
		// 37*(37*h+3)+0 = 1369h+111.
		result = 37 * result + (numberPlate == null ? 0 : numberPlate.hashCode());
		result = 37 * result + (hidden == null ? 0 : hidden.hashCode());
		return result;
	}
}
