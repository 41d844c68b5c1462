/*
 * Holds the result of a full background check: import status, three yes/no flags, a generation
 * time and three strings. The deserializer fills it from JSON, and Android components pass it
 * around as a Parcelable. Both parcel writing and the CREATOR are handed to PaperParcelFullCheck,
 * so the field order is defined in one place.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class FullCheck implements BackgroundCheck {

    /**
     * The no-argument constructor lets the parcel creator build an empty instance and fill it
     * through the setters.
     */
    public FullCheck() {
    }

    private ImportStatus importStatus;
    private boolean reregistered;
    private boolean reportedStolen;
    private boolean moneyOwing;
    private Date generatedAt;
    private String motorWebUrl;
    private String numberPlate;
    private String vin;

    public ImportStatus getImportStatus() {
        return importStatus;
    }

    public void setImportStatus(ImportStatus importStatus) {
        this.importStatus = importStatus;
    }

    public boolean getReregistered() {
        return reregistered;
    }

    public void setReregistered(boolean reregistered) {
        this.reregistered = reregistered;
    }

    public boolean getReportedStolen() {
        return reportedStolen;
    }

    public void setReportedStolen(boolean reportedStolen) {
        this.reportedStolen = reportedStolen;
    }

    public boolean getMoneyOwing() {
        return moneyOwing;
    }

    public void setMoneyOwing(boolean moneyOwing) {
        this.moneyOwing = moneyOwing;
    }

    public Date getGeneratedAt() {
        return generatedAt;
    }

    public void setGeneratedAt(Date generatedAt) {
        this.generatedAt = generatedAt;
    }

    public String getMotorWebUrl() {
        return motorWebUrl;
    }

    public void setMotorWebUrl(String motorWebUrl) {
        this.motorWebUrl = motorWebUrl;
    }

    public String getNumberPlate() {
        return numberPlate;
    }

    public void setNumberPlate(String numberPlate) {
        this.numberPlate = numberPlate;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    @Override
    public int describeContents() {
        // 0 means the parcelled content holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates so that writing and reading share one field order; a field added here must be
        // added to both sides of PaperParcelFullCheck, or it is lost when the object is parcelled.
        PaperParcelFullCheck.writeToParcel(this, dest, flags);
    }

    /**
     * Android finds this static field by name when it rebuilds a FullCheck from a Parcel.
     */
    public static final Parcelable.Creator<FullCheck> CREATOR = PaperParcelFullCheck.CREATOR;
}
