/*
 * Serialises CallToActionDetails into a Parcel as five values in a fixed order (type, title,
 * message, button text, state) and rebuilds it through the all-arguments constructor. The creator
 * and writeToParcel share the two enum adapters. The read sequence must stay identical to the
 * write sequence because a Parcel carries no field names, only positions.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelCallToActionDetails {
    static final TypeAdapter<CallToActionType> CALL_TO_ACTION_TYPE_ADAPTER = new EnumAdapter<>(CallToActionType.class);
    static final TypeAdapter<CallToActionState> CALL_TO_ACTION_STATE_ADAPTER = new EnumAdapter<>(CallToActionState.class);
    static final Parcelable.Creator<CallToActionDetails> CREATOR = new Parcelable.Creator<CallToActionDetails>() {
        @Override public CallToActionDetails createFromParcel(Parcel source) {
            CallToActionType callToActionType = CALL_TO_ACTION_TYPE_ADAPTER.readFromParcel(source);
            java.lang.String title = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String message = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String buttonText = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Only the state goes through Utils.readNullable, which consumes the presence marker
            // that writeNullable puts ahead of the value; the type above is read without one.
            nz.co.fenrevel.wrapper.model.CallToActionState state = Utils.readNullable(source, CALL_TO_ACTION_STATE_ADAPTER);
            // Arguments follow the read order, so reordering the constructor's parameters means
            // reordering these locals to match.
            return new CallToActionDetails(callToActionType, title, message, buttonText, state);
        }

        @Override public CallToActionDetails[] newArray(int size) {
            return new CallToActionDetails[size];
        }
    };

    static void writeToParcel(CallToActionDetails value, Parcel dest, int flags) {
        CALL_TO_ACTION_TYPE_ADAPTER.writeToParcel(value.getCallToActionType(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getTitle(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getMessage(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getButtonText(), dest, flags);
        // Written last to match the last read in createFromParcel; a new field must be appended at
        // the same position on both sides.
        Utils.writeNullable(value.getState(), dest, flags, CALL_TO_ACTION_STATE_ADAPTER);
    }
}
