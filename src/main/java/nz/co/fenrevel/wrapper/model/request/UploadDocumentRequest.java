/*
 * An immutable document upload payload that can only be made through Builder. The Builder takes
 * the document type up front and collects the file name and data, and build() passes all three to
 * the private constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonProperty;

import nz.co.fenrevel.wrapper.model.Document;

/**
 * Wrapper class containing all of the information required to upload a user
 * document.
 *
 */
public class UploadDocumentRequest {

	private final String fileName;
	private final int documentType;
	/**
	 * Jackson writes the data under the SavedDocumentData name instead of the field name.
	 */
	@JsonProperty("SavedDocumentData")
	private final String documentData;

	private UploadDocumentRequest(String fileName, int documentType,
	        String documentData) {
		this.fileName = fileName;
		this.documentType = documentType;
		this.documentData = documentData;
	}

	public static class Builder {

		private String fileName;
		private int documentType;
		private String documentData;

		public Builder(Document.Type type) {
			documentType = type.getIntValue();
		}

		public Builder setFileName(String fileName) {
			this.fileName = fileName;
			return this;
		}

		public Builder setDocumentData(String documentData) {
			this.documentData = documentData;
			return this;
		}

		/**
		 * Nothing is checked here, so a file name or data that was never set reaches the request
		 * as null.
		 */
		public UploadDocumentRequest build() {
			return new UploadDocumentRequest(fileName, documentType,
			        documentData);
		}

	}

}
