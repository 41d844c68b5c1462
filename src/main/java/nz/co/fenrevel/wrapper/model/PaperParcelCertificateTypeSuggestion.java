/*
 * Flattens a CertificateTypeSuggestion into a Parcel as an int id followed by a name string, and
 * CREATOR rebuilds it in that same order. Because certificateId is a primitive int, it is written
 * with writeInt and has no null marker.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCertificateTypeSuggestion {

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion>() {
    @Override
    public nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion createFromParcel(Parcel source) {
      // The int is read before the string to match the write order; swapping them would misalign
      // every later read.
      int certificateId = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      CertificateTypeSuggestion value = new CertificateTypeSuggestion(certificateId, name);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion[] newArray(int size) {
      return new nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion[size];
    }
  };

  static void writeToParcel(nz.co.fenrevel.wrapper.model.CertificateTypeSuggestion value, Parcel dest, int flags) {
    dest.writeInt(value.getCertificateId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
  }

}
