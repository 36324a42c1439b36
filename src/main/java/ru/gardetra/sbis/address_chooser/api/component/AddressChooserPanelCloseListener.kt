package ru.gardetra.sbis.address_chooser.api.component

/**
 * Обработчик закрытия панели выбора адреса.
 */
fun interface AddressChooserPanelCloseListener {

    /**
     * Панель закрыта.
     *
     * @param reason причина закрытия.
     */
    fun onClose(reason: AddressChooserPanelCloseReason)
}
