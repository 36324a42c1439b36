package ru.gardetra.sbis.notification_api.helper

/**
 * Наблюдатель за переходом приложения между foreground и background состояниями.
 */
interface NotificationLifecycleHelper {

    /**
     * Приложение перешло в foreground ([inForeground] = true) или в background.
     */
    fun onModeChanged(inForeground: Boolean)
}
