/*
 * Parcels FundSources as an optional list of FundSource entries followed by the available balance.
 * A list adapter encodes each entry with the FundSource Parcelable adapter. createFromParcel reads
 * the list and the double in that order and sets both on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.Utils.readNullable;
import static paperparcel.internal.Utils.writeNullable;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;

final class PaperParcelFundSources {
  static final TypeAdapter<FundSource> FUND_SOURCE_PARCELABLE_ADAPTER = new ParcelableAdapter<FundSource>(null);

  static final TypeAdapter<List<FundSource>> FUND_SOURCE_LIST_ADAPTER = new ListAdapter<FundSource>(FUND_SOURCE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<FundSources> CREATOR = new Parcelable.Creator<FundSources>() {
    @Override
    public FundSources createFromParcel(Parcel source) {
      List<FundSource> fundSources = readNullable(source, FUND_SOURCE_LIST_ADAPTER);
      double availableBalance = source.readDouble();
      // Named fundSources1 because fundSources already holds the list read above. A null list is
      // passed to the setter as null.
      FundSources fundSources1 = new FundSources();
      fundSources1.setFundSources(fundSources);
      fundSources1.setAvailableBalance(availableBalance);
      return fundSources1;
    }

    @Override
    public FundSources[] newArray(int size) {
      return new FundSources[size];
    }
  };
  static void writeToParcel(FundSources value, Parcel dest, int flags) {
    writeNullable(value.getFundSources(), dest, flags, FUND_SOURCE_LIST_ADAPTER);
    // The balance is written after the list, so the reader must consume the whole list before it
    // reaches this double.
    dest.writeDouble(value.getAvailableBalance());
  }
}
