package ru.gardetra.sbis.edo.timeline.decl.v2.component.state

import ru.gardetra.sbis.design.stubview.StubViewContent

/**
 * Возможные состояния тайм-лайна документа.
 */
sealed interface DocTimelineState {

    /**
     * Состояние с отображаемым содержимым.
     *
     * @property sections данные об отображаемых секциях.
     */
    data class Content(
        val sections: List<DocTimelineSection>,
        val counters: DocTimelineMessagesCounters,
        val revertEventId: Long?,
        val isSpoilerOnly: Boolean = false
    ) : DocTimelineState

    /**
     * Состояние "Загрузка".
     *
     * @property counters счетчики сообщений.
     */
    data class Loading(val counters: DocTimelineMessagesCounters = DocTimelineMessagesCounters.EMPTY) :
        DocTimelineState

    /**
     * Состояние "Заглушка".
     *
     * @property stubContent данные для отображения стаба.
     */
    data class Stub constructor(
        val stubContent: StubViewContent
    ) : DocTimelineState
}
