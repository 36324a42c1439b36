/*
 * Implements the interactor by combining a document stream and a timeline stream, each subscribed
 * on the io scheduler and observed on the main thread. Each document read from the section resets
 * the timeline to that document's cloudId, uuid, extId and type and refreshes it. The document is
 * then paired with the toolbar data mapped from it. The timeline stream passes repository items
 * through TimelineMapper.
 */
package ru.gardetra.sbis.achievements_impl.feature.detail_fragment.domain

import io.reactivex.Observable
import ru.gardetra.sbis.achievements_impl.AchievementsPlugin
import ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model.AchievementDocument
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.TimelineMapper
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.mapper.ToolbarDataMapper
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.document.DocumentRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.data.repository.timeline.TimelineRepository
import ru.gardetra.sbis.achievements_impl.feature.detail_fragment.presentation.toolbar.ToolbarData

internal class AchievementsInteractorImpl(
    private val timelineRepository: TimelineRepository,
    private val documentRepository: DocumentRepository,
    private val timelineMapper: TimelineMapper,
    private val toolbarDataMapper: ToolbarDataMapper,
) : AchievementsInteractor {


    /**
     * Read from the plugin-wide customization options on every call, so a change there shows up
     * without rebuilding the interactor.
     */
    override fun checkEditStateFeature(): Boolean =
        AchievementsPlugin.customizationOptions.createOrEditFeatureIsEnabled

    override fun refresh() {
        timelineRepository.refresh()
    }

    override fun observerTimelineVM(): Observable<List<Any>> =
        timelineRepository.observeTimelineVM()
            .map(timelineMapper::map)
            .compose(getBackgroundScheduler())

    override fun observeDataFromSection(): Observable<Pair<AchievementDocument, ToolbarData>> =
        documentRepository
            .read()
            .map { document ->
                document.rpDocument?.doc?.let { doc ->
                    timelineRepository.initTimeline(
                        doc.cloudId, doc.uuid, doc.extId, doc.type
                    )
                    // Refresh comes after init so that items are requested for the document just
                    // set.
                    timelineRepository.refresh()
                }
                return@map document to toolbarDataMapper.map(document)
            }
            .compose(getBackgroundScheduler())
}
