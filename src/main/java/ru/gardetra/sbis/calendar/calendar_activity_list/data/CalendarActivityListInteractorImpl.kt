/*
 * Interactor for the activity list screen. It exposes the list, day and settings command wrappers
 * given to it, and wraps two calls in `BaseInteractor` scheduler transformers. Owner UUID
 * behaviour is delegated to an `OwnerUUIDDelegateImpl` built from the same nullable `personId`.
 */
package ru.gardetra.sbis.calendar.calendar_activity_list.data

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.DailyActivityDto
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.crud.activity_controller.CalendarActivityCommandWrapper
import ru.gardetra.sbis.crud.activity_list_controller.CalendarFactWorkingShiftCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Имплементация интерактора для работы с календарем активности.
 * @property personId идентификатор сотрудника, когда работаем с удаленной активностью.
 */
class CalendarActivityListInteractorImpl(
    private val personId: String?,
    override val settingsCommandWrapper: CalendarSettingsCommandWrapper,
    override val calendarActivityListCommandWrapper: CalendarFactWorkingShiftCommandWrapper<CalendarActivityListItemCell>,
    override val calendarActivityDayCommandWrapper: CalendarActivityCommandWrapper<DailyActivityDto>
): BaseInteractor(), CalendarActivityListInteractor,
    OwnerUUIDDelegate by OwnerUUIDDelegateImpl(personId) {

    /**
     * Registers the callback through the day command wrapper rather than the list wrapper. The
     * `Completable` is passed through `completableBackgroundSchedulers` from `BaseInteractor`, so
     * nothing runs until a caller subscribes.
     */
    override fun setAddActivityCallback(addActivityCallback: AddActivityCallback): Completable {
        return calendarActivityDayCommandWrapper
            .setAddActivityCallback(addActivityCallback)
            .compose(completableBackgroundSchedulers)
    }

    /**
     * Uses the UUID argument, not `personId`. The settings wrapper's `Single` goes through
     * `getSingleBackgroundSchedulers` before being returned.
     */
    override fun today(personalUUID: UUID): Single<Date> {
        return settingsCommandWrapper.today(personalUUID).compose(getSingleBackgroundSchedulers())
    }
}
