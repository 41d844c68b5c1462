/*
 * Holds a search query id and an event type, sent under the JSON keys SearchQueryId and EventType;
 * unlike the other requests, it is not Parcelable.
 */
package nz.co.fenrevel.wrapper.model.request

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class SearchEngagementLogRequest @JsonCreator constructor(
    @JsonProperty("SearchQueryId") private val searchQueryId: String,
    @JsonProperty("EventType") private val EventType: String)
