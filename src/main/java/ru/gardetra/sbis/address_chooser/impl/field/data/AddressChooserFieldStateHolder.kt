package ru.gardetra.sbis.address_chooser.impl.field.data

/**
 * Хранитель состояния [AddressChooserFieldState] поля выбора адреса.
 */
internal interface AddressChooserFieldStateHolder {

    /** Текущее состояние. */
    val state: AddressChooserFieldState

    /** Применить изменение [change] к текущему состоянию. */
    fun applyChange(change: AddressChooserFieldChange)
}
