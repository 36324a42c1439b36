/*
 * Builds the address confirmed by the done button from the search state.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.store.util

import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives.AddressChooserSearchState

/** Создать адрес, выбранный через кнопку done address */
internal fun AddressChooserSearchState.createDoneAddress(): AddressModel {
    // With no picked address, the default model takes the search string as both name and locality.
    return pickedAddress ?: AddressModel.default().copy(
        name = filter.searchString, locality = filter.searchString
    )
}
