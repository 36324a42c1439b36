/*
 * Collects the timeline event bus for the fragment and sends each CloseAfterSuccessRollback event
 * to RollbackEventCollector. The call suspends while collection runs.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.store

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo.timeline.eventbus.TimelineEventBus

internal class StateByPassageClickAction(private val fragment: Fragment) {

    suspend operator fun invoke() {
        TimelineEventFlow(TimelineEventBus.events).collect(RollbackEventCollector(fragment))
    }
}
