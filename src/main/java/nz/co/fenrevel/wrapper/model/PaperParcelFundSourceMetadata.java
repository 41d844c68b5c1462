/*
 * Writes a FundSourceMetadata to a Parcel as name, logo, optional prefix list, optional nested
 * digit groupings, optional validation algorithm and security code length, and reads it back in
 * the same order through setters. The list adapters are built from one another. String and integer
 * element adapters feed list adapters, and the integer list adapter in turn feeds the outer list
 * adapter, so nested lists are handled one level at a time.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.INTEGER_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;
import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.Utils;

final class PaperParcelFundSourceMetadata {
  /**
   * Each prefix in the list is written and read by the shared string adapter.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER = new ListAdapter<String>(STRING_ADAPTER);

  /**
   * The element adapter is a null-safe wrapper around INTEGER_ADAPTER, so single Integer entries
   * in a grouping can be null.
   */
  static final TypeAdapter<List<Integer>> INTEGER_LIST_ADAPTER = new ListAdapter<Integer>(Utils.<Integer>nullSafeClone(INTEGER_ADAPTER));

  /**
   * Static fields start in the order they are written, so INTEGER_LIST_ADAPTER must be declared
   * above this line. For groupings [[2,4],[7]] the outer adapter writes two elements, and each is
   * encoded by the null-safe inner list adapter with its own integers.
   */
  static final TypeAdapter<List<List<Integer>>> INTEGER_LIST_LIST_ADAPTER = new ListAdapter<List<Integer>>(Utils.<List<Integer>>nullSafeClone(INTEGER_LIST_ADAPTER));

  static final TypeAdapter<FundSourceMetadata.AccountValidationAlgorithm> FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER = new EnumAdapter<FundSourceMetadata.AccountValidationAlgorithm>(FundSourceMetadata.AccountValidationAlgorithm.class);

  static final Parcelable.Creator<FundSourceMetadata> CREATOR = new Parcelable.Creator<FundSourceMetadata>() {
    @Override
    public FundSourceMetadata createFromParcel(Parcel source) {
      String name = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      List<String> prefixes = readNullable(source, STRING_LIST_ADAPTER);
      // The nested groupings come after the prefix list and before the algorithm, matching their
      // position in writeToParcel.
      List<List<Integer>> digitGroupings = readNullable(source, INTEGER_LIST_LIST_ADAPTER);
      FundSourceMetadata.AccountValidationAlgorithm validationAlgorithm = readNullable(source, FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER);
      // securityCodeLength is a primitive int read last, so it is always present even when the
      // lists and algorithm are null.
      int securityCodeLength = source.readInt();
      FundSourceMetadata fundSourceMetadata = new FundSourceMetadata();
      fundSourceMetadata.setName(name);
      fundSourceMetadata.setLogo(logo);
      fundSourceMetadata.setPrefixes(prefixes);
      fundSourceMetadata.setDigitGroupings(digitGroupings);
      fundSourceMetadata.setValidationAlgorithm(validationAlgorithm);
      fundSourceMetadata.setSecurityCodeLength(securityCodeLength);
      return fundSourceMetadata;
    }

    @Override
    public FundSourceMetadata[] newArray(int size) {
      return new FundSourceMetadata[size];
    }
  };
  static void writeToParcel(FundSourceMetadata value, Parcel dest, int flags) {
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    // The three nullable values use writeNullable so that readNullable can restore null for a
    // missing list or algorithm.
    writeNullable(value.getPrefixes(), dest, flags, STRING_LIST_ADAPTER);
    writeNullable(value.getDigitGroupings(), dest, flags, INTEGER_LIST_LIST_ADAPTER);
    writeNullable(value.getValidationAlgorithm(), dest, flags, FUND_SOURCE_METADATA__ACCOUNT_VALIDATION_ALGORITHM_ENUM_ADAPTER);
    dest.writeInt(value.getSecurityCodeLength());
  }
}
