/*
 * Writes a PartialCheck into a Parcel and rebuilds it, in this order: import status, two booleans,
 * the date, then three strings. The layout matches PaperParcelFullCheck's without moneyOwing, so a
 * parcel written by one type must be read by that same type's creator. createFromParcel has to
 * read fields in exactly the order writeToParcel writes them.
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

final class PaperParcelPartialCheck {

    static final TypeAdapter<ImportStatus> IMPORT_STATUS_ENUM_ADAPTER = new EnumAdapter<>(ImportStatus.class);

    static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<>();


    static void writeToParcel(PartialCheck value, Parcel dest, int flags) {
        IMPORT_STATUS_ENUM_ADAPTER.writeToParcel(value.getImportStatus(), dest, flags);
        // Booleans are written as ints, 1 for true and 0 for false; only 1 reads back as true.
        dest.writeInt(value.getReregistered() ? 1 : 0);
        dest.writeInt(value.getReportedStolen() ? 1 : 0);
        // The date may be null, so it goes through writeNullable and must come back through
        // readNullable.
        Utils.writeNullable(value.getGeneratedAt(), dest, flags, DATE_SERIALIZABLE_ADAPTER);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMotorWebUrl(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getNumberPlate(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getVin(), dest, flags);
    }

    static final Parcelable.Creator<PartialCheck> CREATOR = new Parcelable.Creator<PartialCheck>() {
        @Override
        public PartialCheck createFromParcel(Parcel parcel) {
            // The reads below follow the writes one for one; a change to either side must be made
            // to both.
            ImportStatus importStatus = IMPORT_STATUS_ENUM_ADAPTER.readFromParcel(parcel);
            boolean reregistered = parcel.readInt() == 1;
            boolean reportedStolen = parcel.readInt() == 1;
            Date generatedAt = Utils.readNullable(parcel, DATE_SERIALIZABLE_ADAPTER);
            String motorWebUrl = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String numberPlate = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
            String vin = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);

            // The instance is built empty and filled through setters after all reads have
            // finished.
            PartialCheck _result = new PartialCheck();
            _result.setImportStatus(importStatus);
            _result.setReregistered(reregistered);
            _result.setReportedStolen(reportedStolen);
            _result.setGeneratedAt(generatedAt);
            _result.setMotorWebUrl(motorWebUrl);
            _result.setNumberPlate(numberPlate);
            _result.setVin(vin);
            return _result;
        }

        @Override
        public PartialCheck[] newArray(int size) {
            return new PartialCheck[size];
        }
    };
}
