package ru.gardetra.sbis.notification_settings.ui.main_screen.section.main.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter

/**
 * Each label carries its own routing step, so the view only passes its router to handle and never
 * branches on label kinds.
 */
internal sealed interface Label {
    /**
     * Label для открытия настроек интервальности.
     */
    data class OpenNotifyIntervalSettings(val anchorViewTag: String) : Label {
        override fun handle(router: NotificationSettingsRouter) {
            router.openNotifyIntervalSettings(anchorViewTag)
        }
    }

    /**
     * Label для открытия настроек видеозвонков.
     */
    data class OpenVideoCallSettings(val anchorViewTag: String) : Label {
        override fun handle(router: NotificationSettingsRouter) {
            router.openVideoCallSettings(anchorViewTag)
        }
    }

    /**
     * Обработать событие. Например, на уровне вью открыть экран настроек.
     */
    fun handle(router: NotificationSettingsRouter)
}
