package ru.gardetra.sbis.communicator.sbis_conversation.interactor

import java.util.UUID

/**
 * Действие по добавлению пользователей в чат по их идентификаторам.
 *
 * @param interactor     юзкейс, предоставляющий информацию о чате и сообщениях.
 * @param chatUuid       идентификатор чата, в который должны быть добавлены пользователи.
 * @param participantUuids список идентификаторов добавляемых пользователей.
 */
internal class AddChatParticipantsAction(
    private val interactor: ConversationInteractorImpl,
    private val chatUuid: UUID,
    private val participantUuids: List<UUID>
) : () -> Unit {

    override fun invoke() {
        // Passes a fresh ArrayList copy, so later changes to participantUuids cannot reach the
        // controller. The controller is fetched from the provider on each call.
        interactor.themeParticipantsControllerProvider
            .get()
            .addParticipants(chatUuid, ArrayList(participantUuids))
    }
}
