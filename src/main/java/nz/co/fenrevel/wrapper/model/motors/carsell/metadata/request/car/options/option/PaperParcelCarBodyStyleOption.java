/*
 * Serializes CarBodyStyleOption to and from an Android Parcel: writeToParcel puts the enum value
 * first and the display string second, and CREATOR reads them back in that same order and builds a
 * new option through the two-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option;

import android.os.Parcel;
import android.os.Parcelable;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.enums.CarBodyStyle;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCarBodyStyleOption {
  /**
   * One shared adapter converts CarBodyStyle values in both directions.
   */
  static final TypeAdapter<CarBodyStyle> CAR_BODY_STYLE_ENUM_ADAPTER =
      new EnumAdapter<>(CarBodyStyle.class);

  static final Parcelable.Creator<CarBodyStyleOption> CREATOR = new Parcelable.Creator<CarBodyStyleOption>() {
    @Override public CarBodyStyleOption createFromParcel(Parcel source) {
      // Reads must follow the write order in writeToParcel; swapping these two lines would read
      // the string's bytes as the enum.
      CarBodyStyle value = Utils.readNullable(source, CAR_BODY_STYLE_ENUM_ADAPTER);
      String display = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      return new CarBodyStyleOption(value, display);
    }

    // Used when an array of options is restored; its slots start null.
    @Override public CarBodyStyleOption[] newArray(int size) {
      return new CarBodyStyleOption[size];
    }
  };

  static void writeToParcel(CarBodyStyleOption value, Parcel dest, int flags) {
    Utils.writeNullable(value.value, dest, flags, CAR_BODY_STYLE_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.display, dest, flags);
  }
}
