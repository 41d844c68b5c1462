/*
 * Immutable tax line for a member, built by Jackson through the annotated constructor from the
 * JSON keys Type, Country, Name, FlatRate, TaxAmount, Description and IsApplied, and parcelled
 * through PaperParcelTaxInfo.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TaxInfo implements Parcelable {

	public static final Parcelable.Creator<TaxInfo> CREATOR = PaperParcelTaxInfo.CREATOR;

	private final TaxType type;
	private final String country;
	private final String name;
	private final double flatRate;
	private final double taxAmount;
	private final String description;
	private final boolean applied;

	/**
	 * Jackson supplies every field here. The Type number is turned into a TaxType by
	 * TaxType.fromInt, so an unrecognised number becomes OTHER instead of failing.
	 */
	@JsonCreator
	public TaxInfo(
			@JsonProperty("Type") TaxType type,
			@JsonProperty("Country") String country,
			@JsonProperty("Name") String name,
			@JsonProperty("FlatRate") double flatRate,
			@JsonProperty("TaxAmount") double taxAmount,
			@JsonProperty("Description") String description,
			@JsonProperty("IsApplied") boolean applied) {
		this.type = type;
		this.country = country;
		this.name = name;
		this.flatRate = flatRate;
		this.taxAmount = taxAmount;
		this.description = description;
		this.applied = applied;
	}

	public TaxType getType() {
		return type;
	}

	public String getCountry() {
		return country;
	}

	public String getName() {
		return name;
	}

	public double getFlatRate() {
		return flatRate;
	}

	public double getTaxAmount() {
		return taxAmount;
	}

	public String getDescription() {
		return description;
	}

	public boolean isApplied() {
		return applied;
	}

	/**
	 * Returns 0 because nothing parcelled here is a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		PaperParcelTaxInfo.writeToParcel(this, out, flags);
	}
}
