package ru.gardetra.sbis.person_card.features.card.store.messages

import ru.gardetra.sbis.person_card.features.card.store.PersonCardStore

/**
 * Сообщение о возможности показа/скрытия элемента календаря в меню.
 * Если false, элемент меню календаря скрыт.
 */
internal data class SetCalendarMenuVisibility(private val isCalendarMenuItemVisible: Boolean) : Message {
    /**
     * The label makes this read the message's value, not a same-named member of the State
     * receiver.
     */
    override fun PersonCardStore.State.reduce(): PersonCardStore.State =
        copy(isCalendarMenuVisible = this@SetCalendarMenuVisibility.isCalendarMenuItemVisible)
}
