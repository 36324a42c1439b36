/*
 * Supplies recipient models to the document card's message panel, reading the mode on each call.
 * SEND_MESSAGE delegates to the communicator interactor, while SEND_APPROVAL loads faces by UUID
 * from DocCardFacesRepository. In approval mode, both loadRecipientModels overloads end in the
 * same private helper, and the selection overload passes only selectionData.uuids.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

/**
 * Загрузчик получателей для MessagePanelHelper.
 *
 * @property communicatorMessagePanelRecipientsInteractor дефолтная реализация для отправки сообщения в переписку.
 * @property messagePanelModeProvider провайдер режима MessagePanel.
 * @property facesRepository репозиторий для получения лица получателей.
 */
class DocCardMessagePanelRecipientsInteractor(
    private val communicatorMessagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
    private val messagePanelModeProvider: () -> DocCardMessagePanelMode,
    private val facesRepository: DocCardFacesRepository
) : MessagePanelRecipientsInteractor {

    /** Загрузить [recipients] получателей, представленных в виде лица. */
    private fun loadRecipientsAsFaces(recipients: List<UUID>): Maybe<List<RecipientItem>> {
        // The repository call is subscribed on the io scheduler, and its result is delivered on
        // the Android main thread. toMaybe turns the Single into a Maybe that emits the list on
        // success, even when it is empty, and passes errors through.
        return facesRepository
            .loadRecipientItemList(recipients)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toMaybe()
    }

    override fun loadRecipientModels(selectionData: RecipientSelectionData): Maybe<List<RecipientItem>> {
        return when (messagePanelModeProvider()) {
            DocCardMessagePanelMode.SEND_MESSAGE ->
                communicatorMessagePanelRecipientsInteractor.loadRecipientModels(selectionData)
            DocCardMessagePanelMode.SEND_APPROVAL ->
                loadRecipientsAsFaces(selectionData.uuids)
        }
    }

    override fun loadRecipientModels(recipients: List<UUID>): Maybe<List<RecipientItem>> {
        return when (messagePanelModeProvider()) {
            DocCardMessagePanelMode.SEND_MESSAGE ->
                communicatorMessagePanelRecipientsInteractor.loadRecipientModels(recipients)
            DocCardMessagePanelMode.SEND_APPROVAL ->
                loadRecipientsAsFaces(recipients)
        }
    }

    override fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean {
        // Заглушка: всегда false
        return false
    }

}
