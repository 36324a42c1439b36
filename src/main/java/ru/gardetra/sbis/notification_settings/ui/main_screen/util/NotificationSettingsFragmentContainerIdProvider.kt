package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import ru.gardetra.sbis.notification_settings.R

/**
 * Вложенные экраны открываются в контейнере хост-фрагмента настроек уведомлений.
 */
internal class NotificationSettingsFragmentContainerIdProvider : FragmentContainerIdProvider {

    override fun getContainerFrameId(): Int = R.id.notification_settings_host_container
}
