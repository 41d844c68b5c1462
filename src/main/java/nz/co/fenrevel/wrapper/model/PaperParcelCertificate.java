/*
 * Converts a Certificate to and from an Android Parcel. writeToParcel flattens its eleven fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that order and passes them to
 * the Certificate constructor. The two sequences must stay in lockstep because a Parcel carries no
 * field names, so adding, removing or reordering a field on one side only shifts every later read.
 * Boxed Integer and Boolean fields go through the Utils nullable helpers so that a null survives
 * the round trip. Strings go through STRING_ADAPTER.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.Utils;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

// @formatter:off
final class PaperParcelCertificate {

  /**
   * The platform uses this Creator to rebuild Certificate objects, and each read below must mirror
   * writeToParcel step for step.
   */
  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.Certificate> CREATOR = new Parcelable.Creator<nz.co.fenrevel.wrapper.model.Certificate>() {
    @Override
    public nz.co.fenrevel.wrapper.model.Certificate createFromParcel(Parcel source) {
      // readNullable returns null when writeNullable recorded a missing value, and the boxed int
      // otherwise, so a null certificateId comes back as null rather than 0.
      Integer certificateId = Utils.readNullable(source, INTEGER_ADAPTER);
      String certificateTypeName = STRING_ADAPTER.readFromParcel(source);
      Integer certificateTypeId = Utils.readNullable(source, INTEGER_ADAPTER);
      String issuer = STRING_ADAPTER.readFromParcel(source);
      Integer issueMonth = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer issueYear = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer expiryMonth = Utils.readNullable(source, INTEGER_ADAPTER);
      Integer expiryYear = Utils.readNullable(source, INTEGER_ADAPTER);
      Boolean isCurrent = Utils.readNullable(source, BOOLEAN_ADAPTER);
      Integer resourceId = Utils.readNullable(source, INTEGER_ADAPTER);
      String resourceFileName = STRING_ADAPTER.readFromParcel(source);
      // The argument order must match the Certificate constructor's parameter list; the local
      // names only help line them up.
      Certificate value = new Certificate(certificateId, certificateTypeName, certificateTypeId, issuer, issueMonth, issueYear, expiryMonth, expiryYear, isCurrent, resourceId, resourceFileName);
      return value;
    }

    @Override
    public nz.co.fenrevel.wrapper.model.Certificate[] newArray(int size) {
      // Returns an array of the requested size with every slot null, as the Creator contract for
      // typed-array reads expects.
      return new nz.co.fenrevel.wrapper.model.Certificate[size];
    }
  };

  /**
   * value must be non-null, since every getter is called on it directly, and flags are passed to
   * each adapter unchanged.
   */
  static void writeToParcel(nz.co.fenrevel.wrapper.model.Certificate value, Parcel dest, int flags) {
    Utils.writeNullable(value.getCertificateId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getCertificateTypeName(), dest, flags);
    Utils.writeNullable(value.getCertificateTypeId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getIssuer(), dest, flags);
    Utils.writeNullable(value.getIssueMonth(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getIssueYear(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryMonth(), dest, flags, INTEGER_ADAPTER);
    Utils.writeNullable(value.getExpiryYear(), dest, flags, INTEGER_ADAPTER);
    // isCurrent is written as a nullable Boolean, so true, false and null all round-trip, unlike
    // the plain 1/0 ints used for primitive booleans in CorrelatedListing.
    Utils.writeNullable(value.isCurrent(), dest, flags, BOOLEAN_ADAPTER);
    Utils.writeNullable(value.getResourceId(), dest, flags, INTEGER_ADAPTER);
    STRING_ADAPTER.writeToParcel(value.getResourceFileName(), dest, flags);
  }

}
