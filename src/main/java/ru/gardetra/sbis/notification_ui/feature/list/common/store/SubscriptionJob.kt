/*
 * Starts the data subscriptions as coroutines in the given scope, then requests a data reload on
 * the main dispatcher. The reload is requested only after every subscription launch call has
 * returned.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.exceptions.LoadDataException

/**
 * Job подписки на изменения данных из экшена-сабскрайба [Intent.StartDataSubscription].
 * @param args входные параметры экшен-сабскрайба.
 */
internal class SubscriptionJob(
    private val args: BaseListIntentArgs,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        with(Intent.StartDataSubscription) {
            scope.launchImmediate(UpdatesSubscription(args))
            scope.launchImmediate(DataRefreshesSubscription(args))
            scope.launchImmediate(NetworkErrorsSubscription(args))
            // Every item emitted by repository.errors, whatever its content, is reported as a
            // DEFAULT-type LoadDataException on the main dispatcher.
            scope.launchImmediate {
                args.repository.errors.collect {
                    withContext(args.mainDispatcher) {
                        args.handleError(LoadDataException(LoadDataException.Type.DEFAULT))
                    }
                }
            }
            scope.subscribeNetworkState(args)
        }
        // Runs after all subscription launches, with true passed to ReloadData.
        withContext(args.mainDispatcher) {
            args.executeIntent(Intent.ReloadData(true))
        }
    }
}
