/*
 * Events that the address field renderer sends to its action holder; the address-bearing ones
 * carry either the new address or the last rendered one, possibly null.
 */
package ru.gardetra.sbis.address_chooser.impl.field.ui

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

internal sealed interface AddressChooserAction {
    data class OnAddressFieldClick(val addressModel: AddressModel?) : AddressChooserAction

    data class OnValueChange(val addressModel: AddressModel?) : AddressChooserAction

    object OnClearClick : AddressChooserAction

    data class OnGeoTagClick(val addressModel: AddressModel?) : AddressChooserAction
}
