/*
 * Launches two coroutines in the receiver scope that push accented and unaccented counter values
 * into the title view until the scope is cancelled.
 */
package ru.gardetra.sbis.design.topNavigation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.topNavigation.internal_view.centerContent.BaseTitleCenterView

private fun CoroutineScope.subscribeOnCounters(
        accented: StateFlow<Int?>,
        view: BaseTitleCenterView,
        unaccented: StateFlow<Int?>,
) {
    launch {
        // Null emissions are skipped, so the view keeps its previous counter value.
        accented.collect { it?.let(view::setAccentedCounterValue) }
    }
    launch {
        unaccented.collect { it?.let(view::setUnaccentedCounterValue) }
    }
}
