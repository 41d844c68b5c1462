/*
 * Converts a TaxSubTotal to and from a Parcel. Both directions use the same five-slot layout:
 * type, country, name, then subTotal and flatRate as doubles. Reading collects all five values and
 * hands them to the constructor in that order.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;

@SuppressWarnings("unused")
final class PaperParcelTaxSubTotal {

  /**
   * This is its own TaxType adapter, separate from the one in the TaxInfo converter, though both
   * map the same enum.
   */
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.TaxType> TAX_TYPE_ENUM_ADAPTER =
      new EnumAdapter<>(nz.co.fenrevel.wrapper.model.TaxType.class);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.TaxSubTotal> CREATOR =
      new Parcelable.Creator<nz.co.fenrevel.wrapper.model.TaxSubTotal>() {
        @Override
        public nz.co.fenrevel.wrapper.model.TaxSubTotal createFromParcel(android.os.Parcel source) {
          final nz.co.fenrevel.wrapper.model.TaxType type = TAX_TYPE_ENUM_ADAPTER.readFromParcel(source);
          final java.lang.String country = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String name = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // subTotal precedes flatRate in both directions. Both are doubles, so a mismatch would
          // go undetected and swap the two values.
          final double subTotal = source.readDouble();
          final double flatRate = source.readDouble();
          nz.co.fenrevel.wrapper.model.TaxSubTotal value = new nz.co.fenrevel.wrapper.model.TaxSubTotal(
            type,
            country,
            name,
            subTotal,
            flatRate
          );
          return value;
        }

        @Override
        public nz.co.fenrevel.wrapper.model.TaxSubTotal[] newArray(int size) {
          return new nz.co.fenrevel.wrapper.model.TaxSubTotal[size];
        }
      };

  /**
   * value must be non-null, since each getter is called on it. The five writes mirror the five
   * reads one for one.
   */
  static void writeToParcel(final nz.co.fenrevel.wrapper.model.TaxSubTotal value,
      final android.os.Parcel dest, final int flags) {
    TAX_TYPE_ENUM_ADAPTER.writeToParcel(value.getType(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCountry(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    dest.writeDouble(value.getSubTotal());
    dest.writeDouble(value.getFlatRate());
  }
}
