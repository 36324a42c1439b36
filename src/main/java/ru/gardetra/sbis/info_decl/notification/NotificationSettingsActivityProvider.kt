/*
 * Feature that builds, from a given Context, the Intent opening the notification settings screen.
 */
package ru.gardetra.sbis.info_decl.notification

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик экрана настроек уведомлений.
 */
interface NotificationSettingsActivityProvider : Feature {

    fun getNotificationSettingsActivityIntent(context: Context): Intent
}
