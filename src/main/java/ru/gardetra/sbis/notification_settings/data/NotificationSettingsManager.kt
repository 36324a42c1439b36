package ru.gardetra.sbis.notification_settings.data

import io.reactivex.Observable
import ru.gardetra.sbis.info_decl.notification.NotificationEnabledStateDataSource
import ru.gardetra.sbis.info_decl.notification.NotificationSettingsAvailabilityInspector
import ru.gardetra.sbis.notification_settings.ui.main.NotificationSettingsViewModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.push.generated.PushDataRefreshEventCallback
import ru.gardetra.sbis.push.generated.PushTypesDataRefreshEventCallback

/**
 * Интерфейс к методам «сервиса уведомлений»
 */
interface NotificationSettingsManager : NotificationSettingsAvailabilityInspector, NotificationEnabledStateDataSource {
    /**
     * Загрузка с сервера и чтение текущих настроек уведомлений
     */
    fun loadSettings(): Observable<NotificationSettingsViewModel>

    /**
     * Запись настроек на сервер, а также локальное отслеживание актуального значения настроек
     */
    fun saveSettings(model: NotificationSettingsSaveModel, shouldClearCache: Boolean = false)

    /**
     * Загрузка с сервера и чтение текущих настроек уведомлений и переключателя в настройках для определенного типа событий
     */
    fun loadSettings(toggleModel: NotificationSettingsSaveModel): Observable<NotificationSettingsViewModel>

    /**
     * Переключает отображение в настройках всех значений определенного типа событий
     */
    fun switchToggleSharedPreference(
        key: String,
        selectAllToBeDisplayed: Boolean
    )

    /**
     * Переключает все вложенные тумблеры для заданного идентификатора типа событий и субтипа
     */
    fun markAllSubtypesAsSelected(typeId: Int)

    /**
     * Отправляет на бэк текущую временную зону телефона.
     */
    fun sendTimeZone()

    /**
     * Устанавливает обработчик сообщений об обновлении настроек самого сервиса, а так же синхронизации.
     */
    fun setDataRefreshCallback(pushDataRefreshEventCallback: PushDataRefreshEventCallback): Observable<Subscription>

    /**
     * Устанавливает обработчик сообщений об обновлении настроек оповещений.
     */
    fun setSubtypesRefreshCallback(subtypesRefreshCallback: PushTypesDataRefreshEventCallback): Observable<Subscription>

    /**
     * Принудительно выполняет синхронизацию настроечной объекта с бэкендом.
     */
    fun sync()
}
