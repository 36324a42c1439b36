/*
 * Chooses, per call and by the current mode, how recipient UUIDs become RecipientItem models.
 * Message mode delegates to the communicator interactor, while approval mode looks them up through
 * the faces repository. In approval mode, selection data is reduced to its UUID list.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.domain

import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_APPROVAL
import ru.gardetra.sbis.calendar.docs.schedule_vacation_timeline.message_panel.VSTimelineMessagePanelMode.SEND_MESSAGE
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor

class VSTimelineMessagePanelRecipientsInteractor(
    private val communicatorMessagePanelRecipientsInteractor: MessagePanelRecipientsInteractor,
    private val messagePanelModeProvider: () -> VSTimelineMessagePanelMode,
    private val facesRepository: VSTimelineFacesRepository
) : MessagePanelRecipientsInteractor {

    /**
     * All-members selection is never reported, whatever dialog or recipients are given.
     */
    override fun checkAllMembersSelected(dialogUuid: UUID, selectedRecipients: ArrayList<UUID>): Boolean =
        false

    override fun loadRecipientModels(
        recipients: List<UUID>
    ): Maybe<List<RecipientItem>> =
        when (messagePanelModeProvider()) {
            SEND_MESSAGE -> communicatorMessagePanelRecipientsInteractor.loadRecipientModels(recipients)
            SEND_APPROVAL -> recipients.loadRecipientsAsFaces()
        }

    override fun loadRecipientModels(
        selectionData: RecipientSelectionData
    ): Maybe<List<RecipientItem>> =
        when (messagePanelModeProvider()) {
            SEND_MESSAGE -> communicatorMessagePanelRecipientsInteractor.loadRecipientModels(selectionData)
            // Only the UUIDs of the selection are read in approval mode; nothing else in the
            // selection data is used.
            SEND_APPROVAL -> selectionData.uuids.loadRecipientsAsFaces()
        }

    /**
     * The repository load runs on the io scheduler and its result arrives on the Android main
     * thread. toMaybe turns the Single's value, even an empty list, into a success, and its error
     * into an error.
     */
    private fun List<UUID>.loadRecipientsAsFaces(): Maybe<List<RecipientItem>> =
        facesRepository.loadRecipientItemList(this)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toMaybe()
}
