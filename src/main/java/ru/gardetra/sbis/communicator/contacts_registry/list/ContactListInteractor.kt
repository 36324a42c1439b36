package ru.gardetra.sbis.communicator.contacts_registry.list

import java.util.UUID
import ru.gardetra.sbis.communicator.generated.ErrorOrOfString

/**
 * Интерактор списка контактов.
 */
internal interface ContactListInteractor {

    /**
     * Получить ссылку-приглашение в СБИС для контакта [contactUuid].
     */
    fun getInviteLink(contactUuid: UUID): ErrorOrOfString
}
