package ru.gardetra.sbis.notification_settings.ui.main_screen.store

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.notification_settings.ui.main_screen.data.NotificationSettingsScreenVM

/**
 * Сообщения, на основании которых производится изменение состояния (стейта).
 */
internal sealed interface Message {

    /**
     * Данные главной части контента успешно загружены.
     */
    data object MainContentLoaded : Message

    /**
     * Данные контента для типа уведомления успешно загружены.
     */
    data object TypeContentLoaded : Message

    /**
     * Данные загружены.
     *
     * @property data модель данных для экрана управления уведомлениями
     */
    data class Loaded(val data: NotificationSettingsScreenVM) : Message

    /**
     * Нужно показать заглушку.
     *
     * @property data данные модели элемента заглушки.
     */
    data class Empty(val data: StubViewContent) : Message

    /**
     * Нужно запросить системное разрешение.
     */
    data object RequestPermission : Message

    /**
     * Нужно показать диалог доступности сервисов.
     */
    data object ShowServiceAvailabilityDialog : Message

    /**
     * Требуется обновить состояние переключателя заголовка.
     *
     * @property isOn        состояние переключаетеля. {`true`} - включен.
     */
    data class ToolbarTitleToggle(val isOn: Boolean) : Message

    /**
     * Включить/выключить редактирование тумблеров.
     *
     * @property inEditMode флаг редактирования тумблеров.
     */
    data class ChangeEditMode(val inEditMode: Boolean) : Message
}
