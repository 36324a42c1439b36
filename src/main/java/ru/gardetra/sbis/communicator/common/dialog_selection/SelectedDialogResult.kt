package ru.gardetra.sbis.communicator.common.dialog_selection

import android.net.Uri
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communicator.generated.DocumentType
import java.util.UUID

/**
 * Выбран диалог.
 */
data class SelectedDialogResult(
    val dialogUuid: UUID,
    val messageUuid: UUID?,
    val dialogType: ConversationType,
    val documentUuid: UUID?,
    val documentType: DocumentType?,
    val isImMessage: Boolean,
    val isSocnetEvent: Boolean,
    override val sharuText: String?,
    override val sharedFileUris: List<Uri>?
) : DialogSelectionResult
