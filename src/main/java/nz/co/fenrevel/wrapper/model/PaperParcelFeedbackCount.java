/*
 * Parcels the feedback summary of a member: six feedback counters, two nullable dates, a listing
 * count, an authentication flag, then the request and error-description strings and a
 * RequestError. writeToParcel writes them through getters, and createFromParcel reads them in the
 * same order and applies them through setters. Counters are raw ints, dates go through a
 * serializable adapter with the nullable helper, and the flag is stored as a 1 or 0 int.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFeedbackCount {

  /**
   * This single serializable adapter serves both dates, lastLoggedIn and dateJoined.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * {@link Creator} compliment of {@link FeedbackCount} class.
   */
  static final Parcelable.Creator<FeedbackCount> CREATOR =
      new Parcelable.Creator<FeedbackCount>() {
        @Override
        public FeedbackCount createFromParcel(Parcel source) {
          // The six counters are read as total, total positive, unique positive, total neutral,
          // total negative, unique negative. They are all ints, so a mismatch with the write order
          // would silently swap numbers rather than fail.
          int totalCount = source.readInt();
          int totalPositive = source.readInt();
          int uniquePositive = source.readInt();
          int totalNeutral = source.readInt();
          int totalNegative = source.readInt();
          int uniqueNegative = source.readInt();
          // Both dates use readNullable to pair with writeNullable on the write side.
          Date lastLoggedIn = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          Date dateJoined = Utils.readNullable(source, DATE_SERIALIZABLE_ADAPTER);
          // The listing count lies between the second date and the flag, and moving it on one side
          // misaligns every later read.
          int twoMonthListingCount = source.readInt();
          // The flag is true only when the stored int equals 1.
          boolean isAuthenticated = source.readInt() == 1;
          String request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

          // The setters run after all reads have finished.
          FeedbackCount result = new FeedbackCount();
          result.setTotalCount(totalCount);
          result.setTotalPositive(totalPositive);
          result.setUniquePositive(uniquePositive);
          result.setTotalNeutral(totalNeutral);
          result.setTotalNegative(totalNegative);
          result.setUniqueNegative(uniqueNegative);
          result.setLastLoggedIn(lastLoggedIn);
          result.setDateJoined(dateJoined);
          result.setTwoMonthListingCount(twoMonthListingCount);
          // setIsAuthenticated restores the value that isAuthenticated() supplied when writing.
          result.setIsAuthenticated(isAuthenticated);
          result.setRequest(request);
          result.setErrorDescription(errorDescription);
          result.setError(error);
          return result;
        }

        @Override
        public FeedbackCount[] newArray(int size) {
          return new FeedbackCount[size];
        }
      };

  /**
   * The counters are written in the same order createFromParcel reads them.
   */
  static void writeToParcel(FeedbackCount $this$writeToParcel, Parcel dest, int flags) {
    dest.writeInt($this$writeToParcel.getTotalCount());
    dest.writeInt($this$writeToParcel.getTotalPositive());
    dest.writeInt($this$writeToParcel.getUniquePositive());
    dest.writeInt($this$writeToParcel.getTotalNeutral());
    dest.writeInt($this$writeToParcel.getTotalNegative());
    dest.writeInt($this$writeToParcel.getUniqueNegative());
    Utils.writeNullable($this$writeToParcel.getLastLoggedIn(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
    Utils.writeNullable($this$writeToParcel.getDateJoined(), dest, flags,
        DATE_SERIALIZABLE_ADAPTER);
    dest.writeInt($this$writeToParcel.getTwoMonthListingCount());
    // True becomes 1 and false becomes 0, which the == 1 check on read turns back into the same
    // boolean.
    dest.writeInt($this$writeToParcel.isAuthenticated() ? 1 : 0);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel($this$writeToParcel.getErrorDescription(), dest,
        flags);
    // The error is written last, directly through its adapter, as it is read.
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel($this$writeToParcel.getError(), dest, flags);
  }
}
