package ru.gardetra.sbis.edo.timeline.router

import java.util.UUID
import ru.gardetra.sbis.edo.timeline.phase_executor_list.PhaseExecutorListConfig
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelineEvent
import ru.gardetra.sbis.edo.timeline.presentation.data.TimelinePassage
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

/**
 * Роутер таймлайна.
 */
internal interface TimelineRouter {

    /** Открыть переписку [conversationUuid] на сообщении [messageUuid]. */
    fun showConversationScreen(conversationUuid: UUID, messageUuid: UUID?)

    /** Открыть подробности прохождения. */
    fun showPassageDetailsScreen(
        eventRawData: TimelineEvent.RawData,
        passageRawData: TimelinePassage.RawData,
    )

    /** Открыть карточку персоны. */
    fun showPersonScreen(personUuid: UUID)

    /** Открыть список исполнителей этапа. */
    fun showPhaseExecutorListScreen(config: PhaseExecutorListConfig)

    /** Открыть просмотрщик вложений. */
    fun showViewerSliderScreen(viewerSliderArgs: ViewerSliderArgs)
}
