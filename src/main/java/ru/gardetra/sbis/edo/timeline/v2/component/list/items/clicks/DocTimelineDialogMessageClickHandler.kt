package ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks

import java.util.UUID

/**
 * Интерфейс для обработки нажатия на диалоги в событии ДТ.
 */
internal interface DocTimelineDialogMessageClickHandler {

    /**
     * @param dialogUuid идентификатор диалога к которому привязано событие ДТ.
     * @param messageUuid идентификатор нажатого сообщения диалога.
     */
    fun onDialogMessageClick(dialogUuid: UUID, messageUuid: UUID)
}
