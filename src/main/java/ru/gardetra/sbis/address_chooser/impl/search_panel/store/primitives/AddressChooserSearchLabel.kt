package ru.gardetra.sbis.address_chooser.impl.search_panel.store.primitives

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Необходимые действия из хранилища [AddressChooserSearchStore]
 */
internal sealed interface AddressChooserSearchLabel {

    /** Открыть карту */
    data class OpenMap(val addressModel: AddressModel?) : AddressChooserSearchLabel
    /** Завершить факт выбора адреса*/
    data class DoneClick(val addressModel: AddressModel) : AddressChooserSearchLabel
}
