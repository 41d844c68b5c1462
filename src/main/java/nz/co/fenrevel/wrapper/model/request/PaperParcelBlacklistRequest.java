/*
 * Parcels a BlacklistRequest as its member id string alone, writing it through the string adapter
 * and rebuilding the request from that single value.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelBlacklistRequest {
  static final Parcelable.Creator<BlacklistRequest> CREATOR = new Parcelable.Creator<BlacklistRequest>() {
    @Override public BlacklistRequest createFromParcel(Parcel source) {
      String memberId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new BlacklistRequest(
        memberId
      );
    }

    @Override public BlacklistRequest[] newArray(int size) {
      return new BlacklistRequest[size];
    }
  };

  /**
   * Must write exactly what createFromParcel reads, so adding a field means updating both sides.
   */
  static void writeToParcel(BlacklistRequest value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMemberId(), dest, flags);
  }
}
