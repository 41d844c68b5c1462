/*
 * Writes an EducationProviderSuggestion's id as a plain int followed by its name string. CREATOR
 * reads both in that order and passes them to the constructor.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

final class PaperParcelEducationProviderSuggestion {

  static final Parcelable.Creator<EducationProviderSuggestion> CREATOR = new Parcelable.Creator<EducationProviderSuggestion>() {
    public EducationProviderSuggestion createFromParcel(Parcel source) {
      int educationProviderId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      EducationProviderSuggestion model =
          new EducationProviderSuggestion(educationProviderId, name);
      return model;
    }

    public EducationProviderSuggestion[] newArray(int size) {
      return new EducationProviderSuggestion[size];
    }
  };

  static void writeToParcel(EducationProviderSuggestion model, Parcel dest, int flags) {
    // The id is a primitive int, written with writeInt and no nullability marker, so the reader
    // uses source.readInt at the same position.
    dest.writeInt(model.getEducationProviderId());
    STRING_ADAPTER.writeToParcel(model.getName(), dest, flags);
  }

}
