package ru.gardetra.sbis.communicator.sbis_conversation.ui.message

import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.communicator.generated.CreateDraftDialogResult

/**
 * Calls [ConversationMessagesPresenter.handleDraftDialogCreation] when a draft dialog is created.
 * @property presenter Conversation messages presenter.
 */
private class DraftDialogCreationHandler(private val presenter: ConversationMessagesPresenter) :
    (Pair<CreateDraftDialogResult, List<UUID?>?>?) -> Unit {

    override fun invoke(pair: Pair<CreateDraftDialogResult, List<UUID?>?>?) {
        // A null pair is passed on unchanged; the presenter decides what to do with it.
        presenter.handleDraftDialogCreation(pair)
    }
}
