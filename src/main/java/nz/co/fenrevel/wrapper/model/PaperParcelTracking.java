/*
 * Converts a Tracking to and from a Parcel. writeToParcel stores the status and three strings
 * through getters. createFromParcel reads them in the same order, builds an empty Tracking and
 * fills it through setters.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import paperparcel.TypeAdapter;
import paperparcel.internal.EnumAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

@SuppressWarnings("unused")
final class PaperParcelTracking {

  static final TypeAdapter<nz.co.fenrevel.wrapper.model.TrackingStatus> TRACKING_STATUS_ENUM_ADAPTER =
      new EnumAdapter<>(nz.co.fenrevel.wrapper.model.TrackingStatus.class);

  static final Parcelable.Creator<nz.co.fenrevel.wrapper.model.Tracking> CREATOR =
      new Parcelable.Creator<nz.co.fenrevel.wrapper.model.Tracking>() {
        @Override
        public nz.co.fenrevel.wrapper.model.Tracking createFromParcel(android.os.Parcel source) {
          // status is nullable-wrapped, so a Tracking with no status round-trips with a null
          // status instead of failing in the enum adapter.
          final nz.co.fenrevel.wrapper.model.TrackingStatus status = Utils.readNullable(source, TRACKING_STATUS_ENUM_ADAPTER);
          // Both event values are handled as plain strings rather than dates, so they pass through
          // as text with no parsing.
          final java.lang.String statusEventOccured = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String statusEventChecked = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          final java.lang.String furtherInformation = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
          // The object is built with its no-argument constructor and then populated. Tracking
          // therefore needs both that constructor and the four setters.
          nz.co.fenrevel.wrapper.model.Tracking value = new nz.co.fenrevel.wrapper.model.Tracking();
          value.setStatus(status);
          value.setStatusEventOccured(statusEventOccured);
          value.setStatusEventChecked(statusEventChecked);
          value.setFurtherInformation(furtherInformation);
          return value;
        }

        @Override
        public nz.co.fenrevel.wrapper.model.Tracking[] newArray(int size) {
          return new nz.co.fenrevel.wrapper.model.Tracking[size];
        }
      };

  /**
   * The write order must match the reads above: status first with its nullable wrapper, then the
   * three strings.
   */
  static void writeToParcel(final nz.co.fenrevel.wrapper.model.Tracking value,
      final android.os.Parcel dest, final int flags) {
    Utils.writeNullable(value.getStatus(), dest, flags, TRACKING_STATUS_ENUM_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStatusEventOccured(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStatusEventChecked(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFurtherInformation(), dest, flags);
  }
}
