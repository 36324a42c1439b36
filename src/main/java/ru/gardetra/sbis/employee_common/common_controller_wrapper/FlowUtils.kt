/*
 * Runs a blocking action on the given dispatcher and suspends the caller until it returns; the
 * action's value or exception passes back to the caller.
 */
package ru.gardetra.sbis.employee_common.common_controller_wrapper

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated

/**
 * Отправить действие на переданный диспатчер
 */
@ExcludeFromCoverageGenerated
suspend fun <T> doAsync(dispatcher: CoroutineDispatcher, action: () -> T): T {
    return withContext(dispatcher) {
        action()
    }
}
