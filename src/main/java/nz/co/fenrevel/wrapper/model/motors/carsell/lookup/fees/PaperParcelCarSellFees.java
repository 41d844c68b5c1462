/*
 * Converts CarSellFees to and from a Parcel, writing its six fields in declaration order and
 * reading them back in the same order. Nested fee objects go through adapters built on their own
 * CREATOR fields, and the two lists through list adapters layered on those, so each element keeps
 * its own type's parcel layout. The two lists pass through readNullable and writeNullable;
 * features, auction and annotation go straight to their adapters.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCarSellFees {

  static final TypeAdapter<ListingFeatureFees> LISTING_FEATURE_FEES_PARCELABLE_ADAPTER = new ParcelableAdapter<ListingFeatureFees>(ListingFeatureFees.CREATOR);
  static final TypeAdapter<AuctionFees> AUCTION_FEES_PARCELABLE_ADAPTER = new ParcelableAdapter<AuctionFees>(AuctionFees.CREATOR);
  static final TypeAdapter<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier> CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER = new ParcelableAdapter<CarSellFeeTier>(CarSellFeeTier.CREATOR);
  /**
   * Tier and bundle element adapters feed the list adapters; FeatureBundle entries thus embed
   * whatever PaperParcelFeatureBundle writes, through FeatureBundle.CREATOR.
   */
  static final TypeAdapter<java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier>> CAR_SELL_FEE_TIER_LIST_ADAPTER = new ListAdapter<CarSellFeeTier>(CAR_SELL_FEE_TIER_PARCELABLE_ADAPTER);
  static final TypeAdapter<FeatureBundle> FEATURE_BUNDLE_PARCELABLE_ADAPTER = new ParcelableAdapter<FeatureBundle>(FeatureBundle.CREATOR);
  static final TypeAdapter<java.util.List<FeatureBundle>> FEATURE_BUNDLE_LIST_ADAPTER = new ListAdapter<FeatureBundle>(FEATURE_BUNDLE_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<CarSellFees> CREATOR =
      new Parcelable.Creator<CarSellFees>() {
        @Override public CarSellFees createFromParcel(Parcel source) {
          ListingFeatureFees features = LISTING_FEATURE_FEES_PARCELABLE_ADAPTER.readFromParcel(source);
          AuctionFees auction = AUCTION_FEES_PARCELABLE_ADAPTER.readFromParcel(source);
          java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.CarSellFeeTier> classified = Utils.readNullable(source, CAR_SELL_FEE_TIER_LIST_ADAPTER);
          java.util.List<nz.co.fenrevel.wrapper.model.motors.carsell.lookup.fees.FeatureBundle> bundles = Utils.readNullable(source, FEATURE_BUNDLE_LIST_ADAPTER);
          // The duration is a primitive int read with readInt, so it sits between the bundles list
          // and the annotation with no null marker.
          int bundlesDurationInDays = source.readInt();
          String annotation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          return new CarSellFees(
              features,
              auction,
              classified,
              bundles,
              bundlesDurationInDays,
              annotation
          );
        }

        @Override public CarSellFees[] newArray(int size) {
          return new CarSellFees[size];
        }
      };

  static void writeToParcel(CarSellFees target, Parcel dest, int flags) {
    // These writes mirror createFromParcel step for step; adding, removing or reordering a field
    // on one side only shifts every later read and corrupts the result.
    LISTING_FEATURE_FEES_PARCELABLE_ADAPTER.writeToParcel(target.features, dest, flags);
    AUCTION_FEES_PARCELABLE_ADAPTER.writeToParcel(target.auction, dest, flags);
    Utils.writeNullable(target.classified, dest, flags, CAR_SELL_FEE_TIER_LIST_ADAPTER);
    Utils.writeNullable(target.bundles, dest, flags, FEATURE_BUNDLE_LIST_ADAPTER);
    dest.writeInt(target.bundlesDurationInDays);
    StaticAdapters.STRING_ADAPTER.writeToParcel(target.annotation, dest, flags);
  }
}
