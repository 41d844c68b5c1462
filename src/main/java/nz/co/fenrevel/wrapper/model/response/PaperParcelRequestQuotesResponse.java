/*
 * Writes a RequestQuotesResponse to a Parcel and reads it back. The stream holds seven values: a
 * success flag, a float account balance, a nullable list of quotes, origin and destination
 * addresses, a description and a status code. The creator reads them in the same order
 * writeToParcel emits them and sets each on a new instance made with the no-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Quote;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelRequestQuotesResponse {
  static final TypeAdapter<Quote> QUOTE_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Quote>> QUOTE_LIST_ADAPTER =
      new ListAdapter<>(QUOTE_PARCELABLE_ADAPTER);

  /**
   * One adapter serves both origin and destination; the stream tells them apart only by position,
   * with origin first.
   */
  static final TypeAdapter<DeliveryAddress> DELIVERY_ADDRESS_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<RequestQuotesResponse> CREATOR = new Parcelable.Creator<RequestQuotesResponse>() {
    @Override
    public RequestQuotesResponse createFromParcel(Parcel source) {

      RequestQuotesResponse requestQuotesResponse1 = new RequestQuotesResponse();

      // The success flag is stored as an int. The write side sends 1 for true and 0 for false, and
      // the read side treats only 1 as true.
      requestQuotesResponse1.setSuccess(source.readInt() == 1);

      // The balance is read with readFloat to match the writeFloat call, so both sides must change
      // together if its type does.
      requestQuotesResponse1.setAccountBalance(source.readFloat());

      requestQuotesResponse1.setQuotes(Utils.<List<Quote>>readNullable(source, QUOTE_LIST_ADAPTER));

      requestQuotesResponse1.setOrigin(
          DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source));

      requestQuotesResponse1.setDestination(
          DELIVERY_ADDRESS_PARCELABLE_ADAPTER.readFromParcel(source));

      requestQuotesResponse1.setDescription(StaticAdapters.STRING_ADAPTER.readFromParcel(source));

      requestQuotesResponse1.setStatusCode(source.readInt());

      return requestQuotesResponse1;
    }

    @Override
    public RequestQuotesResponse[] newArray(int size) {
      return new RequestQuotesResponse[size];
    }
  };

  static void writeToParcel(RequestQuotesResponse value, Parcel dest, int flags) {
    // The order here is success, balance, quotes, origin, destination, description, status code,
    // and createFromParcel follows it step for step.
    dest.writeInt(value.isSuccess() ? 1 : 0);
    dest.writeFloat(value.getAccountBalance());
    Utils.writeNullable(value.getQuotes(), dest, flags, QUOTE_LIST_ADAPTER);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getOrigin(), dest, flags);
    DELIVERY_ADDRESS_PARCELABLE_ADAPTER.writeToParcel(value.getDestination(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.getStatusCode());
  }
}
