package ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month

import android.os.Bundle
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityDelegateContract
import ru.gardetra.sbis.calendar_activity_tracking.helper.AddActivityEventReceiver

/**
 * Контракт для видов и провайдеров видов, специализированных под сотрудникам.
 */
interface CalendarMonthCustomizedViewContract {

    /**
     * Вид месяца.
     */
    interface MonthView : CalendarMonthViewContract.MonthView, TrackingActivityDelegateContract.View {

        /**
         * Открыть диалог предзаполнения.
         */
        fun showPreGeoDialog()
        /**
         * Same nullable date and profile pair as
         * CalendarMonthCustomizedRoutingContract.onCalendarMonthSnackbarClick.
         */
        fun processSnackbarClick(date: GregorianCalendar?, profileUuid: UUID?)

        /**
         * Показать сообщение о попытке получить координаты пользователя.
         */
        fun showLocationSearchingMessage()

        /**
         * Запросить разрешение геолокации.
         */
        fun showRequestPermissions()
    }

    /**
     * Презентер месяца.
     */
    interface MonthPresenter : CalendarMonthViewContract.MonthPresenter,
        AddActivityEventReceiver {
        /**
         * saveState writes into the given Bundle; restore reads from one passed back to it.
         */
        fun saveState(savedInstanceState: Bundle)
        fun restore(savedInstanceState: Bundle)
        /**
         * Takes a java.util.Date, unlike the view, which uses GregorianCalendar for the snackbar
         * click.
         */
        fun onActivitySnackbarClick(date: Date?)
        /**
         * Сделать запрос геолокации на веб-сервис при подтверждении предзаполнения.
         */
        fun geoRequest()
        /**
         * No default bodies; every presenter must implement both.
         */
        fun confirmPreGeo()
        fun permissionGeoNotGranted()
    }
}
