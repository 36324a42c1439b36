/*
 * Collects the repository's network error stream and, on the main dispatcher, reports each
 * emission to the shared error handler as a no-internet load error.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.exceptions.LoadDataException

internal class NetworkErrorsSubscription(
    private val args: BaseListIntentArgs,
) : suspend () -> Unit {

    override suspend fun invoke() = with(args) {
        // The emitted value is ignored, so every emission yields the same error type.
        repository.networkErrors.collect {
            withContext(mainDispatcher) {
                handleError(
                    LoadDataException(LoadDataException.Type.NO_INTERNET_CONNECTION)
                )
            }
        }
    }
}
