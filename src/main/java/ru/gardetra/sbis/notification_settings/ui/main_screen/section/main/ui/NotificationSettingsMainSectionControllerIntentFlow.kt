/*
 * Adapts a flow of view events into store intents by passing each event through
 * controller.toIntent as it is collected. Order is kept and nothing is dropped, and collecting
 * this flow is what starts collection of the upstream events.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.Intent

internal class NotificationSettingsMainSectionControllerIntentFlow(
    private val controller: NotificationSettingsMainSectionController,
    private val upstream: Flow<NotificationSettingsMainSectionView.Event>,
): Flow<Intent> {

    override suspend fun collect(collector: FlowCollector<Intent>) {
        upstream.collect {
            collector.emit(
                with(controller) { toIntent(it) }
            )
        }
    }

}
