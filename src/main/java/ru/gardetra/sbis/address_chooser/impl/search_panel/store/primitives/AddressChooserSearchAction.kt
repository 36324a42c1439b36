package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.filter.AddressChooserSearchFilter

/**
 * Действия бутстраппера стора поиска адреса.
 */
internal sealed interface AddressChooserSearchAction {

    /** Запуск экрана с начальными фильтром и адресом. */
    data class Launch(
        val defaultFilter: AddressChooserSearchFilter?,
        val addressModel: AddressModel?
    ) : AddressChooserSearchAction

    /** Начать отслеживание местоположения пользователя. */
    object InitiateUserCoordinate : AddressChooserSearchAction
}
