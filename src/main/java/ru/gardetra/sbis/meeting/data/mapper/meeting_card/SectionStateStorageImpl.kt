/*
 * Keeps the collapse state of each card section in memory, keyed by section type.
 */
package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import java.util.EnumMap

import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType

/**
 * Реализация хранилища, который хранит состояние для разделов карточки.
 */
internal class SectionStateStorageImpl : SectionStateStorage {

    /**
     * Holds one entry per section type; storing a state again for the same section replaces the
     * earlier one.
     */
    private val sectionStates = EnumMap<CardSectionType, CollapseSectionState>(CardSectionType::class.java)

    override fun isSectionExpanded(section: CardSectionType): CollapseSectionState {
        // A section with no stored state reports NOT_EXPANDABLE.
        return sectionStates[section] ?: CollapseSectionState.NOT_EXPANDABLE
    }

    override fun setSectionExpandedState(section: CardSectionType, collapse: CollapseSectionState) {
         sectionStates[section] = collapse
    }
}
