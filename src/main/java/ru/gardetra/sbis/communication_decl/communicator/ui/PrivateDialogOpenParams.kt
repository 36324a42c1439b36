package ru.gardetra.sbis.communication_decl.communicator.ui

import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.model.ConversationType
import java.util.UUID

/**
 * Данные, необходимые для открытия диалога.
 *
 * @property personUuid Uuid связанной персоны
 * @property showKeyboard true - показывать клавиатуру при открытии диалога, false - нет
 * @property folderUuid Uuid папки. Nullable
 * @property toolbarPreviewData данные, которые использует тулбар, чтобы отрисовать превью пока диалог не создан
 * @property conversationWithHiddenPerson признак диалога со скрытой персоной
 *
 * @see BaseConversationCreationParams
 */
@Parcelize
data class PrivateDialogOpenParams(
    val personUuid: UUID,
    override val showKeyboard: Boolean = true,
    override val folderUuid: UUID? = null,
    override val toolbarPreviewData: ToolbarPreviewData? = null,
    val conversationWithHiddenPerson: Boolean = false
) : BaseConversationCreationParams {

    /**
     * Getter-only constants have no backing field, so Parcelize skips them and equals() ignores
     * them; the entity is always REGULAR for this type.
     */
    override val linkedEntity: ConversationLinkedEntity get() = ConversationLinkedEntity.REGULAR
    /**
     * Every instance reports PrivateDialog, whatever person or folder it carries.
     */
    override val type: ConversationType get() = ConversationType.PrivateDialog
    /**
     * A private dialog opened from these params never carries document info.
     */
    override val docInfo: DocInfo? get() = null
}
