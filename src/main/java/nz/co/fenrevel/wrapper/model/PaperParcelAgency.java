/*
 * Flattens an Agency into a Parcel and rebuilds it, writing fifteen values in one fixed order and
 * reading them back in that order before applying them through setters. Ints go in directly and
 * strings go through STRING_ADAPTER. Agents go in as a nullable list of nested Agent parcelables,
 * the licensed flag as a nullable Boolean, and branding through its own parcelable adapter. The
 * stream has no field markers, so the bodies of createFromParcel and writeToParcel must always
 * change together.
 */
package nz.co.fenrevel.wrapper.model;

import static paperparcel.internal.StaticAdapters.BOOLEAN_ADAPTER;
import static paperparcel.internal.StaticAdapters.STRING_ADAPTER;

import android.os.Parcel;
import android.os.Parcelable.Creator;

import java.util.List;

import paperparcel.TypeAdapter;
import paperparcel.internal.ListAdapter;
import paperparcel.internal.ParcelableAdapter;
import paperparcel.internal.Utils;

final class PaperParcelAgency {

  /**
   * This is the element adapter for AGENT_LIST_ADAPTER, which hands each Agent in the list to it.
   */
  static final TypeAdapter<Agent> AGENT_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  static final TypeAdapter<List<Agent>> AGENT_LIST_ADAPTER =
      new ListAdapter<>(AGENT_PARCELABLE_ADAPTER);

  static final TypeAdapter<Branding> BRANDING_PARCELABLE_ADAPTER = new ParcelableAdapter<>(null);

  @SuppressWarnings("unused")
  static final Creator<Agency> CREATOR = new Creator<Agency>() {
    @Override public Agency createFromParcel(Parcel source) {
      // id and billingType are primitive ints, so they are always present in the stream and cannot
      // be null.
      int id = source.readInt();
      String name = STRING_ADAPTER.readFromParcel(source);
      String address = STRING_ADAPTER.readFromParcel(source);
      String suburb = STRING_ADAPTER.readFromParcel(source);
      String city = STRING_ADAPTER.readFromParcel(source);
      String phoneNumber = STRING_ADAPTER.readFromParcel(source);
      String faxNumber = STRING_ADAPTER.readFromParcel(source);
      String email = STRING_ADAPTER.readFromParcel(source);
      String website = STRING_ADAPTER.readFromParcel(source);
      String logo = STRING_ADAPTER.readFromParcel(source);
      String type = STRING_ADAPTER.readFromParcel(source);
      int billingType = source.readInt();
      List<Agent> agents = Utils.readNullable(source, AGENT_LIST_ADAPTER);
      // Boolean rather than boolean: the nullable wrapper keeps three states, so a null written by
      // writeToParcel reads back as null rather than false.
      Boolean licensedPropertyAgency = Utils.readNullable(source, BOOLEAN_ADAPTER);
      // Branding is read straight from its adapter with no readNullable wrapper. This mirrors the
      // unwrapped write at the end of writeToParcel.
      Branding branding = BRANDING_PARCELABLE_ADAPTER.readFromParcel(source);
      Agency agency = new Agency();
      agency.setId(id);
      agency.setName(name);
      agency.setAddress(address);
      agency.setSuburb(suburb);
      agency.setCity(city);
      agency.setPhoneNumber(phoneNumber);
      agency.setFaxNumber(faxNumber);
      agency.setEmail(email);
      agency.setWebsite(website);
      agency.setLogo(logo);
      agency.setType(type);
      agency.setBillingType(billingType);
      agency.setAgents(agents);
      agency.setLicensedPropertyAgency(licensedPropertyAgency);
      agency.setBranding(branding);
      return agency;
    }

    @Override public Agency[] newArray(int size) {
      return new Agency[size];
    }
  };

  static void writeToParcel(Agency value, Parcel dest, int flags) {
    dest.writeInt(value.getId());
    STRING_ADAPTER.writeToParcel(value.getName(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getAddress(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getSuburb(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getCity(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getPhoneNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getFaxNumber(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getLogo(), dest, flags);
    STRING_ADAPTER.writeToParcel(value.getType(), dest, flags);
    dest.writeInt(value.getBillingType());
    Utils.writeNullable(value.getAgents(), dest, flags, AGENT_LIST_ADAPTER);
    // This is the second-to-last write, so its read must stay between agents and branding in
    // createFromParcel.
    Utils.writeNullable(value.isLicensedPropertyAgency(), dest, flags, BOOLEAN_ADAPTER);
    BRANDING_PARCELABLE_ADAPTER.writeToParcel(value.getBranding(), dest, flags);
  }
}
