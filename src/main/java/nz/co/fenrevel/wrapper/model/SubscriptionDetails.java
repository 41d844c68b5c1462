package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import paperparcel.PaperParcel;

/**
 * Provides detail about the current Trade Me subscription status.
 */
@PaperParcel
public final class SubscriptionDetails implements Parcelable {
   public static final Creator<SubscriptionDetails> CREATOR = PaperParcelSubscriptionDetails.CREATOR;

	private final int id;
	private final int status;
	private final Date subscribedAt;
	private final Date expiresAt;
	private final LoyaltyProduct loyaltyProduct;

	/**
	 * Jackson uses this constructor and maps the capitalised keys, so "Product" fills
	 * loyaltyProduct. A missing key leaves an int at 0 or a reference null. The constructor is
	 * package-private.
	 */
	@JsonCreator
	SubscriptionDetails(
			@JsonProperty("Id") int id,
			@JsonProperty("Status") int status,
			@JsonProperty("SubscribedAt") Date subscribedAt,
			@JsonProperty("ExpiresAt") Date expiresAt,
			@JsonProperty("Product") LoyaltyProduct loyaltyProduct
	) {
		this.id = id;
		this.status = status;
		this.subscribedAt = subscribedAt;
		this.expiresAt = expiresAt;
		this.loyaltyProduct = loyaltyProduct;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		PaperParcelSubscriptionDetails.writeToParcel(this, dest, flags);
	}

	/**
	 * Identifies the subscription.
	 */
	public int getId() {
		return id;
	}

	/**
	 * Indicates the {@link Status status} of the subscription.
	 */
	@Status
	public int getStatus() {
		return status;
	}

	/**
	 * Indicates the date and time that the subscription was created.
	 */
	public Date getSubscribedAt() {
		// Returns the stored Date, not a copy, so a caller's setTime changes this instance despite
		// its final fields.
		return subscribedAt;
	}

	/**
	 * Indicates the date and time that the subscription expires
	 */
	public Date getExpiresAt() {
		return expiresAt;
	}

	/**
	 * Identifies the loyalty product to which this subscription is linked.
	 */
	public LoyaltyProduct getLoyaltyProduct() {
		return loyaltyProduct;
	}

	/**
	 * SOURCE retention: the compiler drops this annotation, so only tools that read source see it.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Status {
	}

   @Override
   public int describeContents() {
      return 0;
   }

}
