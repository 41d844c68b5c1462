/*
 * Writes BodyStyleOptionMetadata into a Parcel and reads it back in a fixed field order: the
 * nullable options list, then displayName and dataType, then three boolean flags stored as ints.
 * The CREATOR and writeToParcel must keep that order in step, because a Parcel is read back
 * positionally.
 */
package nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.model.motors.carsell.metadata.request.car.options.option.CarBodyStyleOption;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelBodyStyleOptionMetadata
{

  static final TypeAdapter<CarBodyStyleOption> CAR_BODY_STYLE_OPTION_PARCELABLE_ADAPTER = new ParcelableAdapter<>(CarBodyStyleOption.CREATOR);

  /**
   * Must be declared after the element adapter, because static fields initialise in textual order.
   * Otherwise this list adapter would wrap null.
   */
  static final TypeAdapter<List<CarBodyStyleOption>> CAR_BODY_STYLE_OPTION_LIST_ADAPTER = new ListAdapter<>(PaperParcelBodyStyleOptionMetadata.CAR_BODY_STYLE_OPTION_PARCELABLE_ADAPTER);

  static final Parcelable.Creator<BodyStyleOptionMetadata> CREATOR = new Parcelable.Creator<BodyStyleOptionMetadata>()
  {
    @Override
    public BodyStyleOptionMetadata createFromParcel(Parcel source)
    {
      // Uses readNullable to match the writeNullable call in writeToParcel, so a null options list
      // comes back as null.
      List<CarBodyStyleOption> options = Utils.readNullable(source, PaperParcelBodyStyleOptionMetadata.CAR_BODY_STYLE_OPTION_LIST_ADAPTER);
      String displayName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      String dataType = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
      // Only the value 1 reads as true; any other int gives false.
      boolean required = source.readInt() == 1;
      boolean readOnly = source.readInt() == 1;
      boolean unavailable = source.readInt() == 1;
      // The constructor sets only options, so the inherited fields are assigned one by one
      // afterwards.
      BodyStyleOptionMetadata result = new BodyStyleOptionMetadata(options);
      result.displayName = displayName;
      result.dataType = dataType;
      result.required = required;
      result.readOnly = readOnly;
      result.unavailable = unavailable;
      return result;
    }

    @Override
    public BodyStyleOptionMetadata[] newArray(int size)
    {
      // The array holds size null slots for the Parcel code to fill.
      return new BodyStyleOptionMetadata[size];
    }
  };

  /**
   * Each write here must line up with the read at the same position in createFromParcel. Adding,
   * removing or reordering one without the other shifts every later field. Booleans become 1 or 0.
   */
  static void writeToParcel(BodyStyleOptionMetadata value, Parcel dest, int flags)
  {
    Utils.writeNullable(value.options, dest, flags, PaperParcelBodyStyleOptionMetadata.CAR_BODY_STYLE_OPTION_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.displayName, dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.dataType, dest, flags);
    dest.writeInt(value.required ? 1 : 0);
    dest.writeInt(value.readOnly ? 1 : 0);
    dest.writeInt(value.unavailable ? 1 : 0);
  }
}
