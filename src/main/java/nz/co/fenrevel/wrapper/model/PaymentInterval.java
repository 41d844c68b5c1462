/*
 * Immutable description of a payment schedule, built by Jackson through the annotated constructor
 * and passed between Android components as a PaperParcel-backed Parcelable.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

@PaperParcel
@SuppressWarnings({"unused", "WeakerAccess"})
public class PaymentInterval implements Parcelable {
    public static final Creator<PaymentInterval> CREATOR = PaperParcelPaymentInterval.CREATOR;

    private final String description;

    @IntervalType
    private final int intervalType;

    private final int intervalsPerPayment;

    // Jackson maps the JSON keys Description, IntervalType and IntervalsPerPayment onto these
    // parameters. The first two are marked required, while IntervalsPerPayment may be left out of
    // the JSON.
    @JsonCreator
    public PaymentInterval(@JsonProperty(required = true, value = "Description") String description,
                           @JsonProperty(required = true, value = "IntervalType") @IntervalType int intervalType,
                           @JsonProperty(value = "IntervalsPerPayment") int intervalsPerPayment) {
        this.description = description;
        this.intervalType = intervalType;
        this.intervalsPerPayment = intervalsPerPayment;
    }

    public String getDescription() {
        return description;
    }

    @IntervalType
    public int getIntervalType() {
        return intervalType;
    }

    public int getIntervalsPerPayment() {
        return intervalsPerPayment;
    }

    @Override
    public void writeToParcel(android.os.Parcel dest, int flags) {
        PaperParcelPaymentInterval.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Declares no elements, so it only tags intervalType and its getter and constrains nothing in
    // this code.
    public @interface IntervalType {
    }
}
