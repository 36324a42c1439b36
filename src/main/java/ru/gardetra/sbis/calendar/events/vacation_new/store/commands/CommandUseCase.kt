package ru.gardetra.sbis.calendar.events.vacation_new.store.commands

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.calendar.events.vacation_new.store.StoreCallbacks

/**
 * Юзкейс для обработки команд.
 */
internal interface CommandUseCase<T : Command> {

    /**
     * Исполняет логику команды.
     * Не имеет возвращаемого значения, результат передается через [StoreCallbacks].
     */
    operator fun invoke(command: T, scope: CoroutineScope, exceptionHandler: CoroutineExceptionHandler, callbacks: StoreCallbacks)
}
