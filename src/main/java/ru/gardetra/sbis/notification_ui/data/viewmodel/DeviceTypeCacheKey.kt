package ru.gardetra.sbis.notification_ui.data.viewmodel

/**
 * Словарь для кэширование данных из пуш-уведомлений об активном входе на новом платформенном устройстве
 *
 */
interface DeviceTypeCacheKey {
    companion object {
        /**
         * Key under which the device type is stored in cached push data.
         */
        const val TYPE_KEY = "deviceType"
    }
}
