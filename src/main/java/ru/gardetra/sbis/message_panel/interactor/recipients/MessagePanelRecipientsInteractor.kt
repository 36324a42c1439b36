package ru.gardetra.sbis.message_panel.interactor.recipients

import io.reactivex.Maybe
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem

/**
 * Интерактор получателей панели сообщений.
 */
interface MessagePanelRecipientsInteractor {

    /**
     * Загрузить модели получателей по результату выбора.
     */
    fun loadRecipientModels(selectionData: RecipientSelectionData): Maybe<List<RecipientItem>>

    /**
     * Загрузить модели получателей по их идентификаторам.
     */
    fun loadRecipientModels(recipients: List<UUID>): Maybe<List<RecipientItem>>

    /**
     * Выбраны ли все участники диалога [dialogUuid].
     */
    fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean
}
