/*
 * Assembles a job application into a request object with no setters: applicant name, contact
 * details, message, optional CV, cover letter and other attachments, referring search id and
 * profile id. The constructor is private, so the nested Builder is the only way to create one. The
 * Builder takes first name, last name and email up front, collects optional values through chained
 * setters, and build passes everything to the constructor in one call. Each build call creates a
 * fresh request, so a builder can be reused.
 */
package nz.co.fenrevel.wrapper.model.request;

import nz.co.fenrevel.wrapper.model.Document;

public class JobApplicationRequest {
    private String listingId;
    private String firstName;
    private String lastName;
    private String contactPhoneNumber;
    private String url;
    private String emailAddress;
    private String message;
    private boolean sendEmailCopyToApplicant;
    private Document cvAttachment;
    private Document coverLetterAttachment;
    private Document otherAttachment;
    private String referringSearchQueryId;
    private int profileId;

    /**
     * This constructor is private so that instances come only from Builder.build. Its parameter
     * order must match the argument order in build, because neighbouring parameters share a type
     * and a swapped pair would still compile.
     */
    private JobApplicationRequest(String listingId, String firstName, String lastName, String contactPhoneNumber,
                                  String url, String emailAddress, String message, boolean sendEmailCopyToApplicant,
                                  Document cvAttachment, Document coverLetterAttachment, Document otherAttachment,
                                  String referringSearchQueryId, int profileId) {
        this.listingId = listingId;
        this.firstName = firstName;
        this.lastName = lastName;
        this.contactPhoneNumber = contactPhoneNumber;
        this.url = url;
        this.emailAddress = emailAddress;
        this.message = message;
        this.sendEmailCopyToApplicant = sendEmailCopyToApplicant;
        this.cvAttachment = cvAttachment;
        this.coverLetterAttachment = coverLetterAttachment;
        this.otherAttachment = otherAttachment;
        this.referringSearchQueryId = referringSearchQueryId;
        this.profileId = profileId;
    }

    /**
     * These fields mirror the request's, except that the email address is held as email. Unset
     * strings and attachments stay null, sendEmailCopyToApplicant stays false and profileId stays
     * 0.
     */
    public static class Builder {
        private String listingId;
        private String firstName;
        private String lastName;
        private String contactPhoneNumber;
        private String url;
        private String email;
        private String message;
        private boolean sendEmailCopyToApplicant;
        private Document cvAttachment;
        private Document coverLetterAttachment;
        private Document otherAttachment;
        private String referringSearchQueryId;
        private int profileId;

        /**
         * Takes the three values every application starts with; the rest are optional and set
         * through the chained setters below.
         */
        public Builder(String firstName, String lastName, String email) {
            this.firstName = firstName;
            this.lastName = lastName;
            this.email = email;
        }

        /**
         * Each setter stores one value and returns this builder so calls can be chained, e.g. new
         * Builder(first, last, email).setMessage(text).setProfileId(7).build().
         */
        public Builder setContactPhoneNumber(String contactPhoneNumber) {
            this.contactPhoneNumber = contactPhoneNumber;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setSendEmailCopyToApplicant(boolean sendEmailCopyToApplicant) {
            this.sendEmailCopyToApplicant = sendEmailCopyToApplicant;
            return this;
        }

        public Builder setCvAttachment(Document cvAttachment) {
            this.cvAttachment = cvAttachment;
            return this;
        }

        public Builder setCoverLetterAttachment(Document coverLetterAttachment) {
            this.coverLetterAttachment = coverLetterAttachment;
            return this;
        }

        public Builder setOtherAttachment(Document otherAttachment) {
            this.otherAttachment = otherAttachment;
            return this;
        }

        public Builder setReferringSearchQueryId(String referringSearchQueryId) {
            this.referringSearchQueryId = referringSearchQueryId;
            return this;
        }

        public Builder setProfileId(int profileId) {
            this.profileId = profileId;
            return this;
        }

        /**
         * Hands email over as emailAddress and passes the other fields by position; later setter
         * calls do not affect a request already built.
         */
        public JobApplicationRequest build() {
            return new JobApplicationRequest(listingId, firstName, lastName, contactPhoneNumber, url, email, message,
                    sendEmailCopyToApplicant, cvAttachment, coverLetterAttachment, otherAttachment,
                    referringSearchQueryId, profileId);
        }
    }
}
