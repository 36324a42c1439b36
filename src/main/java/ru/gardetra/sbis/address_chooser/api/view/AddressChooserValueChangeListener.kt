package ru.gardetra.sbis.address_chooser.api.view

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Обработчик изменения значения адреса.
 */
fun interface AddressChooserValueChangeListener {

    /**
     * Значение адреса изменилось.
     *
     * @param addressModel новый адрес, null если адрес сброшен.
     */
    fun onValueChange(addressModel: AddressModel?)
}
