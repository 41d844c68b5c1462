/*
 * Holds the saved document id from an upload reply, which Jackson reads through the constructor.
 * @Parcelize parcels only that id, and nothing inherited.
 */
package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadDocumentResponse @JsonCreator constructor(
        @JsonProperty("SavedDocumentId") val savedDocumentId: Int
) : GenericResponse(), Parcelable
