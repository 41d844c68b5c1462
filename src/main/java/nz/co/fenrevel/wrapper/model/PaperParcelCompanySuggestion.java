/*
 * Writes a CompanySuggestion to a Parcel as an int company id followed by name, country and city
 * strings. CREATOR reads the same four values back in that order into the four-argument
 * constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCompanySuggestion {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CompanySuggestion> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CompanySuggestion>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CompanySuggestion createFromParcel(Parcel source) {
      // companyId is a primitive int, so it is read raw with no null marker, while the three
      // strings after it may each be null through STRING_ADAPTER.
      int companyId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      String country = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      CompanySuggestion value = new CompanySuggestion(companyId, name, country, city);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CompanySuggestion[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CompanySuggestion[size];
    }
  };

  /**
   * The order here defines the layout CREATOR depends on: id, name, country, city.
   */
  static void writeToParcel(nz.co.fenrevel.wrapper.model.CompanySuggestion value, Parcel dest, int flags) {
    dest.writeInt(value.getCompanyId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
  }

}
