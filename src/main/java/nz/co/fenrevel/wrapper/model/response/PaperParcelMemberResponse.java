/*
 * Converts a MemberResponse to and from an Android Parcel by moving eleven values in a fixed
 * order. The values are five strings, a nested Member, a favourite id string, a nested Store, and
 * then the request, error description and error. writeToParcel reads the model's fields directly
 * and writes them in that sequence. createFromParcel reads them back in the same sequence, assigns
 * the fields on a no-argument instance and uses setters for the request values. Separate static
 * parcelable adapters handle Member, Store and RequestError, and strings use the shared string
 * adapter.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.RequestError;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.Store;

import paperparcel.TypeAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMemberResponse {

  static final TypeAdapter<Member> MEMBER_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<Store> STORE_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER
      = new ParcelableAdapter<>(null);

  static final Parcelable.Creator<MemberResponse> CREATOR
      = new Parcelable.Creator<MemberResponse>() {
    @Override public MemberResponse createFromParcel(Parcel source) {
      // The values are read in exactly the order writeToParcel writes them, with strings
      // interleaved with the nested Member and Store objects. Swapping any two lines would shift
      // every later read onto the wrong value.
      String _firstName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _occupation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _biography = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _quote = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String _photo = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Member _member = MEMBER_PARCELABLE_ADAPTER.readFromParcel(source);
      String _favouriteId = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      Store _store = STORE_PARCELABLE_ADAPTER.readFromParcel(source);
      String __request = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String __errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      RequestError __error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(source);

      // Fields are assigned directly on a fresh instance, so they must remain accessible from this
      // package for the assignments to compile.
      MemberResponse value = new MemberResponse();
      value.firstName = _firstName;
      value.occupation = _occupation;
      value.biography = _biography;
      value.quote = _quote;
      value.photo = _photo;
      value.member = _member;
      value.favouriteId = _favouriteId;
      value.store = _store;
      value.setRequest(__request);
      value.setErrorDescription(__errorDescription);
      value.setError(__error);
      return value;
    }

    @Override public MemberResponse[] newArray(int size) {
      return new MemberResponse[size];
    }
  };

  static void writeToParcel(MemberResponse value, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.firstName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.occupation, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.biography, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.quote, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.photo, dest, flags);
    // The nested Member is written between the photo and the favourite id. createFromParcel reads
    // it at the same position.
    MEMBER_PARCELABLE_ADAPTER.writeToParcel(value.member, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.favouriteId, dest, flags);
    STORE_PARCELABLE_ADAPTER.writeToParcel(value.store, dest, flags);
    // The request, error description and error always close the stream, after the store.
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
