/*
 * Implements the interactor by delegation: the document stream comes straight from the document
 * repository, while the message count first sets up and refreshes the timeline repository, then
 * maps its counter to the total.
 */
package ru.gardetra.sbis.achievements_impl.feature.edit_control_buttons.domain

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository

internal class AchievementsEditControlInteractorImpl(
    private val documentRepository: DocumentRepository,
    private val timelineRepository: TimelineRepository
) : AchievementsEditControlInteractor {

    override fun observeDocument(): Observable<AchievementDocument> = documentRepository.read()

    override fun observeTimelineMessageCount(id: Long, uuid: UUID, typeT: String, typeN: String): Observable<Int> {
        // Setup and refresh run as soon as this method is called, before anyone subscribes; the
        // returned stream only reads the counter.
        timelineRepository.initTimeline(id, uuid, typeT, typeN)
        timelineRepository.refresh()
        return timelineRepository.observeMessageCounter().map { it.all }
    }
}
