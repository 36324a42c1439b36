package ru.gardetra.sbis.common.util

import android.app.Application

/**
 * Сведения о конфигурации устройства приложения.
 */
class DeviceConfigurationInfo(private val application: Application) {

    /** Планшет ли устройство. */
    val isTablet: Boolean
        get() = DeviceConfigurationUtils.isTablet(application)

    /** Альбомная ли ориентация. */
    val isLandscape: Boolean
        get() = DeviceConfigurationUtils.isLandscape(application)
}
