/*
 * Handles the user cancelling card creation. The store passes the CancelCreation singleton to its
 * UseCase, which asks the repository to cancel creation in a new coroutine on the store's scope.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ru.gardetra.sbis.calendar.events.vacation_new.data.VacationCardRepository
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks

/**
 * Сообщает о том, что пользователь отменил создание карточки.
 *
 *  Обрабатывает при помощи репозитория {@link VacationCardRepository}
 */
internal object CancelCreation : Command {

    /**
     * Use-case, обрабатывающий комманду [CancelCreation].
     */
    @VacationCardScope
    class UseCase @Inject constructor(
        private val repository: VacationCardRepository
    ) : CommandUseCase<CancelCreation> {

        override fun invoke(
            command: CancelCreation,
            scope: CoroutineScope,
            exceptionHandler: CoroutineExceptionHandler,
            callbacks: StoreCallbacks
        ) {
            // The repository call runs in a coroutine launched on the given scope, so invoke
            // returns before cancellation finishes, and the work stops if that scope is cancelled
            // first.
            scope.launch { repository.cancelCreation() }
        }
    }
}
