package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * Defines a fee of a particular type (listing, success, auction end, reserve) with a certain fixed
 * minimum charge and a flat percentage charge. THe Minimum tier price is the minimum sale price the fee
 * covers.
 */
@PaperParcel
public class FeeTier implements Parcelable {
    /**
     * Parcelling is delegated to PaperParcel-generated code, so there is no hand-written field
     * order to keep in sync.
     */
    public static final Creator<FeeTier> CREATOR = PaperParcelFeeTier.CREATOR;

    /**
     * All three values are boxed Doubles that stay null until set, so unboxing an absent value
     * throws NullPointerException.
     */
    private Double minimumTierPrice;
	private Double fixedFee;
	private Double percentageFee;

	/**
	 * @return The minimum sale price this fee covers.
	 */
	public Double getMinimumTierPrice() {
		return minimumTierPrice;
	}
	public void setMinimumTierPrice(Double minimumTierPrice) {
		this.minimumTierPrice = minimumTierPrice;
	}

	/**
	 * @return The fixed fee to charge. The total fee charged is the larger of the result of
	 * applying this type of fee and the result of combining all fees.
	 */
	public Double getFixedFee() {
		return fixedFee;
	}
	public void setFixedFee(Double fixedFee) {
		this.fixedFee = fixedFee;
	}

	/**
	 * @return The percentage fee to charge. The total fee charged is the larger of the result of
	 * applying this type of fee and the result of combining all fees.
	 */
	public Double getPercentageFee() {
		return percentageFee;
	}
	public void setPercentageFee(Double percentageFee) {
		this.percentageFee = percentageFee;
	}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFeeTier.writeToParcel(this, dest, flags);
    }
}
