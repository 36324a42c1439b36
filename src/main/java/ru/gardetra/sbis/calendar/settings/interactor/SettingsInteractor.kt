package ru.gardetra.sbis.calendar.settings.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper

/**
 * Интерфейс интерактора настроек календаря.
 */
internal interface SettingsInteractor {

    /**
     * Предоставить commandWrapper для взаимодействия с crud-слоем настроек.
     */
    fun getSettingsCommandWrapper(): CalendarSettingsCommandWrapper

    /**
     * Предоставить commandWrapper для взаимодействия с crud-слоем календаря.
     */
    fun getCalendarCommandWrapper(): CalendarCommandWrapper<CalendarDto>

    /**
     * Предоставить выбранный тип отображения настроек.
     */
    fun getDisplayType(): Observable<DisplayType>

    /**
     * установить тип отображения настроек.
     */
    fun setDisplayType(type: DisplayType): Completable

    /**
     * Задать мап здействия над календарями.
     */
    fun setCalendarsSelection(map: HashMap<UUID, Boolean>): Completable
}
