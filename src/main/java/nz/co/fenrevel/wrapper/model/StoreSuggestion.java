/*
 * A mutable bean for one suggested store: member id, name, path, description and logo location.
 * Parcelling is delegated to the PaperParcelStoreSuggestion helper, through writeToParcel for
 * writing and through CREATOR for reading.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * A store suggested for a search.
 */
@PaperParcel
public class StoreSuggestion implements Parcelable {
    public static final Creator<StoreSuggestion> CREATOR = PaperParcelStoreSuggestion.CREATOR;

    /**
     * An int, so it holds member ids up to 2,147,483,647. It is 0 until set.
     */
    private int memberId;
    private String storeName;
    private String storePath;
    private String description;
    /**
     * Kept as a plain String; it is not parsed or checked as a URI here.
     */
    private String logoImageUri;

    public int getMemberId() {
        return memberId;
    }
    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }
    public String getStoreName() {
        return storeName;
    }
    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
    public String getStorePath() {
        return storePath;
    }
    public void setStorePath(String storePath) {
        this.storePath = storePath;
    }
    public String getDescription() {
        return description;
    }
    public void setDescription(String description) {
        this.description = description;
    }
    public String getLogoImageUri() {
        return logoImageUri;
    }
    public void setLogoImageUri(String logoImageUri) {
        this.logoImageUri = logoImageUri;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelStoreSuggestion.writeToParcel(this, dest, flags);
    }
}
