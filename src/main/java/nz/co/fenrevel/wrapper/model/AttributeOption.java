/*
 * Models one selectable option of a search attribute. Jackson builds it from JSON through the
 * annotated constructor, and it then travels between components as a Parcelable through
 * PaperParcelAttributeOption.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

/**
 * One option of a search attribute: the value sent to the API, the text shown for it, and how
 * many results it has.
 */
@PaperParcel
public class AttributeOption implements Parcelable {
    public static final Creator<AttributeOption> CREATOR = PaperParcelAttributeOption.CREATOR;

    private String value;
    private String display;
    private int count;

    /**
     * Jackson reads the capitalised keys Value and Display into this constructor. count is not an
     * argument, so it stays 0 until setCount is called. This is the only constructor, so every
     * instance needs both strings, either of which may be null.
     */
    @JsonCreator
    public AttributeOption(@JsonProperty("Value") String value, @JsonProperty("Display") String display) {
        this.value = value;
        this.display = display;
    }

    public String getValue() {
        return value;
    }
    public void setValue(String value) {
        this.value = value;
    }
    public String getDisplay() {
        return display;
    }
    public void setDisplay(String display) {
        this.display = display;
    }
    public int getCount() {
        return count;
    }
    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelAttributeOption.writeToParcel(this, dest, flags);
    }
}
