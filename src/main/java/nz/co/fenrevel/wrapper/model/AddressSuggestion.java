/*
 * Pairs an address ID with its full address text. equals and hashCode use only addressId, so sets
 * and maps treat suggestions with the same ID as one entry whatever their text. Parcel writing and
 * the CREATOR delegate to PaperParcelAddressSuggestion.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AddressSuggestion implements Parcelable{

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddressSuggestion addressSuggestion = (AddressSuggestion) o;

        // Two null IDs count as equal. For example, ("A1", "1 Main St") equals ("A1", "1 Main
        // Street") because only the IDs are compared.
        return addressId != null ? addressId.equals(addressSuggestion.addressId) : addressSuggestion.addressId == null;

    }

    @Override
    public int hashCode() {
        // Returns 0 for a null ID, which keeps it consistent with equals treating null IDs as
        // equal.
        return addressId != null ? addressId.hashCode() : 0;
    }

    private String addressId;
    private String fullAddress;

    public AddressSuggestion(String addressId, String fullAddress) {
        this.addressId = addressId;
        this.fullAddress = fullAddress;
    }

    /**
     * Leaves both fields null, so equals and hashCode fall into their null-ID branches.
     */
    public AddressSuggestion() {
    }

    public String getAddressId() {
        return addressId;
    }

    /**
     * addressId feeds hashCode, so changing it while the object is in a HashSet or is a HashMap
     * key leaves it filed under its old hash.
     */
    public void setAddressId(String addressId) {
        this.addressId = addressId;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public void setFullAddress(String fullAddress) {
        this.fullAddress = fullAddress;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAddressSuggestion.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AddressSuggestion> CREATOR = PaperParcelAddressSuggestion.CREATOR;

}
