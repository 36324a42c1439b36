package ru.gardetra.sbis.design.tags.picker.ui

import kotlinx.coroutines.flow.SharedFlow

/**
 * Делегат для отправки событий из [TagsPickerView] во внешний клиентский код
 *
 * @property events Flow с событиями
 */
interface TagsPickerEventsDelegate {

    /**
     * Flow с событиями
     */
    val events: SharedFlow<TagsPickerView.Event>

    /**
     * Отправить событие
     */
    fun dispatch(event: TagsPickerView.Event)
}
