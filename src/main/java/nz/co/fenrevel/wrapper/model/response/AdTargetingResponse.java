/*
 * Takes an ad unit path, a targeting map and an altCat list, and flattens them into a map from
 * each key to a list of strings for parcelling. writeToParcel computes the flat map on first use
 * and keeps it. The Parcel constructor restores the path, altCat and the flat map but not the raw
 * targeting map, so a restored object writes the same flattened map again.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.wrapper.model.RootModel;

public class AdTargetingResponse extends RootModel implements Parcelable {

    private String adUnitPath;
	private Map<String, Object> targeting;
    private List<String> altCat;
    private Map<String, List<String>> targetingParameters;

    public AdTargetingResponse() {}

    private static Map<String, List<String>> convertTargetingParameters(
        Map<String, Object> targeting,
        List<String> altCat)
    {
        // For example, targeting {pos:top, KeyValuePairs:[{Key:k1,Value:v1},{Key:k2,Value:[a,b]}]}
        // with altCat [x] gives {pos:[top], k1:[v1], k2:[a,b], altcat:[x]}. A KeyValuePairs value
        // that is not a list is kept under that key like any other entry.
        Map<String, List<String>> targetingParameters = new HashMap<>();
        if (targeting != null) {
            for (Map.Entry<String, Object> entry : targeting.entrySet()) {
                // special case to handle the weird key-value pairs sub element, e.g.:
                //
                // "KeyValuePairs": [
                //     {
                //         "Key": "keyname1",
                //         "Value": "keyvalue1"
                //     },
                //     {
                //         "Key": "keyname2",
                //         "Value": [
                //             "keyvalue2",
                //             "keyvalue2_2"
                //         ]
                //     }
                // ]
                //
                if ("KeyValuePairs".equals(entry.getKey()) && entry.getValue() instanceof List) {
                    addTargetingParametersFromKeyValuePairs(
                        targetingParameters,
                        (List) entry.getValue()
                    );
                }
                else {
                    addTargetingParameter(targetingParameters, entry.getKey(), entry.getValue());
                }
            }
        }

        // altcat is put last, so it replaces any altcat key taken from targeting.
        if (altCat != null) {
            addTargetingParameter(targetingParameters, "altcat", altCat);
        }
        return targetingParameters;
    }

    private static void addTargetingParametersFromKeyValuePairs(
        Map<String, List<String>> targetingParameters,
        List keyValuePairs
    ) {
        // Items that are not maps, or whose Key is not a String, are skipped, and a duplicate key
        // keeps the last value seen.
        for (Object pair : keyValuePairs) {
            if (pair instanceof Map<?, ?>) {
                Object key = ((Map) pair).get("Key");
                if (key instanceof String) {
                    addTargetingParameter(targetingParameters, (String) key, ((Map) pair).get("Value"));
                }
            }
        }
    }

	private static void addTargetingParameter(Map<String, List<String>> targetingParameters,
                                       String key,
                                       Object valueObject)
    {
        // Nulls inside a list are dropped and a null value yields an empty list, so every key maps
        // to a non-null list.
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

    protected AdTargetingResponse(Parcel in) {
        // The read order must match writeToParcel exactly: path, altCat, count, then each key with
        // its list.
        adUnitPath = in.readString();
        altCat = in.createStringArrayList();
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
        dest.writeString(adUnitPath);
        // altCat is written as its own list and, once converted, also appears under the altcat
        // key.
        dest.writeStringList(altCat);

	    // The converted map is kept in the field, so later edits to targeting or altCat do not
	    // reach the parcel.
	    if (targetingParameters == null) {
	        targetingParameters = convertTargetingParameters(targeting, altCat);
        }
        dest.writeInt(targetingParameters != null ? targetingParameters.size() : 0);
		for (Map.Entry<String, List<String>> entry : targetingParameters.entrySet()) {
		    dest.writeString(entry.getKey());
		    dest.writeStringList(entry.getValue());
        }
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AdTargetingResponse> CREATOR = new Creator<AdTargetingResponse>() {
		@Override
		public AdTargetingResponse createFromParcel(Parcel in) {
			return new AdTargetingResponse(in);
		}

		@Override
		public AdTargetingResponse[] newArray(int size) {
			return new AdTargetingResponse[size];
		}
	};

}
