package ru.gardetra.sbis.edo.timeline.component

import ru.gardetra.sbis.edo.timeline.decl.TimelineState

/**
 * Эмиттер состояний таймлайна.
 */
internal interface TimelineStateEmitter {

    /** Отправить состояние таймлайна. */
    fun sendTimelineState(listState: TimelineState)
}
