package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.header

import androidx.annotation.ColorInt
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType

/**
 * Заголовок в блок "Участники с количеством"
 *
 * @property acceptedCount количество принявших приглашение
 * @property rejectedCount	количество отклонивших приглашение
 * @property unknownCount количество не реагировавших на событие
 * @property countValue Значение счётчика
 * @property countTextColor Цвет счётчика (для вычисления цвета бейджа)
 */
data class ParticipantsSectionHeader(
    val acceptedCount: Int,
    val rejectedCount: Int,
    val unknownCount: Int,
    @ColorInt
    override val countTextColor: Int,
    override val countValue: Int = 0,
    override var name: String?,
    override var nameTextColor: Int?,
) : BaseCardCell(CardSectionType.PARTICIPANTS, ParticipantsSectionHeader::class.java.name + "-" + CardSectionType.PARTICIPANTS),
    CountableHeader {

    /**
     * Kept out of the constructor, so equals and hashCode ignore the click handler. The cell id is
     * fixed, so every participants header gets the same id whatever the counts.
     */
    override var clickTitleAction: (() -> Unit)? = null
    override fun getViewType(): Int =
        ContentViewType.CARD_PARTICIPANTS_HEADER.value
}
