/*
 * Maps between the UI's DisplayType and the stored GridType, and forwards calendar selection to
 * the calendar command wrapper. Both display-type calls go through the settings wrapper and get
 * background schedulers from BaseInteractor, while the selection call is returned without them.
 */
package ru.gardetra.sbis.calendar.settings.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация интерактора настроек календаря.
 */
internal class SettingsInteractorImpl(
    private val settingsCommandWrapper: CalendarSettingsCommandWrapper,
    private val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>
) : BaseInteractor(), SettingsInteractor {

    override fun getSettingsCommandWrapper() = settingsCommandWrapper

    override fun getCalendarCommandWrapper() = calendarCommandWrapper

    /**
     * Each emitted GridType becomes the DisplayType of the same name, and the when covers both
     * values.
     */
    override fun getDisplayType(): Observable<DisplayType> = getSettingsCommandWrapper().gridType
            .map { gridType ->
                when (gridType) {
                    GridType.REGULAR -> DisplayType.REGULAR
                    GridType.DYNAMIC -> DisplayType.DYNAMIC
                }
            }.compose(getObservableBackgroundSchedulers())

    /**
     * This mapping is the inverse of getDisplayType, so writing DYNAMIC and reading it back yields
     * DYNAMIC.
     */
    override fun setDisplayType(type: DisplayType): Completable =
            getSettingsCommandWrapper().setGridType(
                    when (type) {
                        DisplayType.DYNAMIC -> GridType.DYNAMIC
                        DisplayType.REGULAR -> GridType.REGULAR
                    }
            ).compose(getCompletableBackgroundSchedulers())

    /**
     * The map is passed through unchanged, with no schedulers applied here.
     */
    override fun setCalendarsSelection(map: HashMap<UUID, Boolean>): Completable = getCalendarCommandWrapper().setSelectedCalendars(map)
}
