package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.domain

/**
 * События взаимодействия с диалогом для выбора устройства.
 */
internal sealed class DeviceListEvent {

    /**
     * Клик на устройство.
     *
     * @param deviceId            Идентификатор устройства.
     * @param isMobile            true, если устройство мобильное.
     * @param isAvailable         true, если доступно для совершения операций с сертификатом.
     */
    class DeviceSelected(
        val deviceId: String,
        val isMobile: Boolean,
        val isAvailable: Boolean
    ) : DeviceListEvent()

    /**
     * Обновить список доступных устройств.
     */
    object Refresh : DeviceListEvent()

    /**
     * Отмена выбора устройства.
     */
    object Cancel : DeviceListEvent()
}
