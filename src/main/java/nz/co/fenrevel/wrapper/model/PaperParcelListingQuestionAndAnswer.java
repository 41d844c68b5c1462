/*
 * Moves a ListingQuestionAndAnswer through an Android Parcel. writeToParcel emits eleven values in
 * a fixed order, and CREATOR.createFromParcel reads them back in that order into a new instance
 * through setters. Strings use STRING_ADAPTER, the two dates go through Java serialization inside
 * the nullable helpers, the asking member and the request error go through parcelable adapters,
 * and the seller flag is packed as an int. Nothing in the parcel labels the values, so both
 * methods must list the fields in the same sequence.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelListingQuestionAndAnswer {
  /**
   * Shared by commentDate and answerDate.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<Date>();

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<Member>(null);

  /**
   * Adapter for the RequestError held in the error property, which occupies the last slot in the
   * parcel.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Creator<ListingQuestionAndAnswer> CREATOR = new Creator<ListingQuestionAndAnswer>() {
    @Override public ListingQuestionAndAnswer createFromParcel(Parcel parcel) {
      String listingId = STRING_ADAPTER.readFromParcel(parcel);
      String listingQuestionId = STRING_ADAPTER.readFromParcel(parcel);
      String comment = STRING_ADAPTER.readFromParcel(parcel);
      Date commentDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      // The flag travels as an int written as 1 or 0. Reading compares the int with 1, so a
      // written true (1) reads back as true and a written 0 reads back as false.
      boolean isSellerComment = parcel.readInt() == 1;
      String answer = STRING_ADAPTER.readFromParcel(parcel);
      Date answerDate = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
      // The member is read straight through its adapter, with no Utils nullable wrapper, matching
      // how writeToParcel stores it.
      Member askingMember = MEMBER_PARCELABLE_ADAPTER.readFromParcel(parcel);
      String request = STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      ListingQuestionAndAnswer value = new ListingQuestionAndAnswer();
      value.setListingId(listingId);
      value.setListingQuestionId(listingQuestionId);
      value.setComment(comment);
      value.setCommentDate(commentDate);
      value.setIsSellerComment(isSellerComment);
      value.setAnswer(answer);
      value.setAnswerDate(answerDate);
      value.setAskingMember(askingMember);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override public ListingQuestionAndAnswer[] newArray(int size) {
      return new ListingQuestionAndAnswer[size];
    }
  };

  /**
   * Write order: listingId, listingQuestionId, comment, commentDate, isSellerComment, answer,
   * answerDate, askingMember, request, errorDescription, error.
   */
  static void writeToParcel(ListingQuestionAndAnswer value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getListingId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getListingQuestionId(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getComment(), dest, flags);
    Utils.writeNullable(value.getCommentDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    // The boolean is encoded as an int because createFromParcel reads it back with readInt() == 1.
    dest.writeInt(value.isSellerComment() ? 1 : 0);
    STRING_ADAPTER.writeToParcel(value.getAnswer(), dest, flags);
    Utils.writeNullable(value.getAnswerDate(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.getAskingMember(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
