package ru.gardetra.sbis.notification_settings.ui.main_screen.store

/**
 * Широковещательные сообщения исполнителя.
 */
sealed interface Label {

    /**
     * Показать ошибку загрузки.
     */
    data class LoadingError(val message: String) : Label

    /**
     * Требуется запросить системное разрешение на отправку Push-уведомлений.
     */
    data object RequestPermission : Label

    /**
     * Требуется показать диалог доступности сервисов.
     */
    data object ShowServiceAvailabilityDialog : Label

    /**
     * Требуется закрыть экран.
     */
    data object CloseScreen : Label
}
