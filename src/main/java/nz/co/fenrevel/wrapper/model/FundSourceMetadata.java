/*
 * Holds descriptive data for one kind of funding source: a name, a logo, prefix strings, nested
 * integer groupings, a validation algorithm and a security code length. The class only stores
 * these values; it never matches prefixes, groups digits or runs a validation itself. toString
 * gives a one-line summary. The nested AccountValidationAlgorithm enum turns a JSON integer into a
 * constant, with UNKNOWN as the fallback, and parcelling goes through
 * PaperParcelFundSourceMetadata.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;

import java.util.List;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings("unused")
public class FundSourceMetadata implements Parcelable {

    private String name;

    private String logo;

    /**
     * There is no default list, so getPrefixes returns null until a list is set.
     */
    private List<String> prefixes;

    /**
     * Each inner list is one grouping of integers. The nesting is kept exactly as given, and
     * neither level is checked for null or emptiness.
     */
    private List<List<Integer>> digitGroupings;

    private AccountValidationAlgorithm validationAlgorithm;

    /**
     * Starts at 0 until set, and no range is enforced.
     */
    private int securityCodeLength;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public List<String> getPrefixes() {
        return prefixes;
    }

    public void setPrefixes(List<String> prefixes) {
        this.prefixes = prefixes;
    }

    public List<List<Integer>> getDigitGroupings() {
        return digitGroupings;
    }

    public void setDigitGroupings(List<List<Integer>> digitGroupings) {
        this.digitGroupings = digitGroupings;
    }

    public AccountValidationAlgorithm getValidationAlgorithm() {
        return validationAlgorithm;
    }

    public void setValidationAlgorithm(AccountValidationAlgorithm validationAlgorithm) {
        this.validationAlgorithm = validationAlgorithm;
    }

    public int getSecurityCodeLength() {
        return securityCodeLength;
    }

    public void setSecurityCodeLength(int securityCodeLength) {
        this.securityCodeLength = securityCodeLength;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on the lists, so prefixes holding "4" and "5" print as [4,
        // 5], and a null list prints as null.
        return "Action{"
                + "name=" + name
                + ", logo='" + logo + '\''
                + ", prefixes=" + prefixes
                + ", digitGroupings='" + digitGroupings + '\''
                + ", validationAlgorithm=" + validationAlgorithm
                + ", securityCodeLength=" + securityCodeLength
                + '}';
    }

    public static final Creator<FundSourceMetadata> CREATOR = PaperParcelFundSourceMetadata.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelFundSourceMetadata.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public enum AccountValidationAlgorithm {
        UNKNOWN(-1),
        NONE(0),
        LUHN_ALGORITHM(1),
        NZ_BANK_ACCOUNT(2);

        private final int intValue;

        AccountValidationAlgorithm(int intValue) {
            this.intValue = intValue;
        }

        @JsonCreator
        public static AccountValidationAlgorithm fromInt(int x) {
            for (AccountValidationAlgorithm accountValidationAlgorithm : AccountValidationAlgorithm.values()) {
                if (accountValidationAlgorithm.intValue == x) {
                    return accountValidationAlgorithm;
                }
            }

            return UNKNOWN;
        }
    }
}
