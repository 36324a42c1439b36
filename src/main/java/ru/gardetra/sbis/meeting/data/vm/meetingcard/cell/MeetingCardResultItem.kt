/*
 * Holds the meeting's result text as one cell of the results section, with an optional click
 * action; its key uses only the class and section names, so all instances share one key.
 */
package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Модель элемента для отображения информации о результатах встречи для раздела [CardSectionType.RESULTS].
 */
class MeetingCardResultItem(
    val result: String?,
    val actionClick: (() -> Unit)? = null
) : BaseCardCell(
    CardSectionType.RESULTS, String.format(
        "%s-%s",
        MeetingCardResultItem::class.java.name,
        CardSectionType.RESULTS.toString()
    )
) {
    override fun getViewType() = ContentViewType.CARD_RESULT_ITEM.value

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        if (!super.equals(other)) return false

        other as MeetingCardResultItem
        // Only result is compared beyond the base check; actionClick is ignored, so items that
        // differ only in click action are equal.
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        var result1 = super.hashCode()
        result1 = 31 * result1 + (result?.hashCode() ?: 0)
        return result1
    }
}
