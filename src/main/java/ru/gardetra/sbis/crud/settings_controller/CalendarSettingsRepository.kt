package ru.gardetra.sbis.crud.settings_controller

import java.util.ArrayList
import java.util.Date
import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.calendar.generated.SettingsController
import ru.gardetra.sbis.calendar.generated.TabType
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репо для обёртки над методами SettingsController
 * Обратите внимание, что здесь не используются *Async методы
 */
interface CalendarSettingsRepository {

    /**
     * Получить настройку, показывается ли пользователю фича добавления фото к активности
     */
    fun activityAddPhotosAllowed(): Int

    /**
     * Получаем активное представление (тип представления и дата)
     */
    fun getActiveView(): ActiveView

    /**
     * Смещение часового пояса персоны в миллисекундах
     * @param personUuid - идентификатор персоны
     */
    fun timeZoneOffsetMs(personUuid: UUID): Long

    /**
     * Получение напоминаний, сохраненных в настройках
     */
    fun getLastSavedReminders(): HashSet<Long>

    /**
     * Получение текущей даты для персоны
     * @param personUuid - идентификатор персоны
     */
    fun today(personUuid: UUID): Date

    /**
     * Получение текущего типа сетки, выставленного пользователем
     */
    fun getGridType(): GridType

    /**
     * Установка отображаемой сетки
     */
    fun setGridType(gridType: GridType)

    /**
     * Получение списка отображаемых представлений(вкладок)
     */
    fun getTabList(): ArrayList<TabType>

    /**
     * Признак, показывает, что пользователю разрешено пользоваться "Другой активность"
     */
    fun isAnotherActivityAvailable(): Boolean

    /**
     * Разрешено ли использовать новую статистику
     */
    fun isStatisticsAvailable(): Boolean

    /**
     * Разрешено ли пользователю работать со своим рабочим временем
     */
    fun isDocumentTimeTrackingEnabled(): Boolean

    /**
     * Подписка на обновление настроек, отображаемых вкладок в календаре
     * @param callback - коллбек, который отработает при обновлении вкладок
     */
    fun subscribeTabListUpdatedEvent(callback: SettingsController.TabListUpdatedCallback): Subscription

    /**
     * Подписка на обновление настроек, доступна ли статистика
     * @param callback - коллбек, который отработает при обновлении
     */
    fun subscribeStatisticsAvailableUpdated(callback: SettingsController.StatisticsAvailableUpdatedCallback): Subscription

    /**
     * Выставляем текущее активное представление (тип представления и дата)
     */
    fun setActiveView(activeView: ActiveView)
}
