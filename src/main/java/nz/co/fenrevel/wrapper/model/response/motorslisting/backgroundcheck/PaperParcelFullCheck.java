/*
 * Writes a FullCheck into a Parcel and rebuilds it, in this fixed order: import status, three
 * booleans, the date, then three strings. A Parcel has no field names, so createFromParcel must
 * read exactly what writeToParcel writes, in the same order. One skipped or swapped read shifts
 * every later value, for example turning the URL into the number plate. The static adapters are
 * shared by both directions.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelFullCheck {

    static final TypeAdapter<ImportStatus> IMPORT_STATUS_ENUM_ADAPTER = new EnumAdapter<>(ImportStatus.class);

    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();


    static void writeToParcel(FullCheck value, Parcel dest, int flags) {
        IMPORT_STATUS_ENUM_ADAPTER.writeToParcel(value.getImportStatus(), dest, flags);
        // Booleans are written as ints, 1 for true and 0 for false; the reader treats only 1 as
        // true.
        dest.writeInt(value.getReregistered() ? 1 : 0);
        dest.writeInt(value.getReportedStolen() ? 1 : 0);
        dest.writeInt(value.getMoneyOwing() ? 1 : 0);
        // The date may be null, so it is wrapped with writeNullable and must be read back with
        // readNullable, never with the plain adapter.
        Utils.writeNullable(value.getGeneratedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumberPlate(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVin(), dest, flags);
    }

    static final Parcelable.Creator<FullCheck> CREATOR = new Parcelable.Creator<FullCheck>() {
        @Override
        public FullCheck createFromParcel(Parcel parcel) {
            // The reads below mirror the writes above one for one, in the same order.
            ImportStatus importStatus = IMPORT_STATUS_ENUM_ADAPTER.readFromParcel(parcel);
            boolean reregistered = parcel.readInt() == 1;
            boolean reportedStolen = parcel.readInt() == 1;
            boolean moneyOwing = parcel.readInt() == 1;
            Date generatedAt = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
            String motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String vin = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

            // The instance is built empty and filled through setters only after every read, so
            // only the parcel layout sets the read order.
            FullCheck _result = new FullCheck();
            _result.setImportStatus(importStatus);
            _result.setReregistered(reregistered);
            _result.setReportedStolen(reportedStolen);
            _result.setMoneyOwing(moneyOwing);
            _result.setGeneratedAt(generatedAt);
            _result.setMotorWebUrl(motorWebUrl);
            _result.setNumberPlate(numberPlate);
            _result.setVin(vin);
            return _result;
        }

        @Override
        public FullCheck[] newArray(int size) {
            return new FullCheck[size];
        }
    };
}
