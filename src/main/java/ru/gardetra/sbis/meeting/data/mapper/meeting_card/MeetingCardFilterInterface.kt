package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType

/**
 * Интерфейс фильтра карточки собрания
 */
interface MeetingCardFilterInterface {

    /**
     * Возвращает развёрнута, свёрнута или нет секция с указанным типом.
     */
    fun isSectionExpanded(type: CardSectionType): CollapseSectionState

    /**
     * Устанавливает состояние свёрнутости секции с указанным типом.
     */
    fun setSectionExpandedState(type: CardSectionType, state: CollapseSectionState)
}
