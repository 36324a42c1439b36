/*
 * Timeline access: initTimeline sets the configuration, refresh reloads it, and two streams
 * deliver timeline adapter data and the message counter.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline

import io.reactivex.Observable
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.edo.timeline.decl.vm_adapter.TimelineForVMAdapter
import java.util.UUID

internal interface TimelineRepository {
    fun initTimeline(userID: Long, uuid: UUID, docUUID: String, docName: String)
    fun refresh()
    fun observeTimelineVM(): Observable<TimelineForVMAdapter>
    fun observeMessageCounter(): Observable<TimelineMessagesCounter>
}
