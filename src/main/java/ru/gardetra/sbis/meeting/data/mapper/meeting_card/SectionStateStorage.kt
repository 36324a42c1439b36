package ru.gardetra.sbis.meeting.data.mapper.meeting_card

import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType

/**
 * Интерфейс для хранения состояния раздела карточки.
 */
interface SectionStateStorage {

    /**
     * Метод для получения состояния раздела карточки.
     *
     * @param section тип раздела.
     *
     * @return состояние раздела.
     */
    fun isSectionExpanded(section: CardSectionType): CollapseSectionState

    /**
     * Метод для сохранения состояния раздела карточки.
     *
     * @param section тип разделла.
     * @param collapse состояние раздела.
     */
    fun setSectionExpandedState(section: CardSectionType, collapse: CollapseSectionState)
}
