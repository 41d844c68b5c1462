/*
 * Packs a CountrySuggestion into a Parcel as an int country id, a name and a code. CREATOR reads
 * the three back in the same order into the three-argument constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCountrySuggestion {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CountrySuggestion> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CountrySuggestion>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CountrySuggestion createFromParcel(Parcel source) {
      // The id is a primitive int with no null marker, while name and code go through
      // STRING_ADAPTER. This order must stay identical to writeToParcel, or the code string would
      // be read into name.
      int countryId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      String code = STRING_ADAPTER.readFromParcel(source);
      CountrySuggestion value = new CountrySuggestion(countryId, name, code);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CountrySuggestion[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CountrySuggestion[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.CountrySuggestion value, Parcel dest, int flags) {
    dest.writeInt(value.getCountryId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCode(), dest, flags);
  }

}
