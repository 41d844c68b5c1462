/*
 * Names a document file format by int code. UNKNOWN is 0 here rather than -1, and fromInt maps any
 * unlisted code, such as 5, to UNKNOWN.
 */
package nz.co.fenrevel.wrapper.model;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum DocumentType {
    UNKNOWN(0),
    PDF(1),
    MICROSOFT_WORD(2),
    MICROSOFT_EXCEL(3);

    private final int intValue;

    DocumentType(int intValue) {
        this.intValue = intValue;
    }

    @JsonCreator
    public static DocumentType fromInt(int value) {
        for (DocumentType type : DocumentType.values()) {
            if (type.intValue == value) {
                return type;
            }
        }

        return UNKNOWN;
    }
}
