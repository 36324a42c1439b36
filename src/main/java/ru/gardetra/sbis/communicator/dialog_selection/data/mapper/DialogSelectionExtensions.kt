/*
 * Maps communicator enum values and folder results into the models used by the recipient selection
 * dialog and document types. Each mapping lists the values it knows and sends every other value to
 * a fallback (OTHER or UNSUPPORTED), so an unknown source value maps without an error. The
 * ProfilesFoldersResult helpers count profiles and folders together and list their UUIDs.
 */
package ru.gardetra.sbis.communicator.dialog_selection.data.mapper

import java.util.UUID
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.communicator.generated.ProfilesFoldersResult
import ru.gardetra.sbis.communicator.generated.RelevantMessageType
import ru.gardetra.sbis.design.selection.ui.model.share.dialog.message.SelectionDialogMessageSyncStatus
import ru.gardetra.sbis.design.selection.ui.model.share.dialog.message.SelectionDialogRelevantMessageType
import ru.gardetra.sbis.edo_decl.document.DocumentType
import ru.gardetra.sbis.communicator.generated.DocumentType as CommunicatorDocumentType

/**
 * Экстеншны для маппинга значений перечислений из нативных моделей в модели стандартного диалога выбора получателя.
 */

internal val SyncStatus.asNative: SelectionDialogMessageSyncStatus
    get() = when (this) {
        SyncStatus.SUCCEEDED -> SelectionDialogMessageSyncStatus.SUCCEEDED
        // Any status other than SUCCEEDED and ERROR collapses to OTHER.
        SyncStatus.ERROR -> SelectionDialogMessageSyncStatus.ERROR
        else -> SelectionDialogMessageSyncStatus.OTHER
    }

/**
 * Counts profiles and folders together, e.g. 2 profiles and 1 folder give 3, so isEmpty is true
 * only when both lists are empty.
 */
internal val ProfilesFoldersResult.size: Int
    get() = profiles.size + folders.size

internal fun ProfilesFoldersResult.isEmpty() = size == 0

/**
 * Profile person UUIDs come first and folder UUIDs after them, e.g. 2 profiles and 1 folder give
 * three UUIDs with the folder's last.
 */
internal val ProfilesFoldersResult.uuidList: List<UUID>
    get() = profiles.map { it.person.uuid } + folders.map { it.uuid }

internal val RelevantMessageType.asNative: SelectionDialogRelevantMessageType
    get() = when (this) {
        RelevantMessageType.MESSAGE -> SelectionDialogRelevantMessageType.MESSAGE
        RelevantMessageType.DRAFT -> SelectionDialogRelevantMessageType.DRAFT
        RelevantMessageType.SENDING -> SelectionDialogRelevantMessageType.SENDING
        else -> SelectionDialogRelevantMessageType.OTHER
    }

internal val CommunicatorDocumentType.asNative: DocumentType
    get() = when (this) {
        // The target constant is spelled DISC_FOLDER.
        CommunicatorDocumentType.DISK_FOLDER -> DocumentType.DISC_FOLDER
        CommunicatorDocumentType.NEWS -> DocumentType.NEWS
        CommunicatorDocumentType.SOCNET_NEWS -> DocumentType.SOCNET_NEWS
        // A socnet repost maps to the general NEWS_REPOST value.
        CommunicatorDocumentType.SOCNET_NEWS_REPOST -> DocumentType.NEWS_REPOST
        CommunicatorDocumentType.TASK -> DocumentType.TASK
        CommunicatorDocumentType.GROUP_DISCUSSION_TOPIC -> DocumentType.GROUP_DISCUSSION_TOPIC
        else -> DocumentType.UNSUPPORTED
    }
