package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressCoordinate
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter

/**
 * Сообщения executor'а редьюсеру стора поиска адреса.
 */
internal sealed interface AddressChooserSearchMessage {

    /** Начальные фильтр и адрес экрана. */
    data class LaunchData(
        val initialFilter: AddressChooserSearchFilter?,
        val initialAddress: AddressModel?
    ) : AddressChooserSearchMessage

    /** Изменилась строка поиска. */
    data class SearchStringChanged(val searchText: String) : AddressChooserSearchMessage

    /** Изменилось местоположение пользователя. */
    data class CurrentUserCoordinateChanged(val currentCoordinate: AddressCoordinate) : AddressChooserSearchMessage

    /** Выбран адрес для уточнения. */
    data class PickAddress(val addressModel: AddressModel) : AddressChooserSearchMessage
}
