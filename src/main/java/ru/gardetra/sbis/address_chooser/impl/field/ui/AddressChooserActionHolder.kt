package ru.gardetra.sbis.address_chooser.impl.field.ui

/**
 * Получатель действий [AddressChooserAction] поля выбора адреса.
 */
internal fun interface AddressChooserActionHolder {

    /** Обработать действие [action]. */
    fun onAction(action: AddressChooserAction)
}
