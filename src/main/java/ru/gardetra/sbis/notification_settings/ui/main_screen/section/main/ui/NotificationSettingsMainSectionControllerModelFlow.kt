/*
 * Maps each store State to a view Model with toModel as the state is emitted. Exactly one model is
 * produced per state, in the same order, with no filtering, so the view receives every state
 * emission.
 */
package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store.NotificationSettingsMainSectionStore

internal class NotificationSettingsMainSectionControllerModelFlow(
    private val upstream: Flow<NotificationSettingsMainSectionStore.State>,
) : Flow<NotificationSettingsMainSectionView.Model> {

    override suspend fun collect(collector: FlowCollector<NotificationSettingsMainSectionView.Model>) {
        upstream.collect {
            collector.emit(it.toModel())
        }
    }

}
