/*
 * Parcels a single feedback entry: a seller flag, the entry date, text, listing id, response date,
 * response text, a returned-feedback flag, seller id, a nullable feedback type enum, the member
 * who left the feedback, feedback and purchase ids, a maximum bid amount, and request and error
 * data. writeToParcel writes them through getters, and createFromParcel reads them back in the
 * same order and applies them with setters. Dates and the enum go through the nullable helper,
 * nested objects go through parcelable adapters, and flags are stored as 1 or 0 ints.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeedbackItem {

  /**
   * One serializable adapter covers both dateEntered and dateResponded.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  /**
   * The enum adapter is given FeedbackItem.Type.class so that it can produce constants of that
   * type on read.
   */
  static final TypeAdapter<FeedbackItem.Type> FEEDBACK_ITEM__TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(FeedbackItem.Type.class);

  /**
   * The member who left the feedback is handled by this parcelable adapter and is read directly,
   * not through the nullable helper.
   */
  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * {@link Creator} compliment of {@link FeedbackItem} class.
   */
  static final Parcelable.Creator<FeedbackItem> CREATOR =
      new Parcelable.Creator<FeedbackItem>() {
        @Override
        public FeedbackItem createFromParcel(Parcel source) {
          // The stream opens with the seller flag; it reads true only if the stored int is 1.
          boolean isSeller = source.readInt() == 1;
          // Both dates in this record use readNullable to pair with writeNullable on the write
          // side.
          Date dateEntered = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          String text = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String listingId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          Date dateResponded = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          String response = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The second flag uses the same 1 or 0 encoding and sits between the response text and
          // sellerId.
          boolean hasReturnedFeedback = source.readInt() == 1;
          String sellerId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The feedback type is read through the nullable helper, matching the writeNullable call
          // at the write site.
          FeedbackItem.Type feedbackType =
              Utils.readNullable(source, FEEDBACK_ITEM__TYPE_ENUM_ADAPTER);
          // The member is read in its fixed position after the type and before the ids.
          Member feedbackFrom = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
          String feedbackId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String purchaseId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // maximumBidAmount is a primitive int read raw, so it always has a value.
          int maximumBidAmount = source.readInt();
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

          // The entry is assembled only after all values have been consumed, so a failed read
          // throws before any object is created.
          FeedbackItem result = new FeedbackItem();
          result.setIsSeller(isSeller);
          result.setDateEntered(dateEntered);
          result.setText(text);
          result.setListingId(listingId);
          result.setDateResponded(dateResponded);
          result.setResponse(response);
          // hasReturnedFeedback, like isSeller, is restored through a setter paired with its
          // boolean getter.
          result.setHasReturnedFeedback(hasReturnedFeedback);
          result.setSellerId(sellerId);
          result.setFeedbackType(feedbackType);
          result.setFeedbackFrom(feedbackFrom);
          result.setFeedbackId(feedbackId);
          result.setPurchaseId(purchaseId);
          result.setMaximumBidAmount(maximumBidAmount);
          result.setRequest(request);
          result.setErrorDescription(errorDescription);
          result.setError(error);
          return result;
        }

        @Override
        public FeedbackItem[] newArray(int size) {
          return new FeedbackItem[size];
        }
      };

  /**
   * The write order here is the layout createFromParcel reads; every field must keep its position
   * on both sides.
   */
  static void writeToParcel(FeedbackItem $this$writeToParcel, Parcel dest, int flags) {
    dest.writeInt($this$writeToParcel.isSeller() ? 1 : 0);
    Utils.writeNullable($this$writeToParcel.getDateEntered(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getText(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getListingId(), dest, flags);
    Utils.writeNullable($this$writeToParcel.getDateResponded(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getResponse(), dest, flags);
    // True is written as 1 and false as 0, matching the == 1 check on read.
    dest.writeInt($this$writeToParcel.hasReturnedFeedback() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getSellerId(), dest, flags);
    // The enum goes through the nullable helper with the same adapter the reader uses.
    Utils.writeNullable($this$writeToParcel.getFeedbackType(), dest, flags,
        FEEDBACK_ITEM__TYPE_ENUM_ADAPTER);
    MEMBER_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getFeedbackFrom(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getFeedbackId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getPurchaseId(), dest, flags);
    // The bid amount is written raw as an int, just before the request strings.
    dest.writeInt($this$writeToParcel.getMaximumBidAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    // The error is the final value in the stream and is written directly through its adapter.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }
}
