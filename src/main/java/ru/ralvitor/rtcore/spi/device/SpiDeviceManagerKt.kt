@file:JvmName("SpiDeviceManagerKt")

package ru.ralvitor.rtcore.spi.device

import android.content.Context

import ru.ralvitor.shared.utility.Logger
import ru.ralvitor.shared.utility.hasPermission
import ru.ralvitor.spi.SpiManager

private const val SPI_PERMISSION = "android.permission.USE_SPI"

/**
 * Имя системного сервиса SPI.
 */
public const val SPI_SYSTEM_SERVICE: String = "spi"

/**
 * Extension-свойство для доступа к системному сервису [SpiManager].
 * Возвращает null, если сервис не найден или разрешение на использование SPI не выдано.
 */
public val Context.spiManager: SpiManager?
    get() {
        val spiManager = getSystemService(SPI_SYSTEM_SERVICE)
        // The service is checked before the permission. Either failure is logged and yields null.
        if (spiManager == null) {
            Logger.w(SpiDeviceManager::class.qualifiedName) { "Ralvitor will not be reachable via SPI: SPI system service not found" }
            return null
        } else if (!hasPermission(SPI_PERMISSION)) {
            Logger.w(SpiDeviceManager::class.qualifiedName) { "Ralvitor will not be reachable via SPI: $SPI_PERMISSION is not granted" }
            return null
        }
        // Assumes whatever is registered under SPI_SYSTEM_SERVICE is a SpiManager; anything else
        // throws ClassCastException.
        return spiManager as SpiManager
    }
