/*
 * An immutable tracking event for a job application, made of a session id, the event Type and the
 * referring search query id, all fixed in the constructor.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonValue;

public class TrackApplyForAJobRequest {

    private final String sessionId;
    private final TrackApplyForAJobRequest.Type eventType;
    private final String referringSearchQueryId;

    public TrackApplyForAJobRequest(String sessionId,
            TrackApplyForAJobRequest.Type eventType,
            String referringSearchQueryId) {
        this.sessionId = sessionId;
        this.eventType = eventType;
        this.referringSearchQueryId = referringSearchQueryId;
    }

    public enum Type {

        APPLY_VIA_APP("apply_via_email"),
        APPLY_VIA_WEBSITE("apply_website");

        private final String stringValue;

        Type(String stringValue) {
            this.stringValue = stringValue;
        }

        @JsonValue
        public String getStringValue() {
            return this.stringValue;
        }
    }
}
