/*
 * Converts a TaxInfo to and from a Parcel. writeToParcel stores its seven values through getters,
 * and CREATOR reads them back in the same order, then passes them all to the TaxInfo constructor.
 * The TaxType enum adapter is shared by both directions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("unused")
final class PaperParcelTaxInfo {

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.TaxType> TAX_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(nz.co.fenrevel.wrapper.model.TaxType.class);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.TaxInfo> CREATOR =
      new Parcelable.Creator<nz.co.fenrevel.wrapper.model.TaxInfo>() {
        @Override
        public nz.co.fenrevel.wrapper.model.TaxInfo createFromParcel(android.os.Parcel source) {
          // type goes through the enum adapter directly, without readNullable, mirroring the
          // writer, which also writes it without the nullable wrapper.
          final nz.co.fenrevel.wrapper.model.TaxType type = TAX_TYPE_ENUM_ADAPTER.readFromParcel(source);
          final java.lang.String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // flatRate and taxAmount are consecutive doubles. Swapping their order on one side would
          // raise no error and would silently exchange the two values.
          final double flatRate = source.readDouble();
          final double taxAmount = source.readDouble();
          final java.lang.String description = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // Only a stored 1 reads as true. The writer emits 1 for true and 0 for false.
          final boolean isApplied = source.readInt() == 1;
          // The arguments follow the read order, which here also matches the constructor's
          // parameter order.
          nz.co.fenrevel.wrapper.model.TaxInfo value = new nz.co.fenrevel.wrapper.model.TaxInfo(
            type,
            country,
            name,
            flatRate,
            taxAmount,
            description,
            isApplied
          );
          return value;
        }

        @Override
        public nz.co.fenrevel.wrapper.model.TaxInfo[] newArray(int size) {
          return new nz.co.fenrevel.wrapper.model.TaxInfo[size];
        }
      };

  /**
   * The write order must match the reads in createFromParcel exactly, and flags are passed through
   * to the nested adapters unchanged.
   */
  static void writeToParcel(final nz.co.fenrevel.wrapper.model.TaxInfo value,
      final android.os.Parcel dest, final int flags) {
    TAX_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeDouble(value.getFlatRate());
    dest.writeDouble(value.getTaxAmount());
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getDescription(), dest, flags);
    dest.writeInt(value.isApplied() ? 1 : 0);
  }
}
