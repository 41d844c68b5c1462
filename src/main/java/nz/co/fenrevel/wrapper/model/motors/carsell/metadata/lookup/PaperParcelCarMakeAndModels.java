/*
 * Parcel helper for CarMakeAndModels: CREATOR rebuilds an instance and writeToParcel flattens one,
 * both in the order make, then models. The two sides must stay in step, because a Parcel is read
 * back in sequence and any change of order or helper on one side misreads the other.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.lookup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCarMakeAndModels {
  /**
   * Built once from the string adapter and reused for every read and write of the models list.
   */
  static final TypeAdapter<List<String>> STRING_LIST_ADAPTER =
      new ListAdapter<>(StaticAdapters.STRING_ADAPTER);

  static final Parcelable.Creator<CarMakeAndModels> CREATOR =
      new Parcelable.Creator<CarMakeAndModels>() {
        @Override
        public CarMakeAndModels createFromParcel(Parcel source) {
          String make = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // models goes through the nullable read helper to match writeNullable in writeToParcel,
          // while make uses the string adapter directly on both sides.
          List<String> models = Utils.readNullable(source, STRING_LIST_ADAPTER);
          return new CarMakeAndModels(make, models);
        }

        @Override
        public CarMakeAndModels[] newArray(int size) {
          return new CarMakeAndModels[size];
        }
      };

  static void writeToParcel(CarMakeAndModels input, Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(input.make, dest, flags);
    Utils.writeNullable(input.models, dest, flags, STRING_LIST_ADAPTER);
  }
}
