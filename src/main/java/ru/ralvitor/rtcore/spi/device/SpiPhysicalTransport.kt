package ru.ralvitor.rtcore.spi.device

import java.nio.ByteBuffer

import ru.ralvitor.rtcore.spi.checkSpiSendReceiveCondition
import ru.ralvitor.shared.utility.asArray
import ru.ralvitor.spi.SpiDevice

/**
 * Класс для обмена данными с Рутокеном через SPI.
 *
 * @property pollingDelayMicros Задержка в микросекундах между опросами состояния Рутокена.
 * @property blockWaitingTimeMillis Время ожидания блока в миллисекундах.
 */
public class SpiPhysicalTransport(
    private val spiDevice: SpiDevice,
    private val pollingDelayMicros: Long = 1000,
    private val blockWaitingTimeMillis: Int = 300
) {
    // Опрашивает Рутокен, пока он не вернёт ненулевой байт или не истечёт таймаут
    private fun poll(timeoutMillis: Int): Byte {
        val txBuffer = ByteArray(1)
        val rxBuffer = ByteArray(1)
        val startTimeMillis = System.currentTimeMillis()
        while (!Thread.currentThread().isInterrupted) {
            spiDevice.transfer(txBuffer, rxBuffer, txBuffer.size)
            if (rxBuffer.single() != 0.toByte()) {
                return rxBuffer.single()
            }
            // Integer division to milliseconds: the default 1000 µs sleeps 1 ms, and values under
            // 1000 do not sleep.
            Thread.sleep(pollingDelayMicros / 1000)
            // Checked after the transfer, so at least one poll always happens before a timeout.
            checkSpiSendReceiveCondition(System.currentTimeMillis() - startTimeMillis <= timeoutMillis) { "SPI polling timeout $timeoutMillis" }
        }
        throw InterruptedException("SPI polling interrupted")
    }

    public fun sendReceive(buffer: ByteBuffer, bwtMultiplier: Int = 1): ByteBuffer {
        val txBuffer = buffer.asArray()
        spiDevice.write(txBuffer, txBuffer.size)
        // Default timeout is 300 * 1 * 3 = 900 ms.
        val controlByte = poll(blockWaitingTimeMillis * bwtMultiplier * 3)
        val rxHeaderBuffer = ByteArray(5)
        spiDevice.read(rxHeaderBuffer, rxHeaderBuffer.size)
        // Длина дополнительных данных хранится в заголовке начиная с первого байта
        val length = ByteBuffer.wrap(rxHeaderBuffer).getShort(1).toUShort().toInt()
        checkSpiSendReceiveCondition(length <= 0xFF9) { "Length cannot be greater than 4089: $length" }
        // Layout is the control byte, then the 5-byte header, then the data. For example, length
        // 10 gives 16 bytes.
        val rxBuffer = ByteBuffer.allocate(rxHeaderBuffer.size + 1 + length).put(controlByte).put(rxHeaderBuffer)
        if (length > 0) {
            val rxDataBuffer = ByteArray(length)
            spiDevice.read(rxDataBuffer, rxDataBuffer.size)
            rxBuffer.put(rxDataBuffer)
        }
        // Rewound so the caller reads from the control byte.
        return rxBuffer.apply { position(0) }
    }
}
