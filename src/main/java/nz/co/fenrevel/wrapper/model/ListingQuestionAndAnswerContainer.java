/*
 * Specialises CollectionContainer to ListingQuestionAndAnswer elements and supplies the Creator
 * that Android needs to rebuild it from a Parcel.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;

/**
 * A page of the questions asked on a listing, with their answers.
 */
public class ListingQuestionAndAnswerContainer extends CollectionContainer<ListingQuestionAndAnswer> {

    public ListingQuestionAndAnswerContainer() {
    }

    /**
     * Adds no fields, so the parcel is handed whole to the superclass constructor.
     */
    protected ListingQuestionAndAnswerContainer(Parcel in) {
        super(in);
    }

    public static final Creator<ListingQuestionAndAnswerContainer> CREATOR = new Creator<ListingQuestionAndAnswerContainer>() {
        @Override public ListingQuestionAndAnswerContainer createFromParcel(Parcel source) {
            return new ListingQuestionAndAnswerContainer(source);
        }

        // Returns an array of nulls of the given size, as the Creator contract requires.
        @Override public ListingQuestionAndAnswerContainer[] newArray(int size) {
            return new ListingQuestionAndAnswerContainer[size];
        }
    };
}
