/*
 * Describes one shipping option: company name, price, rate label, whether the address is urban or
 * rural, and whether a signature on delivery applies. The nested enum lets Jackson turn an integer
 * into an address type, falling back to UNKNOWN. The bean is parcelled through
 * PaperParcelShippingRate.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import paperparcel.PaperParcel;

@PaperParcel
public class ShippingRate implements Parcelable {
   public static final Creator<ShippingRate> CREATOR = PaperParcelShippingRate.CREATOR;

	private String companyName;
	private double price;
	private String rateLabel;
	private CourierAddressType courierAddressType;
	private boolean signatureOnDelivery;

	public ShippingRate() {
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getRateLabel() {
		return rateLabel;
	}

	public void setRateLabel(String rateLabel) {
		this.rateLabel = rateLabel;
	}

	public CourierAddressType getCourierAddressType() {
		return courierAddressType;
	}

	public void setCourierAddressType(CourierAddressType courierAddressType) {
		this.courierAddressType = courierAddressType;
	}

	public boolean isSignatureOnDelivery() {
		return signatureOnDelivery;
	}

	public void setSignatureOnDelivery(boolean signatureOnDelivery) {
		this.signatureOnDelivery = signatureOnDelivery;
	}

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      PaperParcelShippingRate.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

	public enum CourierAddressType {
		UNKNOWN(-1),
		URBAN(0),
		RURAL(1);

		int intValue;

		CourierAddressType(int value) {
			this.intValue = value;
		}

		/**
		 * Jackson calls this with the raw integer. It scans values() in declaration order and
		 * returns the first constant whose intValue matches, so 1 gives RURAL. Any unmatched
		 * number, such as 7, gives UNKNOWN, and -1 also gives UNKNOWN through its own match.
		 */
		@JsonCreator
		public static CourierAddressType fromInt(int value) {
			for (CourierAddressType status : CourierAddressType.values()) {
				if (status.intValue == value) {
					return status;
				}
			}

			return UNKNOWN;
		}
	}


}
