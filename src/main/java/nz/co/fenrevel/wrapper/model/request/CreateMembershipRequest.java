/*
 * An immutable request body for creating a membership, put together by the nested Builder. The
 * caller sets fields through chained setters, and build() passes every builder field positionally
 * to the package-private constructor in a single call. Strings, the date and the list that are
 * never set stay null; ints stay 0 and the boolean stays false. Parcelling goes through the
 * PaperParcelCreateMembershipRequest helper, via writeToParcel and CREATOR.
 */
package nz.co.fenrevel.wrapper.model.request;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.Gender;

import paperparcel.PaperParcel;

/**
 * The body of a create-membership call. Built with {@link Builder}; the gender goes on the wire as
 * the ordinal of {@link Gender}.
 */
@PaperParcel
public class CreateMembershipRequest implements Parcelable {
    /**
     * Points at the helper's creator so that unparcelling rebuilds the request in the layout that
     * writeToParcel produced.
     */
    public static final Creator<CreateMembershipRequest> CREATOR = PaperParcelCreateMembershipRequest.CREATOR;

    /**
     * Every field is final and set once in the constructor. The getters return the stored
     * references, so a caller holding the returned list or Date can still change the contents.
     */
    private final String emailAddress;
    private final String password;
    private final String userName;
    private final String firstName;
    private final String lastName;
    /**
     * Holds the ordinal of a Gender value, not the enum itself; the first declared constant
     * becomes 0. Reordering Gender's constants changes the number that is sent.
     */
    private final int gender;
    private final Date dateOfBirth;
    private final List<String> phoneNumbers;
    private final String streetAddress;
    private final String streetAddress2;
    private final String suburb;
    private final String city;
    private final String postcode;
    private final String country;
    /**
     * A plain int that is 0 when the builder never set it.
     */
    private final int closestTownId;
    private final String autoCompletedAddressId;
    private final boolean acceptTermsAndConditions;

    /**
     * Package-private, so code outside this package must go through Builder. The parameter order
     * must match build()'s argument list. Two adjacent Strings swapped there would compile and go
     * unnoticed.
     */
    CreateMembershipRequest(String emailAddress,
                            String password,
                            String userName,
                            String firstName,
                            String lastName,
                            int gender,
                            Date dateOfBirth,
                            List<String> phoneNumbers,
                            String streetAddress,
                            String streetAddress2,
                            String suburb,
                            String city,
                            String postcode,
                            String country,
                            int closestTownId,
                            String autoCompletedAddressId,
                            boolean acceptTermsAndConditions) {
        this.emailAddress = emailAddress;
        this.password = password;
        this.userName = userName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.gender = gender;
        this.dateOfBirth = dateOfBirth;
        this.phoneNumbers = phoneNumbers;
        this.streetAddress = streetAddress;
        this.streetAddress2 = streetAddress2;
        this.suburb = suburb;
        this.city = city;
        this.postcode = postcode;
        this.country = country;
        this.closestTownId = closestTownId;
        this.autoCompletedAddressId = autoCompletedAddressId;
        this.acceptTermsAndConditions = acceptTermsAndConditions;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public String getPassword() {
        return password;
    }

    public String getUserName() {
        return userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public int getGender() {
        return gender;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public List<String> getPhoneNumbers() {
        return phoneNumbers;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getStreetAddress2() {
        return streetAddress2;
    }

    public String getSuburb() {
        return suburb;
    }

    public String getCity() {
        return city;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getCountry() {
        return country;
    }

    public int getClosestTownId() {
        return closestTownId;
    }

    public String getAutoCompletedAddressId() {
        return autoCompletedAddressId;
    }

    public boolean getAcceptTermsAndConditions() {
        return acceptTermsAndConditions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Delegates to the helper, so this object's field order does not decide the parcel layout.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelCreateMembershipRequest.writeToParcel(this, dest, flags);
    }

    /**
     * Mutable and reusable: build() reads the current fields each time. Setter calls made after a
     * build therefore do not change a request already built, apart from the list and Date objects,
     * which are shared by reference.
     */
    public static class Builder {

        private String emailAddress;
        private String password;
        private String userName;
        private String firstName;
        private String lastName;
        private int gender;
        private Date dateOfBirth;
        private List<String> phoneNumbers;
        private String streetAddress;
        private String streetAddress2;
        private String suburb;
        private String city;
        private String postcode;
        private String country;
        private int closestTownId;
        private String autoCompletedAddressId;
        private boolean acceptTermsAndConditions;

        public Builder setEmailAddress(String emailAddress) {
            this.emailAddress = emailAddress;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        /**
         * Stores only the ordinal, so a null gender throws a NullPointerException here. If this is
         * never called, gender stays 0, the same number the first declared Gender constant maps
         * to.
         */
        public Builder setGender(Gender gender) {
            this.gender = gender.ordinal();
            return this;
        }

        public Builder setDateOfBirth(Date dateOfBirth) {
            this.dateOfBirth = dateOfBirth;
            return this;
        }

        /**
         * Keeps the caller's list by reference, so the built request shares it with the caller.
         */
        public Builder setPhoneNumbers(List<String> phoneNumbers) {
            this.phoneNumbers = phoneNumbers;
            return this;
        }

        public Builder setStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
            return this;
        }

        public Builder setSuburb(String suburb) {
            this.suburb = suburb;
            return this;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public Builder setPostcode(String postcode) {
            this.postcode = postcode;
            return this;
        }

        public Builder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Builder setClosestTownId(int closestTownId) {
            this.closestTownId = closestTownId;
            return this;
        }

        public Builder setAutoCompletedAddressId(String autoCompletedAddressId) {
            this.autoCompletedAddressId = autoCompletedAddressId;
            return this;
        }

        /**
         * If this is never called, the value stays false.
         */
        public Builder setAcceptTermsAndConditions(boolean acceptTermsAndConditions) {
            this.acceptTermsAndConditions = acceptTermsAndConditions;
            return this;
        }

        /**
         * Passes all seventeen builder fields to the constructor positionally, in field order.
         * Each call creates a new request.
         */
        public CreateMembershipRequest build() {
            return new CreateMembershipRequest(emailAddress, password, userName, firstName, lastName, gender, dateOfBirth, phoneNumbers, streetAddress, streetAddress2, suburb, city, postcode, country, closestTownId, autoCompletedAddressId, acceptTermsAndConditions);
        }
    }
}
