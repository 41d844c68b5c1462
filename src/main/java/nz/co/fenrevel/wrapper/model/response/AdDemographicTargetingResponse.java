/*
 * Turns the JSON Targeting list of Key and Value maps into a map from each key to a list of
 * strings, and parcels that map. Jackson supplies the raw list through the constructor.
 * writeToParcel converts it on first use and keeps the result, and the Parcel constructor rebuilds
 * only the converted map, so the raw list does not survive parcelling.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.RootModel;

public class AdDemographicTargetingResponse extends RootModel implements Parcelable {

	private List<Map<String, Object>> targeting;
	private Map<String, List<String>> targetingParameters;

	@JsonCreator
	public AdDemographicTargetingResponse(
			@JsonProperty("Targeting") List<Map<String, Object>> targeting) {
		this.targeting = targeting;
	}

	/**
	 * Returns an empty map rather than null when the list is null, so writeToParcel can always
	 * call size().
	 */
	private static Map<String, List<String>> convertTargetingParameters(
			List<Map<String, Object>> targeting) {
		Map<String, List<String>> targetingParameters = new HashMap<>();
		if (targeting != null) {
			addTargetingParametersFromKeyValuePairs(targetingParameters, targeting);
		}
		return targetingParameters;
	}

	private static void addTargetingParametersFromKeyValuePairs(
        Map<String, List<String>> targetingParameters,
        List<Map<String, Object>> keyValuePairs
    ) {
        // Entries whose Key is missing or is not a String are skipped, and a later entry with the
        // same key replaces an earlier one. For example, [{Key:k1,Value:v1},{Key:k2,Value:[a,b]}]
        // gives {k1:[v1], k2:[a,b]}.
        for (Map<String, Object> pair : keyValuePairs) {
            Object key = pair.get("Key");
            if (key instanceof String) {
                addTargetingParameter(targetingParameters, (String) key, pair.get("Value"));
            }
        }
    }

	private static void addTargetingParameter(Map<String, List<String>> targetingParameters,
                                              String key,
                                              Object valueObject)
    {
        // A list value keeps its non-null items as strings. Any other non-null value becomes a
        // one-item list, and a null value gives an empty list, so a number 5 becomes ["5"].
        List<String> valueList = new ArrayList<>();
        if (valueObject instanceof List<?>) {
            List<?> keyValues = (List<?>) valueObject;
            for (Object keyValue : keyValues) {
                if (keyValue != null) {
                    valueList.add(keyValue.toString());
                }
            }
        } else if (valueObject != null) {
            valueList.add(valueObject.toString());
        }
        targetingParameters.put(key, valueList);
    }

	/*
	 Parcelable
	 */

	protected AdDemographicTargetingResponse(Parcel in) {
		// Reads in the order writeToParcel wrote: a count, then the key and its string list for
		// each entry.
		int parameterCount = in.readInt();
		targetingParameters = new HashMap<>();
		for (int i = 0; i < parameterCount; ++i) {
			String key = in.readString();
			ArrayList<String> values = new ArrayList<>();
			in.readStringList(values);
			targetingParameters.put(key, values);
		}
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The conversion runs only while the field is null, and its result is reused on later
		// writes, so changes to targeting after the first write are not parcelled.
		if (targetingParameters == null) {
			targetingParameters = convertTargetingParameters(targeting);
		}

		dest.writeInt(targetingParameters.size());
		for (Map.Entry<String, List<String>> entry : targetingParameters.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeStringList(entry.getValue());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Parcelable.Creator<AdDemographicTargetingResponse> CREATOR = new Creator<AdDemographicTargetingResponse>() {
		@Override
		public AdDemographicTargetingResponse createFromParcel(Parcel in) {
			return new AdDemographicTargetingResponse(in);
		}

		@Override
		public AdDemographicTargetingResponse[] newArray(int size) {
			return new AdDemographicTargetingResponse[size];
		}
	};

}
