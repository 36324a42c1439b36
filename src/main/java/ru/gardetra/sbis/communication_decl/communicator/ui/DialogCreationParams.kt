/*
 * Holds the parcelable parameters for creating a dialog, where every constructor value is optional
 * or defaulted, while the conversation type and keyboard flag are fixed for all instances.
 */
package ru.gardetra.sbis.communication_decl.communicator.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import java.util.UUID

/**
 * Параметры создания диалога.
 *
 * @property toolbarPreviewData         Данные для отображение заголовка и аватара.
 */
@Parcelize
data class DialogCreationParams(
    override val docInfo: DocInfo? = null,
    override val linkedEntity: ConversationLinkedEntity = ConversationLinkedEntity.REGULAR,
    override val folderUuid: UUID? = null,
    override val toolbarPreviewData: ToolbarPreviewData? = null,
) : BaseConversationCreationParams {

    /**
     * As a getter rather than a constructor property, it is left out of the parcel and equals, and
     * every instance returns Dialog.
     */
    override val type: ConversationType
        get() = ConversationType.Dialog
    /**
     * Always true for these params, whatever the constructor values.
     */
    override val showKeyboard: Boolean
        get() = true
}
