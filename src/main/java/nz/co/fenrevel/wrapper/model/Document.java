/*
 * Holds a saved document: the server id, the file name, the kind of document, and the content as
 * base64 text. Jackson binds the type field to the "DocumentType" JSON key and decodes the number
 * through Type.fromInt. Parcel transfer goes through the generated PaperParcelDocument. The
 * three-argument constructor does not set savedDocumentId, so it stays 0 until setSavedDocumentId
 * is called.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import paperparcel.PaperParcel;

/**
 * Represents a users Saved Document
 */
@PaperParcel
public class Document implements Parcelable {

    public static final Creator<Document> CREATOR = PaperParcelDocument.CREATOR;

    protected int savedDocumentId;
    protected String fileName;

    /**
     * The JSON key differs from the field name, so this annotation is what links them. Without it
     * the type would not be read from the JSON.
     */
    @JsonProperty("DocumentType")
    protected Type type;

    protected String savedDocumentData;

    public Document() {
        // Empty
    }

    /**
     * Sets the name, kind and data only; savedDocumentId keeps its default of 0.
     */
    public Document(String fileName, Type type, String savedDocumentData) {
        this.fileName = fileName;
        this.type = type;
        this.savedDocumentData = savedDocumentData;
    }

    public int getSavedDocumentId() {
        return savedDocumentId;
    }

    public void setSavedDocumentId(int savedDocumentId) {
        this.savedDocumentId = savedDocumentId;
    }

    /**
     * The document file name
     *
     * @return document file name
     */
    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * base64 data.
     * <p/>
     * May be null if non-specified when retrieving a list of response objects.
     *
     * @return saved document data in base64.
     */
    public String getSavedDocumentData() {
        return savedDocumentData;
    }

    public void setSavedDocumentData(String savedDocumentData) {
        this.savedDocumentData = savedDocumentData;
    }

    /**
     * The type of the document
     *
     * @return type of document
     */
    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Includes the whole base64 payload, so the resulting string grows with the document size.
     */
    @Override
    public String toString() {
        return "Document{" +
                "savedDocumentId=" + savedDocumentId +
                ", fileName='" + fileName + '\'' +
                ", type='" + type + '\'' +
                ", savedDocumentData='" + savedDocumentData + '\'' +
                '}';
    }

    /**
     * The codes are 0 to 2, then ALL at 4, with no constant for 3; fromInt(3) therefore returns
     * UNKNOWN.
     */
    public enum Type {
        UNKNOWN(-1, "Unknown"),
        CV(0, "Cv"),
        COVER_LETTER(1, "CoverLetter"),
        OTHER(2, "Other"),
        ALL(4, "All");

        private final int intValue;
        private final String stringValue;

        Type(Integer value, String stringValue) {
            this.intValue = value;
            this.stringValue = stringValue;
        }

        public int getIntValue() {
            return intValue;
        }

        public String getStringValue() {
            return stringValue;
        }

        /**
         * Returns the text name, so COVER_LETTER prints as "CoverLetter", which is how
         * Document.toString shows the type.
         */
        @Override
        public String toString() {
            return this.stringValue;
        }

        /**
         * Jackson calls this for the numeric "DocumentType" value. Any code without a matching
         * constant maps to UNKNOWN.
         */
        @JsonCreator
        public static Type fromInt(int value) {
            for (Type type : Type.values()) {
                if (type.intValue == value) {
                    return type;
                }
            }

            return UNKNOWN;
        }
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        PaperParcelDocument.writeToParcel(this, dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
