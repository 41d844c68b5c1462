/*
 * Transfers a ListingAgency through an Android Parcel. writeToParcel emits eleven strings, the
 * billing type int, the agent list, two more strings and a RequestError. CREATOR reads the same
 * sixteen values in the same order, then sets each one on a new instance.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcelable;

import java.util.List;

import nz.co.fenrevel.wrapper.RequestError;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.StaticAdapters;
import paperparcel.internal.Utils;

final class PaperParcelListingAgency {

  /**
   * Per-agent adapter that only feeds the list adapter below; no method in this class calls it
   * directly.
   */
  static final TypeAdapter<ListingAgencyAgent> LISTING_AGENCY_AGENT_PARCELABLE_ADAPTER =
      new ParcelableAdapter<ListingAgencyAgent>(null);

  /**
   * Wraps the per-agent adapter so a whole List of agents is written and read element by element.
   * The list itself goes through the nullable helpers on both sides.
   */
  static final TypeAdapter<List<ListingAgencyAgent>> LISTING_AGENCY_AGENT_LIST_ADAPTER =
      new ListAdapter<ListingAgencyAgent>(LISTING_AGENCY_AGENT_PARCELABLE_ADAPTER);

  /**
   * The error object is written with this adapter directly, not through the nullable helpers used
   * for the agent list.
   */
  static final TypeAdapter<RequestError> REQUEST_ERROR_PARCELABLE_ADAPTER =
      new ParcelableAdapter<RequestError>(null);

  static final Parcelable.Creator<ListingAgency> CREATOR = new Parcelable.Creator<ListingAgency>() {
    @Override
    public ListingAgency createFromParcel(android.os.Parcel parcel) {
      String id = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String name = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String address = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String suburb = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String city = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String phoneNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String faxNumber = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String email = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String website = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String logo = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String type = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      // Billing type is a raw int from writeInt, so it cannot be null and reads back exactly; for
      // example, 3 stays 3.
      int billingType = parcel.readInt();
      List<ListingAgencyAgent> agents =
          Utils.readNullable(parcel, LISTING_AGENCY_AGENT_LIST_ADAPTER);
      String request = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      String errorDescription = StaticAdapters.STRING_ADAPTER.readFromParcel(parcel);
      RequestError error = REQUEST_ERROR_PARCELABLE_ADAPTER.readFromParcel(parcel);
      // The instance starts empty and is filled by setters. The order of the setters does not
      // matter; only the read order above must match writeToParcel.
      ListingAgency value = new ListingAgency();
      value.setId(id);
      value.setName(name);
      value.setAddress(address);
      value.setSuburb(suburb);
      value.setCity(city);
      value.setPhoneNumber(phoneNumber);
      value.setFaxNumber(faxNumber);
      value.setEmail(email);
      value.setWebsite(website);
      value.setLogo(logo);
      value.setType(type);
      value.setBillingType(billingType);
      value.setAgents(agents);
      value.setRequest(request);
      value.setErrorDescription(errorDescription);
      value.setError(error);
      return value;
    }

    @Override
    public ListingAgency[] newArray(int size) {
      return new ListingAgency[size];
    }
  };

  static void writeToParcel(ListingAgency value, android.os.Parcel dest, int flags) {
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getId(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    // This write is twelfth in the sequence. It must stay between the type string and the agent
    // list to match the readInt in createFromParcel.
    dest.writeInt(value.getBillingType());
    Utils.writeNullable(value.getAgents(), dest, flags, LISTING_AGENCY_AGENT_LIST_ADAPTER);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getRequest(), dest, flags);
    StaticAdapters.STRING_ADAPTER.writeToParcel(value.getErrorDescription(), dest, flags);
    REQUEST_ERROR_PARCELABLE_ADAPTER.writeToParcel(value.getError(), dest, flags);
  }
}
