/*
 * Moves a FixedPriceOfferMembersResponse through a Parcel: two member lists, a success flag, a
 * description, then the request, error description and RequestError. Both lists share one
 * ListAdapter built over a single member adapter. Each list is wrapped by Utils.readNullable and
 * writeNullable, so either one may be null independently. Reading follows the write order exactly,
 * and the values are then set on a new instance.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Member;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFixedPriceOfferMembersResponse {

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  /**
   * Shared by both the watchers list and the bidders list, applying the member adapter to each
   * entry.
   */
  static final TypeAdapter<List<Member>> MEMBER_LIST_ADAPTER =
      new ListAdapter<>(MEMBER_PARCELABLE_ADAPTER);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<>(null);

  static final Parcelable.Creator<FixedPriceOfferMembersResponse> CREATOR =
      new Parcelable.Creator<FixedPriceOfferMembersResponse>() {
        public FixedPriceOfferMembersResponse createFromParcel(Parcel in) {

          // Watchers come before bidders. Both lists have the same type, so swapping the order on
          // one side only would not fail; it would silently exchange the two lists.
          List<Member> lWatchers = Utils.<List<Member>>readNullable(in, MEMBER_LIST_ADAPTER);

          List<Member> lBidders = Utils.<List<Member>>readNullable(in, MEMBER_LIST_ADAPTER);

          boolean bSuccess = in.readInt() == 1;

          String sDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sRequest = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          String sErrorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(in);

          RequestError oError = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(in);

          FixedPriceOfferMembersResponse result = new FixedPriceOfferMembersResponse();
          result.setWatchers(lWatchers);
          result.setBidders(lBidders);
          result.setSuccess(bSuccess);
          result.setDescription(sDescription);
          result.setRequest(sRequest);
          result.setErrorDescription(sErrorDescription);
          result.setError(oError);
          return result;
        }

        public FixedPriceOfferMembersResponse[] newArray(int size) {
          return new FixedPriceOfferMembersResponse[size];
        }
      };

  static void writeToParcel(FixedPriceOfferMembersResponse value, Parcel dest, int flags) {
    Utils.writeNullable(value.getWatchers(), dest, flags, MEMBER_LIST_ADAPTER);

    Utils.writeNullable(value.getBidders(), dest, flags, MEMBER_LIST_ADAPTER);

    // Written as 1 or 0 and read back as true only for 1.
    dest.writeInt(value.isSuccess() ? 1 : 0);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);

    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);

    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
