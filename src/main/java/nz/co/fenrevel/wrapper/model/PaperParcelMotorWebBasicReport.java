/*
 * Parcels a MotorWebBasicReport as seven strings and one date, in the order damaged, reported
 * stolen, money owing, re-registered, generated-at, rego or VIN, title and partial report URL.
 * createFromParcel reads them in that order into locals and hands them to the eight-argument
 * constructor. The constructor's parameter order and the parcel order therefore both have to line
 * up.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;
import paperparcel.internal.StaticAdapters;

final class PaperParcelMotorWebBasicReport {
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER = new SerializableAdapter<Date>();

  static final Parcelable.Creator<MotorWebBasicReport> CREATOR
      = new Parcelable.Creator<MotorWebBasicReport>() {
    @Override
    public MotorWebBasicReport createFromParcel(android.os.Parcel source) {
      // The four status fields are all strings, so their order is the only thing that
      // distinguishes them on read.
      String DAMAGED = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String REPORTED_STOLEN = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String MONEY_OWING = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String RE_REGISTERED = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      // Unlike the Member and ledger dates, this date is read with the serializable adapter
      // directly, not through Utils.readNullable, matching the direct write in writeToParcel.
      // Changing one side alone would misalign every string after it.
      Date GENERATED_AT = DATE_SERIALIZABLE_ADAPTER.readFromParcel(source);

      String REGO_OR_VIN = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String TITLE = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      String PARTIAL_REPORT_URL = StaticAdapters.STRING_ADAPTER.readFromParcel(source);

      return new MotorWebBasicReport(
          DAMAGED,
          REPORTED_STOLEN,
          MONEY_OWING,
          RE_REGISTERED,
          GENERATED_AT,
          REGO_OR_VIN,
          TITLE,
          PARTIAL_REPORT_URL
      );
    }

    @Override
    public MotorWebBasicReport[] newArray(int size) {
      return new MotorWebBasicReport[size];
    }
  };

  static void writeToParcel(MotorWebBasicReport motorWebBasicReport, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getDamaged(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getReportedStolen(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getMoneyOwing(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getReRegistered(), dest, flags);
    // Written straight through the date adapter, with no nullable marker before it.
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(motorWebBasicReport.getGeneratedAt(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getRegoOrVin(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getTitle(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(motorWebBasicReport.getPartialReportUrl(), dest, flags);
  }
}
