/*
 * Holds one package-private image URI for a store promotion and parcels it through
 * PaperParcelStorePromotion. It has no accessors, so only code in the same package reads the
 * field.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.PaperParcel;

@PaperParcel
public class StorePromotion implements Parcelable {
   public static final Creator<StorePromotion> CREATOR = PaperParcelStorePromotion.CREATOR;

	String imageUri;

	@Override
   public void writeToParcel(Parcel dest, int flags) {
      PaperParcelStorePromotion.writeToParcel(this, dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

}
