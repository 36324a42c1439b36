/*
 * Feature returning the notification settings Fragment, with a withNavigation flag passed to its
 * implementation.
 */
package ru.gardetra.sbis.info_decl.notification

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик фрагмента настроек уведомлений.
 */
interface NotificationSettingsFragmentProvider : Feature {

    fun getNotificationSettingsFragment(withNavigation: Boolean): Fragment
}
