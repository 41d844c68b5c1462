/*
 * Holds project-level values that Jackson reads from a google-services file;
 * RemoteConfigInitializer copies each of them into the FirebaseOptions it builds.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ProjectInfo

@JsonCreator
constructor(
    @JsonProperty("project_number") val projectNumber: String,
    @JsonProperty("firebase_url") val firebaseUrl: String,
    @JsonProperty("project_id") val projectId: String,
    @JsonProperty("storage_bucket") val storageBucket: String
)
