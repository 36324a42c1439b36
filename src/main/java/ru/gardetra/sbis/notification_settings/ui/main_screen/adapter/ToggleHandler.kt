package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter

import ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel.NotificationSettingsToggleAction

/**
 * Делегат для обработки переключения тумблеров.
 */
internal fun interface ToggleHandler {
    /** Вызывается при переключении тумблера
     * @param action - выбранный пункт меню
     * @param newIsOn - новое состояние тумблера
     */
    fun onTypeToggle(action: NotificationSettingsToggleAction, newIsOn: Boolean)
}
