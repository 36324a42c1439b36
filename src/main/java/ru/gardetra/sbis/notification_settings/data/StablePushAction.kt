package ru.gardetra.sbis.notification_settings.data

/**
 * Действие переключения значения настроек "Стабильные push-уведомления".
 * @param key ключ для доступа к настройке.
 *
 */
internal class StablePushAction(key: String) : SharedPreferenceAction(key)
