package ru.gardetra.sbis.communicator.common.crud

import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.communicator.common.util.PersonAvatarPrefetchHelper
import ru.gardetra.sbis.communicator.generated.ConversationType
import java.util.UUID

/**
 * Репозиторий для работы с темами переписки.
 */
interface ThemeRepository {

    /** Сообщить, что диалог [conversationUuid] типа [type] сейчас откроется. */
    fun onConversationBeforeOpen(conversationUuid: UUID, type: ConversationType)

    /** Принять запрос на добавление персоны [personUuid] в контакты. */
    fun addContactAdditionRequest(personUuid: UUID): CommandStatus

    /** Заблокировать персону [personUuid], приславшую запрос на добавление в контакты. */
    fun blockContactAdditionRequest(personUuid: UUID): CommandStatus

    /** Отклонить запрос на добавление персоны [personUuid] в контакты. */
    fun dismissContactAdditionRequest(personUuid: UUID): CommandStatus

    /** Задать помощник прогрева аватарок участников тем. */
    fun setAvatarPrefetchHelper(helper: PersonAvatarPrefetchHelper)
}
