/*
 * Holds the finance figures shown on a car listing as boxed fields, each of which may be null,
 * with plain getters and setters. It becomes Parcelable by handing both directions to
 * PaperParcelConsumerFinance. Writing goes through writeToParcel into that helper. Reading goes
 * through CREATOR, which is the helper's creator, so the helper alone fixes the byte order.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.FinanceTerm;
import nz.co.fenrevel.wrapper.model.RootModel;

/**
 * <p>
 * A finance model present in car listings.
 */
public class ConsumerFinance extends RootModel implements Parcelable {

    /**
     * Android looks up this public static field to rebuild instances. The helper's creator starts
     * from the no-argument constructor and fills every field through the setters below, so those
     * setters must stay public.
     */
    public static final Parcelable.Creator<ConsumerFinance> CREATOR =
            PaperParcelConsumerFinance.CREATOR;

    /**
     * Every field is a boxed or reference type, so null can stand for a value the response left
     * out. The parcel helper writes each boxed value through writeNullable so that null survives a
     * parcel round trip.
     */
    private Double vehicleCost;
    private Integer depositPayment;
    private Integer weeklyPayment;
    private FinanceTerm term;
    private Double interestRate;
    private Double establishmentFee;
    private Double monthlyFee;
    private Integer totalPayment;
    private Integer financePayment;
    /**
     * The parcel helper reads this through isPersonalised() and restores it through
     * setPersonalised(), not through a get/set pair named after the field.
     */
    private Boolean isPersonalised;
    private String applicationFormUri;
    private String termsAndFeesUrl;
    private Double ppsrFee;

    public Double getVehicleCost() {
        return vehicleCost;
    }

    public void setVehicleCost(Double vehicleCost) {
        this.vehicleCost = vehicleCost;
    }

    public Integer getDepositPayment() {
        return depositPayment;
    }

    public void setDepositPayment(Integer depositPayment) {
        this.depositPayment = depositPayment;
    }

    public Integer getWeeklyPayment() {
        return weeklyPayment;
    }

    public void setWeeklyPayment(Integer weeklyPayment) {
        this.weeklyPayment = weeklyPayment;
    }

    public FinanceTerm getTerm() {
        return term;
    }

    public void setTerm(FinanceTerm term) {
        this.term = term;
    }

    public Double getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(Double interestRate) {
        this.interestRate = interestRate;
    }

    public Double getEstablishmentFee() {
        return establishmentFee;
    }

    public void setEstablishmentFee(Double establishmentFee) {
        this.establishmentFee = establishmentFee;
    }

    public Double getMonthlyFee() {
        return monthlyFee;
    }

    public void setMonthlyFee(Double monthlyFee) {
        this.monthlyFee = monthlyFee;
    }

    public Integer getTotalPayment() {
        return totalPayment;
    }

    public void setTotalPayment(Integer totalPayment) {
        this.totalPayment = totalPayment;
    }

    public Integer getFinancePayment() {
        return financePayment;
    }

    public void setFinancePayment(Integer financePayment) {
        this.financePayment = financePayment;
    }

    public Boolean isPersonalised() {
        return isPersonalised;
    }

    public void setPersonalised(Boolean personalised) {
        isPersonalised = personalised;
    }

    public String getApplicationFormUri() {
        return applicationFormUri;
    }

    public void setApplicationFormUri(String applicationFormUri) {
        this.applicationFormUri = applicationFormUri;
    }

    public String getTermsAndFeesUrl() {
        return termsAndFeesUrl;
    }

    public void setTermsAndFeesUrl(String termsAndFeesUrl) {
        this.termsAndFeesUrl = termsAndFeesUrl;
    }

    public Double getPpsrFee() {
        return ppsrFee;
    }

    public void setPpsrFee(Double ppsrFee) {
        this.ppsrFee = ppsrFee;
    }

    /**
     * Returning 0 reports no special contents, such as CONTENTS_FILE_DESCRIPTOR.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates the whole write to the helper, including the request, errorDescription and error
     * values from RootModel. A change to the fields here needs matching changes to both the
     * helper's write side and its read side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelConsumerFinance.writeToParcel(this, dest, flags);
    }
}
