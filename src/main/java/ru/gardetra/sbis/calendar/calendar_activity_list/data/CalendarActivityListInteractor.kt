package ru.gardetra.sbis.calendar.calendar_activity_list.data

import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper

/**
 * Интерфейс интерактора экрана списка активности
 */
interface CalendarActivityListInteractor: TrackingActivityInteractor {

    /**
     * CommandWrapper для работы с сущностью списка активности.
     */
    val calendarActivityListCommandWrapper: CalendarFactWorkingShiftCommandWrapper<CalendarActivityListItemCell>

    /**
     * CommandWrapper для работы с активностью за день.
     */
    val calendarActivityDayCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>

    /**
     * CommandWrapper для работы с настройками.
     */
    val settingsCommandWrapper: CalendarSettingsCommandWrapper


    /**
     * Получить [Single] текущей даты для веб-аккаунта из приватной коллекции.
     * @param personalUUID [UUID] идентификатор пользователя.
     * @return [Single] с текущей датой под конкретный часовой пояс и локаль WEB-аккаунта.
     */
    fun today(personalUUID: UUID): Single<Date>

}
