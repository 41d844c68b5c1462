/*
 * Identifies a client: Jackson maps mobilesdk_app_id to sdkAppId and reads the nested
 * android_client_info object as AndroidClientInfo.
 */
package nz.co.fenrevel.configuration.remote

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

data class ClientInfo @JsonCreator constructor(
    @JsonProperty("mobilesdk_app_id") val sdkAppId: String,
    @JsonProperty("android_client_info") val androidClientInfo: AndroidClientInfo,
)
