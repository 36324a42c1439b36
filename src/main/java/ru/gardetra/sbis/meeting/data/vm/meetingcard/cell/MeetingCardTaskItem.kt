package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import java.util.UUID

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Модель элемента для отображения информации о задачи для раздела [CardSectionType.TASKS].
 *
 * @property taskId идентификатор задачи.
 * @property  docType формат строки идентифицирующий тип задачи.
 */
data class MeetingCardTaskItem(
    val taskId: UUID,
    val docType: String
) :
    BaseCardCell(
        CardSectionType.TASKS, String.format(
            "%s-%s-%s",
            MeetingCardTaskItem::class.java.name, CardSectionType.TASKS.toString(), taskId
        )
    ) {

    /**
     * The id depends on taskId alone. docType still takes part in data class equality, so the same
     * task with another docType shares the id but is unequal.
     */
    override fun getViewType() = ContentViewType.CARD_TASK_ITEM.value
}
