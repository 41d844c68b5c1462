/*
 * Names the feedback filters; Jackson writes each constant as its label, such as "Selling",
 * through toEnum.
 */
package nz.co.fenrevel.wrapper.util;

import com.fasterxml.jackson.annotation.JsonValue;

public enum FeedbackFilter {
    SELLING("Selling"),
    BUYING("Buying"),
    ALL("All");

    private String stringValue;

    FeedbackFilter(String filterName) {
        stringValue = filterName;
    }

    @JsonValue
    public String toEnum() {
        return stringValue;
    }
}
