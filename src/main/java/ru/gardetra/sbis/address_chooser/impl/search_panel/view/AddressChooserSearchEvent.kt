package ru.gardetra.sbis.address_chooser.impl.search_panel.view

/**
 * События представления экрана поиска адреса.
 */
internal sealed interface AddressChooserSearchEvent {

    /** Изменилась строка поиска. */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchEvent

    /** Нажатие на кнопку завершения выбора. */
    object DoneClick : AddressChooserSearchEvent
}
