package ru.gardetra.sbis.crud.settings_controller

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.Date
import java.util.HashSet
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.GridType

/**
 * Интерфейс для запросов к настройкам календаря
 */
interface CalendarSettingsCommandWrapper {

    /**
     * Репозиторий настроек календаря
     */
    val repository: CalendarSettingsRepository

    /**
     * Смещение часового пояса персоны в миллисекундах
     */
    fun timeZoneOffsetMs(personUuid: UUID): Single<Long>

    /**
     * Получение напоминаний, сохраненных в настройках
     */
    fun getLastSavedReminders(): Single<HashSet<Long>>

    /**
     * Получение текущей даты для персоны
     */
    fun today(personUuid: UUID): Single<Date>

    /**
     * Получение текущего типа сетки, выставленного пользователем
     */
    fun getGridType(): Observable<GridType>

    /**
     * Установка отображаемой сетки
     */
    fun setGridType(gridType: GridType): Completable

    /**
     * Текущий режим отображения календаря
     */
    val activeView: Single<ActiveView>

    /**
     * Установка режима отображения календаря
     */
    fun setActiveView(activeView: ActiveView): Completable

    /**
     * Разрешено ли добавлять фото к активности
     */
    fun activityAddPhotosAllowed(): Single<Int>

}
