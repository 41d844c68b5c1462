/*
 * Holds a pair of a key and a list of strings, set once in the constructor, and is parcelled by
 * the generated PaperParcelKeyValuePairItem.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.PaperParcel;

/**
 * A key with its list of values.
 */
@PaperParcel
public class KeyValuePairItem implements Parcelable {
    public static final Creator<KeyValuePairItem> CREATOR = PaperParcelKeyValuePairItem.CREATOR;

    private final String key;
    private final List<String> value;

    /**
     * Stores the list reference as passed, without copying. The final fields only pin the
     * reference, so later changes to the caller's list show through getValue.
     */
    public KeyValuePairItem(String key, List<String> value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public List<String> getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelKeyValuePairItem.writeToParcel(this, dest, flags);
    }
}
