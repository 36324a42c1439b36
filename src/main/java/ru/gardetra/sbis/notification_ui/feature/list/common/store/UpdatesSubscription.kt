/*
 * Forwards each map from the repository's updates flow to the StartDataSubscription single-event
 * handler, switching to the main dispatcher first.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.withContext

internal class UpdatesSubscription(private val args: BaseListIntentArgs) : suspend () -> Unit {

    override suspend fun invoke() = with(args) {
        repository.updates.collect { map ->
            withContext(mainDispatcher) {
                with(Intent.StartDataSubscription) { args.handleSingleEvent(map) }
            }
        }
    }
}
