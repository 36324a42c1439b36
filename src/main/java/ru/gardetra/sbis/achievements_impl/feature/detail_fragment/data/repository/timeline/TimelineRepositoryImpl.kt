/*
 * Implements TimelineRepository by passing each call straight to the timeline component. It holds
 * no state of its own, so initTimeline is the only way to set the component's configuration.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline

import io.reactivex.Observable
import ru.gardetra.sbis.edo.timeline.decl.TimelineConfig
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineComponentForVMAdapter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineForVMAdapter
import java.util.UUID

internal class TimelineRepositoryImpl(
    private val timelineComponent: TimelineComponentForVMAdapter
) : TimelineRepository {

    override fun initTimeline(userID: Long, uuid: UUID, docUUID: String, docName: String) {
        timelineComponent
            .setConfig(TimelineConfig(userID, uuid, docUUID, docName, true))
    }

    override fun observeTimelineVM(): Observable<TimelineForVMAdapter> {
        // The component's stream is returned as is, with no filtering or mapping.
        return timelineComponent.simpleTimelineForVMAdapter
    }

    override fun observeMessageCounter(): Observable<TimelineMessagesCounter> {
        return timelineComponent.messagesCounter
    }

    override fun refresh() {
        // Reloading is left entirely to the component.
        timelineComponent.refresh()
    }
}
