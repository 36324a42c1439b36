package ru.gardetra.sbis.notification_settings.ui.main_screen.adapter.viewmodel

import ru.gardetra.sbis.notification_settings.data.NotificationSettingsAction
import ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data.NotifyInterval

/**
 * Action, используемый для того, чтобы можно было различать клики по пунктам интервала уведомлений.
 */
data class NotificationSettingsNotifyIntervalAction(val interval: NotifyInterval) : NotificationSettingsAction()
