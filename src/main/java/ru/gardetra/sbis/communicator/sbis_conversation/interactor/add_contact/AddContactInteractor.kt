package ru.gardetra.sbis.communicator.sbis_conversation.interactor.add_contact

import io.reactivex.Single
import ru.gardetra.sbis.common.generated.CommandStatus
import java.util.UUID

/**
 * Интерактор для добавления пользователя в контакты, его блокировки
 * или скрытия предложения о добавлении.
 */
interface AddContactInteractor {

    /**
     * Добавить пользователя по его uuid.
     *
     * @param personUuid uuid пользователя.
     * @return Single с результатом добавления пользователя.
     */
    fun addContact(personUuid: UUID): Single<CommandStatus>

    /**
     * Заблокировать пользователя по его uuid.
     *
     * @param personUuid uuid пользователя.
     * @return Single с результатом блокировки пользователя.
     */
    fun blockPerson(personUuid: UUID): Single<CommandStatus>

    /**
     * Скрыть предложение о добавлении пользователя по его uuid.
     *
     * @param personUuid uuid пользователя.
     * @return Single с результатом скрытия предложения.
     */
    fun cancelAddContactSuggestion(personUuid: UUID): Single<CommandStatus>

}
