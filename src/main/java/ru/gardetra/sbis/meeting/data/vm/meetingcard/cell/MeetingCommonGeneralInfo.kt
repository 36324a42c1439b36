package ru.gardetra.sbis.meeting.data.vm.meetingcard.cell

import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.base.ContentViewType
import ru.gardetra.sbis.meeting.data.vm.base.items.CardAttachmentsItem

/**
 * ViewModel для раздела [CardSectionType.GENERAL].
 * В данной ViewModel содержаться следующие части:
 * 1. "Описание встречи"
 * 2. "Повестка дня"
 * 3. "Приложения"
 *
 * @property meetingInfoVM Содержит описание встречи.
 * @property collapsedSection Исходное состояние раздела (свернут/развернут).
 * @property agendas Список VM для отображения вопросов повестки дня.
 * @property attachments VM представление к представлению "Приложения".
 * @property halfHeightScreen Значение равное половине высоты окна устройства.
 */
data class MeetingCommonGeneralInfo(
    val meetingInfoVM: MeetingInfoVM,
    val agendas: List<MeetingCardAgendaItem>? = null,
    val attachments: CardAttachmentsItem? = null,
    val records: CardAttachmentsItem? = null,
    val halfHeightScreen: Int,
    private val collapsedSection: CollapseSectionState
) :
    BaseCardCell(
        CardSectionType.GENERAL,
        String.format(
            "%s-%s",
            MeetingCommonGeneralInfo::class.java.name,
            CardSectionType.GENERAL.toString()
        )
    ) {

    /**
     * Declared in the body, so data class equals, hashCode and copy ignore it, and copy() starts
     * again from collapsedSection. The collapse threshold is halfHeightScreen times 1.2,
     * truncated, so 500 gives 600.
     */
    var collapseState = collapsedSection

    /**
     * порог высоты контента для кнопки разворачивания карточки
     */
    fun getCheckupCollapseHeight() = (halfHeightScreen * 1.2f).toInt()
    override fun getViewType() = ContentViewType.CARD_COMMON_INFO.value
}
