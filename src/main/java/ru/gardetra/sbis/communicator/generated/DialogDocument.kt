/*
 * Holds one document attached to a dialog as a Parcelable data class; every field except uuid has
 * a default, so a caller must supply only uuid.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class DialogDocument(
        var uuid: UUID,
        var timestamp: Long = 0,
        var title: String = "",
        var name: String = "",
        var text: String = "",
        var type: DocumentType = DocumentType.DOCUMENT,
        var link: String = "",
        var isAccessible: Boolean = false,
        var diskFileId: UUID? = null,
        var subTypeName: String = "") : Parcelable
