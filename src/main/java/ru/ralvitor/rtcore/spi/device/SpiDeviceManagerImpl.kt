package ru.ralvitor.rtcore.spi.device

import android.content.Context

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.spi.SpiDevice
import ru.ralvitor.spi.SpiManager

/**
 * Класс для отслеживания устройств, доступных по SPI.
 *
 * @param spiManager Менеджер для работы с SPI.
 * @param listener Слушатель событий появления и исчезновения Рутокенов, доступных по SPI.
 * @param mainScope Скоуп, в котором запускается поиск Рутокенов, доступных по SPI.
 */
public class SpiDeviceManagerImpl(
    private val spiManager: SpiManager,
    private val listener: SpiDeviceManager.Listener,
    mainScope: CoroutineScope
) : SpiDeviceManager {
    private val spiDevices = mutableSetOf<SpiDevice>()

    /**
     * Runs once at construction, off the main thread. Opening may block, so it happens on IO,
     * while the set and the listener are touched only on Main.
     */
    private val initDevicesJob = mainScope.launch(Dispatchers.IO) {
        val availableRutokens = spiManager.ralvitorDevices
        if (availableRutokens.isNotEmpty())
            Logger.d(SpiDeviceManagerImpl::class.qualifiedName) { "Found ${availableRutokens.size} SPI Rutokens: ${availableRutokens.joinToString()}" }
        else Logger.d(SpiDeviceManagerImpl::class.qualifiedName) { "SPI Rutokens not found" }
        availableRutokens.forEach {
            val spiDevice = try {
                spiManager.openSpiDevice(it)
            } catch (e: IOException) {
                Logger.w(SpiDeviceManagerImpl::class.qualifiedName, e) { "Cannot open SPI Ralvitor $it" }
                // A Ralvitor that fails to open is skipped: it is not added to the set and the
                // listener gets no event for it.
                return@forEach
            }
            withContext(Dispatchers.Main) {
                spiDevices.add(spiDevice)
                listener.onSpiDeviceFound(spiDevice)
            }
        }
    }

    override fun close(context: Context) {
        GlobalScope.launch(Dispatchers.Main.immediate) {
            // Waiting for discovery first means devices opened after close was called are still
            // closed and reported lost.
            initDevicesJob.join()
            spiDevices.forEach {
                try {
                    withContext(Dispatchers.IO) {
                        it.close()
                    }
                } catch (e: IOException) {
                    Logger.w(SpiDeviceManagerImpl::class.qualifiedName, e) { "Cannot close SPI Ralvitor $it" }
                }
                // Reported lost even if closing threw, so every found event gets a matching lost
                // event.
                listener.onSpiDeviceLost(it)
            }
            spiDevices.clear()
        }
    }
}
