/*
 * Ad data sharing preference state: two flags and a token, each with a setter. Parcelling is
 * delegated to the generated PaperParcelAdDataSharingPreferencesResponse through CREATOR and
 * writeToParcel.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.RootModel;
import paperparcel.PaperParcel;

@PaperParcel
public class AdDataSharingPreferencesResponse extends RootModel implements Parcelable {

    public static final Creator<AdDataSharingPreferencesResponse> CREATOR = PaperParcelAdDataSharingPreferencesResponse.CREATOR;
    /**
     * Both flags start false until they are set.
     */
    private boolean optedInByDefault;
    private boolean allowDataSharing;
    private String token;

    /**
     * The boolean accessors drop the get and is prefixes, so each one reads like the field name
     * itself.
     */
    public boolean optedInByDefault() {
        return optedInByDefault;
    }

    public void setOptedInByDefault(boolean optedInByDefault) {
        this.optedInByDefault = optedInByDefault;
    }

    public boolean allowDataSharing() {
        return allowDataSharing;
    }

    public void setAllowDataSharing(boolean allowDataSharing) {
        this.allowDataSharing = allowDataSharing;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAdDataSharingPreferencesResponse.writeToParcel(this, dest, flags);
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
