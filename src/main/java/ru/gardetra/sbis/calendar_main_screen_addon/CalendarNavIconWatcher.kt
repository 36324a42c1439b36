package ru.gardetra.sbis.calendar_main_screen_addon

import io.reactivex.disposables.Disposable

import java.util.Calendar

import ru.gardetra.sbis.common.util.DateChangeObserver
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Класс для управления иконкой календаря в нижнем навигационном меню.
 *
 * @param navItem навигационный элемент операций, связанных с календарем.
 * @param timeChangeObserver обозреватель изменений времени.
 */
internal class CalendarNavIconWatcher(private val navItem: CalendarNavigationItem,
                                      private val timeChangeObserver: DateChangeObserver) {

    private var currentDateChangeDisposable: Disposable? = null

    /**
     * Обновить дату в иконке календаря на [currentDate].
     */
    private fun setCalendarItemIcon(currentDate: Calendar) {
        // Day of month, 1 to 31; for example 15 for the 15th, shown as the icon text.
        val day = currentDate[Calendar.DAY_OF_MONTH]

        navItem.setIcon(
            iconId = SbisNavigationIcons.Icon.calendar,
            iconSelectedId = SbisNavigationIcons.Icon.calendarFill,
            date = day
        )
    }

    /**
     * Начать следить за изменениями текущей даты и обновлять день в иконке календаря в нижнем меню.
     */
    fun startUpdatingCalendarIconOnCurrentDateChanges() {
        // Dispose any earlier subscription first, so repeated start calls never leave two
        // subscriptions updating the icon.
        currentDateChangeDisposable?.dispose()
        currentDateChangeDisposable = timeChangeObserver.observeDateChanges()
            .doOnSubscribe {
                // Sets the icon from latestValue at subscribe time, so the icon is filled before
                // the first emission arrives.
                setCalendarItemIcon(timeChangeObserver.latestValue)
            }
            .subscribe { setCalendarItemIcon(it) }
    }

    /**
     * Перестать следить за изменениями текущей даты и обновлять день в иконке календаря в нижнем меню.
     */
    fun stopUpdatingCalendarIconOnCurrentDateChanges() {
        currentDateChangeDisposable?.dispose()
    }
}
