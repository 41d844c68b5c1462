/*
 * Saves a search with an email frequency, a search string and a search type. The constructor is
 * private, so instances come only from Builder.build, which rejects missing values. In JSON, the
 * email frequency is written under the key Email as its integer value.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.util.EmailFrequency;
import nz.co.fenrevel.wrapper.util.SearchType;

public class SaveSearchRequest {

    private final EmailFrequency email;
    private final String searchString;
    private final SearchType type;

    private SaveSearchRequest(final EmailFrequency email, final String searchString, final SearchType type) {
        this.email = email;
        this.searchString = searchString;
        this.type = type;
    }

    /**
     * ALWAYS keeps the Email key in the output. Because the return type is int, the value itself
     * is never null.
     */
    @JsonProperty("Email")
    @JsonInclude(JsonInclude.Include.ALWAYS)
    public int getEmailFrequency() {
        return email.getIntValue();
    }

    public static class Builder {

        private EmailFrequency emailFrequency;
        private String searchString;
        private SearchType searchType;

        public Builder setEmailFrequency(EmailFrequency frequency) {
            emailFrequency = frequency;
            return this;
        }

        public Builder setSearchString(String search) {
            searchString = search;
            return this;
        }

        public Builder setSearchType(SearchType type) {
            searchType = type;
            return this;
        }

        /**
         * The checks run in order: frequency, then type, then string, so the first missing value
         * decides the message. An empty search string fails the same way as null.
         */
        public SaveSearchRequest build() {
            if (emailFrequency == null) {
                throw new IllegalArgumentException("An email frequency must be set");
            }
            if (searchType == null) {
                throw new IllegalArgumentException("An search type must be set");
            }
            if (searchString == null || searchString.length() == 0) {
                throw new IllegalArgumentException("An search string must be set");
            }
            return new SaveSearchRequest(emailFrequency, searchString, searchType);
        }

    }

}
