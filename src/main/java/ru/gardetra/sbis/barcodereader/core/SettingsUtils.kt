package ru.gardetra.sbis.barcodereader.core

import android.hardware.Camera

/**
 * Проверки возможностей устройства для сканера.
 */
object SettingsUtils {

    /**
     * Поддерживает ли устройство сканирование камерой: есть ли на нём хотя бы одна камера.
     */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun isDeviceCompatible(): Boolean = Camera.getNumberOfCameras() > 0
}
