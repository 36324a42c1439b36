package ru.ralvitor.rtcore.spi.device

import ru.ralvitor.rtcore.utils.ContextCloseable
import ru.ralvitor.spi.SpiDevice

/**
 * Отслеживает устройства, доступные по SPI; закрытие сообщает об утрате каждого найденного.
 */
interface SpiDeviceManager : ContextCloseable {
    /**
     * Слушатель появления и исчезновения Рутокенов, доступных по SPI.
     */
    interface Listener {
        fun onSpiDeviceFound(spiDevice: SpiDevice)
        fun onSpiDeviceLost(spiDevice: SpiDevice)
    }
}
