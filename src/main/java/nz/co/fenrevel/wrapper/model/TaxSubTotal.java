/*
 * Immutable per-tax subtotal that pairs a tax type, country and name with a subtotal amount and a
 * flat rate. Jackson builds it through the annotated constructor, and PaperParcelTaxSubTotal
 * handles parcelling.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

public class TaxSubTotal implements Parcelable {

	public static final Parcelable.Creator<TaxSubTotal> CREATOR = PaperParcelTaxSubTotal.CREATOR;

	private final TaxType type;
	private final String country;
	private final String name;
	private final double subTotal;
	private final double flatRate;

	/**
	 * Parameter names must match the capitalised JSON keys. The Type value goes through
	 * TaxType.fromInt, so codes other than 1 and 2 arrive as OTHER.
	 */
	@JsonCreator
	public TaxSubTotal(
			@JsonProperty("Type") TaxType type,
			@JsonProperty("Country") String country,
			@JsonProperty("Name") String name,
			@JsonProperty("SubTotal") double subTotal,
			@JsonProperty("FlatRate") double flatRate)
	{
		this.type = type;
		this.country = country;
		this.name = name;
		this.subTotal = subTotal;
		this.flatRate = flatRate;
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

	public double getSubTotal() {
		return subTotal;
	}

	public double getFlatRate() {
		return flatRate;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {

		PaperParcelTaxSubTotal.writeToParcel(this, out, flags);
	}
}
