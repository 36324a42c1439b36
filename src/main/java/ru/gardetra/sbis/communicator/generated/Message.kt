/*
 * Holds one communicator message's data as a mutable Parcelable record that Android can pass
 * between components. The Parcelize plugin generates the parcel writing and reading for every
 * constructor property. The identifier is not stored: it is rebuilt on each read from uuid and
 * nodeType.
 */
package ru.gardetra.sbis.communicator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.profiles.generated.Person
import ru.gardetra.sbis.service.IdentifierProtocol

/**
 * Only uuid has no default, so a message can be built from its UUID alone. Data-class equality and
 * copy cover all constructor properties, including the content and rootElements lists.
 */
@Parcelize
@Keep
data class Message(
    var uuid: UUID,
    var parent: ParcelableTuple2<UUID, Boolean>? = null,
    var nodeType: Boolean? = null,
    var timestamp: Long = 0,
    var syncStatus: SyncStatus = SyncStatus.SUCCEEDED,
    var timestampSent: Long = 0,
    var outgoing: Boolean = false,
    var forMe: Boolean = false,
    var removableType: MessageRemovableType = MessageRemovableType.NOT_REMOVABLE,
    var editable: Boolean = false,
    var canCreateThread: Boolean = false,
    var edited: Boolean = false,
    var read: Boolean = false,
    var readByMe: Boolean = false,
    var readByReceiver: Boolean = false,
    var receiverCount: Int = 0,
    var sender: Person = Person(),
    var receiverName: String? = null,
    var receiverLastName: String? = null,
    var content: ArrayList<MessageContentItem> = arrayListOf(),
    var rootElements: ArrayList<Int> = arrayListOf(),
    var attachmentCount: Int = 0,
    var isFinishedSignRequest: Boolean = false,
    var quotable: Boolean = false,
    var pinnable: Boolean = false,
    var readTimestamp: Long? = null,
    var readTimestampMe: Long? = null,
    var textModel: String = "",
    var serviceObject: String = "",
    var serviceMessageGroup: ServiceMessageGroup? = null,
    var firstInDay: Boolean = false,
    var inGroupConversation: Boolean = false,
    var answeredMessage: UUID? = null,
    var isPinned: Boolean = false,
    var reactions: EmotionPanelCopy? = null,
    var hasReactions: Boolean = false
) : IdentifierProtocol<ParcelableTuple2<UUID, Boolean>>, Parcelable {
    // The identifier has no backing field, so it is left out of the parcel and recomputed from the
    // restored fields. A null nodeType becomes false, so uuid U with nodeType null gives (U,
    // false), the same identifier as nodeType false.
    @IgnoredOnParcel
    override val identifier: ParcelableTuple2<UUID, Boolean>
        get() = ParcelableTuple2(uuid, nodeType ?: false)
}
