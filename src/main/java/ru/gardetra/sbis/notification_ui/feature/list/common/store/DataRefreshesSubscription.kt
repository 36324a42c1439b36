/*
 * Collects the repository's data refreshes and, on the main dispatcher, turns each emission that
 * counts as a list update into a reload intent.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.store

import kotlinx.coroutines.withContext
import ru.gardetra.sbis.notification_ui.util.isListUpdate

internal class DataRefreshesSubscription(private val args: BaseListIntentArgs) : suspend () -> Unit {

    override suspend fun invoke() = with(args) {
        repository.dataRefreshes.collect { flushesMap ->
            withContext(mainDispatcher) {
                // Emissions that fail this check are dropped without any state change.
                if (flushesMap.isListUpdate()) {
                    executeIntent(Intent.ReloadData(false))
                }
            }
        }
    }
}
