/*
 * Month-calendar presenter that adds location-permission prompts, a choice of calling screen,
 * snackbar-click handling and an add-activity informer to the shared month logic of its base
 * presenter. One flag decides whether the user may still be asked for location permission on
 * start. The flag is cleared by the pre-geo confirmation or by a denial, and it survives
 * recreation through saveState and restore. Every view call is made through a cast to MonthView,
 * so nothing happens while the view is missing or of another type.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

import android.content.Context
import android.os.Bundle

import io.reactivex.Completable

import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityHelperUtils
import ru.gardetra.sbis.calendar.activity_map_common.util.TrackingActivityInteractor
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthCustomizedViewContract
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.generated.AddActivityCallback
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.dateperiod.toCalendar

import timber.log.Timber

/**
 * Переопределение [CalendarMonthBasePresenter].
 * Методы запроса и проверки разрешений, добавление функционал отслеживания активности, данные о сотруднике
 */
class CalendarMonthCustomizedPresenter(
        rxBus: RxBus,
        monthEventsInteractor: CalendarMonthEventsInteractor,
        ownerId: String?,
        profileUuid: UUID?,
        private val context: Context,
        tab: CalendarTab = CalendarTab.CALENDAR,
        loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase,
        loadDaysDataInteractor: LoadDaysDataInteractor
) : CalendarMonthBasePresenter(
        rxBus,
        monthEventsInteractor,
        ownerId,
        profileUuid,
        tab,
        loadStatisticsAvailabilityUseCase,
        loadDaysDataInteractor
), CalendarMonthCustomizedViewContract.MonthPresenter {

    /**
     * Starts true and only ever changes to false at runtime.
     */
    private var allowAskForPermissionOnStart = true

    /** Запускает переданный код в UI потоке. */
    private fun runOnUiThread(runnable: () -> Unit) {
        // Adding the subscription to disposables ties it to the presenter's lifetime, and
        // subscribeOn makes the runnable execute on the Android UI scheduler.
        disposables += Completable.fromRunnable { runnable() }
                .subscribeOn(TensorSchedulers.androidUiScheduler)
                .subscribe()
    }

    /**
     * After the user agrees in the pre-geo dialog, the flag is cleared and the permission request
     * is shown directly.
     */
    override fun confirmPreGeo() {
        allowAskForPermissionOnStart = false
        (mView as? CalendarMonthCustomizedViewContract.MonthView)?.showRequestPermissions()
    }

    override fun geoRequest() {
        val view = mView as? CalendarMonthCustomizedViewContract.MonthView
        // An existing permission wins first; otherwise the stored setting decides between the
        // explanatory dialog and an immediate request.
        when {
            TrackingActivityHelperUtils.hasLocationPermission(context) -> view?.showLocationSearchingMessage()
            TrackingActivityHelperUtils.getAllowAskForPermissionOnStart(context) -> view?.showPreGeoDialog()
            else -> view?.showRequestPermissions()
        }
    }

    /**
     * Own calendar, or a profile equal to the owner, gives CALENDAR_FROM_ACTIVITY; any other case
     * gives CALENDAR_FROM_OTHER.
     */
    override val callingScreen: CallingScreen get() =
            if (isMineCalendar || profileUuid == ownerUUID) CallingScreen.CALENDAR_FROM_ACTIVITY
            else CallingScreen.CALENDAR_FROM_OTHER

    /**
     * A null date, or a Calendar that is not Gregorian, reaches the view as null.
     */
    override fun onActivitySnackbarClick(date: Date?) {
        (mView as? CalendarMonthCustomizedViewContract.MonthView)
                ?.processSnackbarClick(date?.toCalendar() as? GregorianCalendar, profileUuid)
    }

    override fun permissionGeoNotGranted() {
        allowAskForPermissionOnStart = false
    }

    /**
     * Yields null when the interactor is not a TrackingActivityInteractor, so no callback is
     * registered.
     */
    override fun registerAddActivityCallback(): Completable? =
            (interactor as? TrackingActivityInteractor)
                    ?.setAddActivityCallback(addActivityCallback)

    private val addActivityCallback = object : AddActivityCallback {
        override fun onGotAddress(activtyType: NewMapActivityType, activityTime: Date, address: String?) {
            // Showing the informer goes through runOnUiThread, and any exception raised while
            // scheduling it is logged as a warning instead of propagating to the caller.
            try {
                runOnUiThread {
                    (mView as? CalendarMonthCustomizedViewContract.MonthView)
                            ?.showAddActivityInformer(activtyType, activityTime, address)
                }
            } catch (throwable: Exception) {
                Timber.w(throwable)
            }
        }
    }

    override fun restore(savedInstanceState: Bundle) {
        // Bundle.getBoolean returns false for a missing key, so a bundle without this entry
        // disables asking on start.
        allowAskForPermissionOnStart = savedInstanceState.getBoolean(SAVE_STATE_ALLOW_ASK_FOR_PERMISSION)
    }

    override fun saveState(savedInstanceState: Bundle) {
        savedInstanceState.putBoolean(SAVE_STATE_ALLOW_ASK_FOR_PERMISSION, allowAskForPermissionOnStart)
    }

    companion object {
        private const val SAVE_STATE_ALLOW_ASK_FOR_PERMISSION = "save_state_allow_ask_for_permission"
    }
}
