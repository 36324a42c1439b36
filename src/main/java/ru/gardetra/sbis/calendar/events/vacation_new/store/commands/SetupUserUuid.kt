/*
 * Switches the vacation card to another employee, or keeps the current one when the UUID is null,
 * then notifies the store synchronously without using the passed scope or handler.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.Message
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.UserProfileUpdated

/**
 * Установить другого сотрудника
 */
internal data class SetupUserUuid(
    val personUuid: UUID?
) : Command {

    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository
    ) : CommandUseCase<SetupUserUuid> {

        override fun invoke(
            command: SetupUserUuid,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // The current user is read before the switch so it can be reported afterwards as the
            // login person.
            val prevUuid = repository.getCurrentUser()
            repository.setupUserUuid(command.personUuid ?: prevUuid)
            // The person message reads the user UUID back from the repository instead of using the
            // command's value.
            callbacks.message { Message.UpdatePerson(repository.getUserUuid()) }
            callbacks.message { Message.LoginPerson(prevUuid) }
            callbacks.intent { UserProfileUpdated }
        }

    }
}
