package ru.gardetra.sbis.address_chooser.impl.field.ui

import ru.gardetra.sbis.address_chooser.api.model.AddressModel

/**
 * Обработчик нажатия на поле выбора адреса.
 */
fun interface AddressChooserClickListener {

    /**
     * Нажатие на поле.
     *
     * @param addressModel текущий адрес поля, null если адрес не задан.
     */
    fun onClick(addressModel: AddressModel?)
}
