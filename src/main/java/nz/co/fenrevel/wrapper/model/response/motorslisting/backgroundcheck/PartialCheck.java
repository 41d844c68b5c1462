/*
 * Holds the result of a partial background check: import status, reregistered and reported-stolen
 * flags, a generation time and three strings. It has no moneyOwing flag. The deserializer fills it
 * from JSON, and PaperParcelPartialCheck handles both parcel writing and the CREATOR.
 */
package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PartialCheck implements BackgroundCheck {

    /**
     * The no-argument constructor lets the parcel creator build an empty instance and fill it
     * through the setters.
     */
    public PartialCheck() {
    }

    private ImportStatus importStatus;
    private boolean reregistered;
    private boolean reportedStolen;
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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Delegates so writing and reading share one field order; a new field must be added to
        // both sides of PaperParcelPartialCheck.
        PaperParcelPartialCheck.writeToParcel(this, dest, flags);
    }

    /**
     * Android finds this static field by name when it rebuilds a PartialCheck from a Parcel.
     */
    public static final Parcelable.Creator<PartialCheck> CREATOR = PaperParcelPartialCheck.CREATOR;
}
