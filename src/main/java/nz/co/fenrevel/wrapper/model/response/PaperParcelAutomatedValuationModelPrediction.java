/*
 * Parcels an AutomatedValuationModelPrediction as three ints followed by a Date. writeToParcel
 * writes them from the getters, and createFromParcel reads them in the same order and passes them
 * straight to the four-argument constructor.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import paperparcel.TypeAdapter;
import paperparcel.internal.SerializableAdapter;

final class PaperParcelAutomatedValuationModelPrediction {
  /**
   * Date is not Parcelable, so this adapter carries it through Java serialization.
   */
  static final TypeAdapter<Date> DATE_SERIALIZABLE_ADAPTER =
      new SerializableAdapter<>();

  static final Parcelable.Creator<AutomatedValuationModelPrediction> CREATOR =
      new Parcelable.Creator<AutomatedValuationModelPrediction>() {
        @SuppressWarnings({"unchecked", "deprecation"})
        @Override
        public AutomatedValuationModelPrediction createFromParcel(Parcel parcel) {
          final int prediction = parcel.readInt();
          final int variance = parcel.readInt();
          final int confidenceLevel = parcel.readInt();
          final Date predictionDate = DATE_SERIALIZABLE_ADAPTER.readFromParcel(parcel);
          // Argument order must match the constructor's parameters: prediction, variance,
          // confidence level, date. The three ints share a type, so a swap would compile and
          // silently mix values.
          return new AutomatedValuationModelPrediction(prediction, variance, confidenceLevel, predictionDate);
        }

        @Override
        public AutomatedValuationModelPrediction[] newArray(int size) {
          return new AutomatedValuationModelPrediction[size];
        }
      };

  static void writeToParcel(AutomatedValuationModelPrediction value, Parcel parcel, int flags) {
    parcel.writeInt(value.getPrediction());
    parcel.writeInt(value.getVariance());
    parcel.writeInt(value.getConfidenceLevel());
    DATE_SERIALIZABLE_ADAPTER.writeToParcel(value.getPredictionDate(), parcel, flags);
  }
}
