package ru.gardetra.sbis.attachments.bluetooth_exchange.domain

/**
 * Поставщик имени текущего BLE-устройства.
 */
interface BluetoothDeviceNameProvider {

    /**
     * Имя BLE-устройства.
     * Может быть `null`.
     */
    val deviceName: String?
}
