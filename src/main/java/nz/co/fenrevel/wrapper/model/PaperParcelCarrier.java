/*
 * Flattens a Carrier into a Parcel as one int followed by sixteen strings, and rebuilds it field
 * by field through setters. writeToParcel and the creator walk the same sequence. It runs id,
 * company name, contact, phone, email, website and conditions, then the five street address parts
 * and the five postal address parts. A Parcel holds values by position only, so moving or
 * inserting a line on one side without the other shifts every later field onto the wrong setter.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import paperparcel.internal.StaticAdapters;

final class PaperParcelCarrier {
    static final Parcelable.Creator<Carrier> CREATOR = new Parcelable.Creator<Carrier>() {
        @Override public Carrier createFromParcel(Parcel source) {
            // The id is a primitive int read with readInt and no presence marker, matching the
            // writeInt in writeToParcel, and it must stay first.
            int carrierId = source.readInt();
            // Strings go through STRING_ADAPTER, which relies on the Parcel's own string encoding
            // for nulls, so no Utils.readNullable wrapper is used.
            java.lang.String companyName = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String companyContact = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String phone = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String email = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String website = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String conditions = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Street block: address, suburb, city, code, country, in that order; the postal block
            // below repeats the same five-part pattern.
            java.lang.String streetAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String streetSuburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String streetCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String streetCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String streetCountry = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String postalAddress = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String postalSuburb = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String postalCity = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String postalCode = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            java.lang.String postalCountry = StaticAdapters.STRING_ADAPTER.readFromParcel(source);
            // Every value is read into a local before construction, so the order of the setter
            // calls that follow has no effect on the parcel position.
            Carrier value = new Carrier();
            value.setCarrierId(carrierId);
            value.setCompanyName(companyName);
            value.setCompanyContact(companyContact);
            value.setPhone(phone);
            value.setEmail(email);
            value.setWebsite(website);
            value.setConditions(conditions);
            value.setStreetAddress(streetAddress);
            value.setStreetSuburb(streetSuburb);
            value.setStreetCity(streetCity);
            value.setStreetCode(streetCode);
            value.setStreetCountry(streetCountry);
            value.setPostalAddress(postalAddress);
            value.setPostalSuburb(postalSuburb);
            value.setPostalCity(postalCity);
            value.setPostalCode(postalCode);
            value.setPostalCountry(postalCountry);
            return value;
        }

        // Lets the framework allocate a typed Carrier array when unparceling arrays; the elements
        // start as null.
        @Override public Carrier[] newArray(int size) {
            return new Carrier[size];
        }
    };

    /**
     * The write order here is the contract the creator reads against; flags pass unchanged to each
     * string adapter.
     */
    static void writeToParcel(Carrier value, Parcel dest, int flags) {
        dest.writeInt(value.getCarrierId());
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyName(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getCompanyContact(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPhone(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getEmail(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getWebsite(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getConditions(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetSuburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetCode(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getStreetCountry(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostalAddress(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostalSuburb(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostalCity(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostalCode(), dest, flags);
        StaticAdapters.STRING_ADAPTER.writeToParcel(value.getPostalCountry(), dest, flags);
    }
}
