package ru.gardetra.sbis.address_chooser.api.component

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Интерсептор, проверяющий значение компоненты перед его применением.
 */
fun interface AddressChooserUpdateIntercepter {

    /**
     * Применять ли адрес [address]: false, если интерсептор обработал изменение сам.
     */
    fun shouldUpdateAddress(address: AddressModel?): Boolean
}
