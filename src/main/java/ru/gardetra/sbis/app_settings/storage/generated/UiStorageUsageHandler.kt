package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

/**
 * Протокол оболочки для управления управлением пространства
 */
@Keep
interface UiStorageUsageHandler {
    fun getDeviceStorageInfo(): DeviceStorageInfo
    /**
     * userMessage is nullable, so an implementation must handle a code with no text.
     */
    fun showNotification(code: NotificationCode, userMessage: String?)
}
