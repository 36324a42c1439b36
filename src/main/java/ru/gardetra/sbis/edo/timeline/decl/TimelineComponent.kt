package ru.gardetra.sbis.edo.timeline.decl

import io.reactivex.Observable

/**
 * Компонент таймлайна документа.
 */
interface TimelineComponent {

    /** Обработчик клика по участнику. */
    var participantClickHandler: TimelineParticipantClickHandler?

    /** Счётчик сообщений документа. */
    val messagesCounter: Observable<TimelineMessagesCounter>

    /** Простой образ таймлайна. */
    val simpleTimeline: Observable<Timeline>

    /** Состояние таймлайна. */
    val state: Observable<TimelineState>

    /** Обновить таймлайн. */
    fun refresh()

    /** Задать данные для отображения. */
    fun setConfig(config: TimelineConfig)
}
