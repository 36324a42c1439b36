/*
 * Converts between the settings layer's GridType and the screen's DisplayType in both directions,
 * reading and writing the grid mode through the injected settings wrapper. Both calls run on
 * background schedulers taken from BaseInteractor.
 */
package ru.gardetra.sbis.calendar.department.interactor

import io.reactivex.Completable
import io.reactivex.Observable
import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.GridType
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация бизнес-логики списка подразделений/сотрудников
 */
internal class EmployeeFilterContainerInteractorImpl(
    private val calendarSettingsCommandWrapper: CalendarSettingsCommandWrapper
) : BaseInteractor(), EmployeeFilterContainerInteractor {

    override val settingsCommandWrapper get() = calendarSettingsCommandWrapper

    /**
     * Each GridType emitted by the wrapper maps one-to-one, so REGULAR from settings arrives as
     * DisplayType.REGULAR. Because the when is exhaustive, a new GridType constant will not
     * compile until it is mapped here.
     */
    override fun getDisplayType(): Observable<DisplayType> =
        calendarSettingsCommandWrapper
            .getGridType()
            .map { type ->
                when (type) {
                    GridType.REGULAR -> DisplayType.REGULAR
                    GridType.DYNAMIC -> DisplayType.DYNAMIC
                }
            }
            .compose(getObservableBackgroundSchedulers<DisplayType>())

    /**
     * Reverses the mapping in getDisplayType. The returned Completable finishes when setGridType
     * finishes and runs on background schedulers.
     */
    override fun setDisplayType(type: DisplayType): Completable {
        val displayType = when (type) {
            DisplayType.REGULAR -> GridType.REGULAR
            DisplayType.DYNAMIC -> GridType.DYNAMIC
        }
        return calendarSettingsCommandWrapper
            .setGridType(displayType)
            .compose(completableBackgroundSchedulers)
    }
}
