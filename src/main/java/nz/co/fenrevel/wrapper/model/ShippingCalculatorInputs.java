/*
 * Holds a fixed set of inputs for a shipping calculation: parcel shape and dimensions, signature
 * and rural flags, a pickup locality id and three numeric option codes. Every value is set once in
 * the constructor and only read back through getters, so a changed input needs a new instance. It
 * is parcelled through PaperParcelShippingCalculatorInputs.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class ShippingCalculatorInputs implements Parcelable {
	public static final Creator<ShippingCalculatorInputs> CREATOR = PaperParcelShippingCalculatorInputs.CREATOR;

	private final boolean isBoxType;
	private final double width;
	private final double height;
	private final double depth;
	private final boolean isSignatureRequired;
	private final long pickupLocalityId;
	private final boolean isRural;

	/**
	 * The option codes are plain longs, and nothing in this class limits their range.
	 */
	private final long packagingOption;
	private final long weightOption;
	private final long filterOption;

	/**
	 * Arguments are positional and unchecked. Width, height and depth are adjacent doubles, and
	 * the three option codes are adjacent longs, so swapping two of them still compiles but stores
	 * the wrong values. Zero or negative sizes are kept as given.
	 */
	public ShippingCalculatorInputs(boolean isBoxType,
	                                double width,
	                                double height,
	                                double depth,
	                                boolean isSignatureRequired,
	                                long pickupLocalityId,
	                                boolean isRural,
	                                long packagingOption,
	                                long weightOption,
	                                long filterOption) {
		this.isBoxType = isBoxType;
		this.width = width;
		this.height = height;
		this.depth = depth;
		this.isSignatureRequired = isSignatureRequired;
		this.pickupLocalityId = pickupLocalityId;
		this.isRural = isRural;
		this.packagingOption = packagingOption;
		this.weightOption = weightOption;
		this.filterOption = filterOption;
	}

	public boolean isBoxType() {
		return isBoxType;
	}

	public double getWidth() {
		return width;
	}

	public double getHeight() {
		return height;
	}

	public double getDepth() {
		return depth;
	}

	public boolean isSignatureRequired() {
		return isSignatureRequired;
	}

	public long getPickupLocalityId() {
		return pickupLocalityId;
	}

	public boolean isRural() {
		return isRural;
	}

	public long getPackagingOption() {
		return packagingOption;
	}

	public long getWeightOption() {
		return weightOption;
	}

	public long getFilterOption() {
		return filterOption;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelShippingCalculatorInputs.writeToParcel(this, dest, flags);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
