package ru.gardetra.sbis.address_chooser.api.component

/**
 * Причина закрытия панели выбора адреса.
 */
enum class AddressChooserPanelCloseReason {
    /** Нажатие на заглушку. */
    OnStubTap,

    /** Выбран адрес. */
    OnSelectAddress,

    /** Панель закрыта. */
    OnPanelClose
}
