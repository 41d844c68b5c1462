/*
 * Holds an account member's profile as returned by the API, including identity, contact details,
 * addresses, a card summary, trading counts, feedback totals, balances and tax liabilities. Most
 * fields are protected and have no setter here. The ping summary, loyalty details, pay-now
 * balance, location and tax list are private and each has a getter and setter pair. CREATOR and
 * writeToParcel both hand parcelling to PaperParcelSummary, so the class holds no parcel code of
 * its own. The phone getter normalises its value, and toString prints a chosen subset of the
 * fields.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import nz.co.fenrevel.wrapper.model.response.MemberResponse;

/**
 * Wrapper of the <code>Summary</code> object returned from the API.
 */
public class Summary extends RootModel implements Parcelable {
	/**
	 * Compiled once and shared by every call to getMobilePhoneNumber. The pattern matches a single
	 * whitespace character such as a space or tab, and replaceAll removes each match.
	 */
	private static final Pattern WHITESPACE_PATTERN = Pattern.compile("\\s");

    /**
     * Parcelable needs this to rebuild instances from a Parcel; it comes from PaperParcelSummary,
     * the same class that writeToParcel calls.
     */
    public static final Parcelable.Creator<Summary> CREATOR = PaperParcelSummary.CREATOR;

	protected DeliveryAddress billingAddress;
	protected DeliveryAddress membershipAddress;
	protected String businessName;
	protected boolean canRemoveBids;
	protected boolean canUseShoppingCart;
	protected int creditCardExpiryMonth;
	protected int creditCardExpiryYear;
	protected String creditCardLastFourDigits;
	protected String creditCardType;
	protected String externalTrackingToken;
	protected boolean isBusiness;
	protected boolean isPayNowAccepted;
	protected boolean isTopSeller;
	protected String landlinePhoneNumber;
	protected int shoppingCartCount;
	protected int watchListCount;
	protected int wonCount;
	protected int lostCount;
	protected int soldCount;
	protected int unsoldCount;
	protected int positiveFeedback;
	protected int negativeFeedback;
	protected int totalFeedback;
	protected long memberId;
	protected String nickname;
	protected Date dateJoined;
	protected Date dateAddressVerified;
	protected boolean isAddressVerified;
	protected double balance;
	protected String firstName;
	protected String lastName;
	protected int fixedPriceOffers;
	protected String email;
	protected String mobilePhoneNumber;
	protected String closestLocality;
	protected String closestDistrict;
	protected int closestDistrictId;
	protected Gender gender;
	protected boolean isAuthenticated;
	protected String memberToken;
    protected boolean recentSearchesEnabled;
    protected boolean isInTrade;
    protected MemberResponse memberProfile;
    protected int sellingCount;

    private PingSummary pingSummary;
	private MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails;
	private double payNowBalance;
	private Location location;
	private List<TaxInfo> taxLiabilities;

	public Location getLocation() {
		return this.location;
	}

	public void setLocation(Location location) {
		this.location = location;
	}

	public long getMemberId() {
		return memberId;
	}

	public String getNickname() {
		return nickname;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getEmail() {
		return email;
	}

	/**
	 * Returns the stored number with all whitespace removed, so "12 345 678" becomes "12345678". A
	 * null number gives an empty string rather than null, so callers need no null check.
	 */
	public String getMobilePhoneNumber() {
		return mobilePhoneNumber != null
			? WHITESPACE_PATTERN.matcher(mobilePhoneNumber).replaceAll("")
			: "";
	}

	public String getExternalTrackingToken(){ return externalTrackingToken; }

	public String getMemberToken(){ return memberToken; }

	/**
	 * Returns 0 to flag that the parcelled form holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
        PaperParcelSummary.writeToParcel(this, out, flags);
	}

	@Override
	public String toString() {
		// Builds a comma-separated name=value list of counts, identity, dates, balance, email,
		// locality and a few flags; addresses, card details, phone numbers and tokens are not
		// included. Null objects print as the text null. The tax list comes last in single quotes
		// and uses the List's own toString.
		StringBuilder sb = new StringBuilder();
		String sep = ", ";
		sb.append("watchlistCount=").append(watchListCount).append(sep);
		sb.append("wonCount=").append(wonCount).append(sep);
		sb.append("lostCount=").append(lostCount).append(sep);
		sb.append("soldCount=").append(soldCount).append(sep);
		sb.append("unsoldCount=").append(unsoldCount).append(sep);
		sb.append("positiveFeedback=").append(positiveFeedback).append(sep);
		sb.append("negativeFeedback=").append(negativeFeedback).append(sep);
		sb.append("totalFeedback=").append(totalFeedback).append(sep);
		sb.append("memberId=").append(memberId).append(sep);
		sb.append("nickname=").append(nickname).append(sep);
		sb.append("dateJoined=").append(dateJoined).append(sep);
		sb.append("dateAddressVerified=").append(dateAddressVerified).append(sep);
		sb.append("isAddressVerified=").append(Boolean.toString(isAddressVerified)).append(sep);
		sb.append("balance=").append(balance).append(sep);
		sb.append("firstName=").append(firstName).append(sep);
		sb.append("lastName=").append(lastName).append(sep);
		sb.append("fixedPriceOffers=").append(fixedPriceOffers).append(sep);
		sb.append("email=").append(email).append(sep);

		sb.append("closestLocality=").append(closestLocality).append(sep);
		sb.append("closestDistrict=").append(closestDistrict).append(sep);
		sb.append("isAuthenticated=").append(Boolean.toString(isAuthenticated)).append(sep);
		sb.append("isInTrade=").append(Boolean.toString(isInTrade)).append(sep);

		sb.append("taxLiabilities='").append(taxLiabilities).append("'");

		return sb.toString();
	}

    public MemberResponse getMemberProfile() {
        return memberProfile;
    }

    public PingSummary getPingSummary() {
        return pingSummary;
    }

    public void setPingSummary(PingSummary pingSummary) {
        this.pingSummary = pingSummary;
    }

	public double getPayNowBalance() {
		return payNowBalance;
	}

	public void setPayNowBalance(double payNowBalance) {
		this.payNowBalance = payNowBalance;
	}

	public MemberLoyaltySubscriptionDetails getLoyaltySubscriptionDetails() {
		return loyaltySubscriptionDetails;
	}

	public void setLoyaltySubscriptionDetails(MemberLoyaltySubscriptionDetails loyaltySubscriptionDetails) {
		this.loyaltySubscriptionDetails = loyaltySubscriptionDetails;
	}

  	/**
  	 * Returns the field itself, which stays null until setTaxLiabilities or some other code fills
  	 * it.
  	 */
  	public List<TaxInfo> getTaxLiabilities() {
		return taxLiabilities;
	}

	public void setTaxLiabilities(List<TaxInfo> taxLiabilities) {
		this.taxLiabilities = taxLiabilities;
	}
}
