package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Намерения пользователя на экране поиска адреса.
 */
internal sealed interface AddressChooserSearchIntent {

    /** Изменилась строка поиска. */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchIntent

    /** Нажатие на найденный адрес. */
    data class OnAddressClick(val addressModel: AddressModel) : AddressChooserSearchIntent

    /** Открыть карту. */
    object OpenMap : AddressChooserSearchIntent

    /** Нажатие на кнопку завершения выбора. */
    object DoneClick : AddressChooserSearchIntent
}
