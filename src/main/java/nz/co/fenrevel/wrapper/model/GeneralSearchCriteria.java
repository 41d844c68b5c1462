/*
 * Carries a category string and a nullable Integer member as public fields, parcelled through
 * PaperParcelGeneralSearchCriteria, plus an inner Builder that holds fields of the same names and
 * types.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

/**
 * Criteria used to perform a generic item search.
 */
@PaperParcel
@SuppressWarnings("unused")
public class GeneralSearchCriteria implements Parcelable {

    public String category;
    /**
     * Boxed, so it can hold null; unboxing a null value into an int throws NullPointerException.
     */
    public Integer member;

    public static final Creator<GeneralSearchCriteria> CREATOR = PaperParcelGeneralSearchCriteria.CREATOR;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelGeneralSearchCriteria.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * {@code GeneralSearchCriteria} builder static inner class.
     */
    public static final class Builder {
        private String category;
        private Integer member;

        public Builder() {
        }
        
    }
}
