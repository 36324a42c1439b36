/*
 * Describes three parcelable roots an attachment list can be opened for. Each variant gives the
 * shared rootId, blObjectName, mutable name and optional folder, so callers can use the sealed
 * interface and branch exhaustively with when.
 */
package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder

sealed interface DefAttachmentListEntity : Parcelable {

    val rootId: UUID

    val blObjectName: String

    /**
     * Mutable and defaulting to an empty string in every variant, so it can be filled in after
     * construction.
     */
    var name: String

    val folder: AttachmentListFolder?

    @Parcelize
    data class LocalFolder(
        val catalogId: UUID,
        val cloudObjectId: String?,
        val id: UUID,
        val localId: Long,
        val localRedactionId: Long?,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null
    ) : DefAttachmentListEntity {
        // Uses id rather than catalogId, though both are held.
        override val rootId: UUID get() = id
    }

    @Parcelize
    data class CloudFolder(
        val id: UUID,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null
    ) : DefAttachmentListEntity {
        override val rootId: UUID get() = id
    }

    @Parcelize
    data class CloudObject(
        val catalogId: UUID,
        val cloudObjectId: String,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null
    ) : DefAttachmentListEntity {
        /**
         * Has no id of its own, so the catalog serves as root.
         */
        override val rootId: UUID get() = catalogId
    }
}
