/*
 * Wraps one purchase event, made of a listing id, an event type and a referring search query id,
 * in an immutable request shaped for Jackson JSON mapping.
 */
package nz.co.fenrevel.wrapper.model.request;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public class PurchaseLogRequest {

  private final Event event;

  @JsonCreator public PurchaseLogRequest(Event event) {
    this.event = event;
  }

  public static class Event {

    private final String listingId;
    private final EventType eventType;
    private final String referringSearchQueryId;

    @JsonCreator public Event(String listingId, EventType eventType, String referringSearchQueryId) {
      this.listingId = listingId;
      this.eventType = eventType;
      this.referringSearchQueryId = referringSearchQueryId;
    }
  }

  public enum EventType {
    UNKNOWN(-1),
    BUY_NOW_START(1),
    BID_START(2);

    @JsonValue int value;

    EventType(int i) {
      this.value = i;
    }
  }
}
