package ru.gardetra.sbis.notification_settings.ui.main_screen.section.type.store

import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationSettingsRouter
import ru.gardetra.sbis.notification_settings.ui.main_screen.ui.NotificationTypeData

/**
 * Лейблы секции типов уведомлений; каждый сам выполняет свой переход через роутер.
 */
internal sealed interface Label {

    /**
     * Открыть экран настройки уведомлений типа [typeData].
     */
    data class OpenTypeScreen(val typeData: NotificationTypeData) : Label {
        override fun handle(router: NotificationSettingsRouter) {
            router.openTypeScreen(typeData)
        }
    }

    /**
     * Показать ошибку [message].
     */
    data class LoadingError(val message: String) : Label {
        override fun handle(router: NotificationSettingsRouter) {
            router.showErrorMessage(message)
        }
    }

    /**
     * Обработать лейбл через [router].
     */
    fun handle(router: NotificationSettingsRouter)
}
