package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import java.util.UUID

import ru.gardetra.sbis.meeting.data.CollapseSectionState

/**
 * Интерфейс для листнера кликов на вложение повестки.
 */
interface AgendaClicksListener {

    /**
     * Метод срабатываем при нажатии на вложение из повестки.
     *
     * @param attachmentId идентификатор вложения.
     * @param title имя вояожения.
     */
    fun onAgendaAttachmentClick(attachmentId: UUID, title: String)

    /**
     * Метод для переключения состояния в агенде.
     *
     * @param newState новое состояние агенды.
     */
    fun onChangeState(newState: CollapseSectionState)
}
