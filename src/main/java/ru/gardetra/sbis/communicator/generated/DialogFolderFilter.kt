package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * equals and hashCode cover every field, including the mutable list, so changing a filter after
 * using it as a map key or set element loses it. Each instance gets its own fresh
 * moveFromMailboxes list.
 */
@Keep
data class DialogFolderFilter(
    /** folder UUID (if this parameter is omit children for root folder will be received) */
    var folderUuid: UUID? = null,
    /** include not only direct descendants of the folder, but also all children */
    var withSubfolders: Boolean = false,
    /** dialog folder filter
     * it is necessary to display your own pane folders ALL, FAVORITES, UNREAD, GROUPS, MAIL and ARCHIEVES (CFFolderHashType.Default)
     * for user-configured panels, you need to transfer the real filter in which he was configured (CFFolderHashType.Own) */
    var dialogFilter: DialogFilter = DialogFilter.ALL,
    /** possible users for filters: DIALOG,EXTERNAL,OPERATOR,CHANNEL,NOTIFY,UNDEFINED */
    var conversationType: ConversationType = ConversationType.DIALOG,
    /** UUID-фильтр переписки по списку почтовых ящиков */
    var mailboxId: UUID? = null,
    /** List of mailboxes from which the transmitted conversations are moved to the Folder created on the smartphone */
    var moveFromMailboxes: ArrayList<UUID> = ArrayList(),
    /** Displays only mailboxes with flag isServicePage = true in the requested objects */
    var onlyMailboxes: Boolean = false
)
