package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import java.util.Locale
import java.util.UUID

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Представляет собой VM для отображения результата обсуждения вопроса.
 *
 * @param indexNumb порядковый номер (индекс) обсуждаемого вопроса.
 *
 * @property id уникальный идентификатор обсуждаемого вопроса.
 * @property agendaName наименование обсуждаемого вопроса.
 * @property result результат обсуждения.
 */
data class MeetingCardAgendaResultItem(
        val indexNumb: Int,
        val id: UUID?,
        val agendaName: String?,
        val result: String?,
        val actionClick: (() -> Unit)? = null
) :
    BaseCardCell(CardSectionType.RESULTS, String.format(Locale.getDefault(),
            "%s-%s-%d",
            MeetingCardAgendaResultItem::class.java.name,
            CardSectionType.RESULTS.toString(),
            indexNumb)) {

    /**
     * Вернет отформатированный номер обсуждения для отображения в UI.
     */
    fun indexText() = "$indexNumb."
    /**
     * The id passed to the base cell ends with indexNumb, so two results with the same index share
     * one id. As a data class, equality also compares actionClick, and two separate lambda
     * instances are never equal.
     */
    override fun getViewType() = ContentViewType.CARD_AGENDA_RESULT_ITEM.value
}
