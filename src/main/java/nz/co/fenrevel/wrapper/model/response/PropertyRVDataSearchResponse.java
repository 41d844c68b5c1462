/*
 * Wraps the list of PropertyRVData results from a search so it can be read from JSON and passed
 * between Android components as a Parcelable. Parceling is handed to
 * PaperParcelPropertyRVDataSearchResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyRVData;
import paperparcel.PaperParcel;

/**
 * Represents the response from a PropertyRVData search request
 */
@PaperParcel
public class PropertyRVDataSearchResponse implements Parcelable {

    /**
     * The field, getter and setter all carry the key "Results", so both reading and writing JSON
     * use that key for this list.
     */
    @JsonProperty("Results")
    private List<PropertyRVData> propertyRVDatas;

    @JsonProperty("Results")
    public List<PropertyRVData> getPropertyRVDatas() {
        return propertyRVDatas;
    }

    @JsonProperty("Results")
    public void setPropertyRVDatas(List<PropertyRVData> propertyRVDatas) {
        this.propertyRVDatas = propertyRVDatas;
    }

    public static final Creator<PropertyRVDataSearchResponse> CREATOR = PaperParcelPropertyRVDataSearchResponse.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelPropertyRVDataSearchResponse.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
