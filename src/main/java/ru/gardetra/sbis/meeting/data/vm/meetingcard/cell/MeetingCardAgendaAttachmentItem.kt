package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import java.util.UUID

/**
 * VM сущность вложения в повестке.
 * @property id Идентификатор.
 * @property title Заголовок.
 * @property extension Расширение файла.
 */
data class MeetingCardAgendaAttachmentItem(
    val id: UUID,
    val title: String,
    val extension: String
)
