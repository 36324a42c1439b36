package ru.gardetra.sbis.my_documents.feature.document_staff_statement.domain

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.edo.timeline.decl.Timeline
import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter

/**
 * Интерфейс для получения ленты и счетчика сообщений.
 */
interface TimeLineProvider {

    /**
     * Поток с информацией о сообщениях.
     */
    val messagesCounter: Flow<TimelineMessagesCounter>

    /**
     * Лента
     */
    val timeLine : Flow<Timeline>

}
