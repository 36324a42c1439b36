package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import java.util.EnumMap
import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType

/**
 * Класс для работы с фильтром конкретной карточки собрания
 * Хранит в себе состояние свернутости / развернутости секций
 */
class MeetingCardFilter : MeetingCardFilterInterface {

    /**
     * Holds one state per section type; setting a type again overwrites its earlier state.
     */
    private val sectionStates = EnumMap<CardSectionType, CollapseSectionState>(CardSectionType::class.java)

    /**
     * A section that was never set reports NOT_EXPANDABLE rather than collapsed, so expandable
     * sections must be set explicitly.
     */
    override fun isSectionExpanded(type: CardSectionType) = sectionStates[type] ?: CollapseSectionState.NOT_EXPANDABLE

    override fun setSectionExpandedState(type: CardSectionType, state: CollapseSectionState) {
        sectionStates[type] = state
    }
}
