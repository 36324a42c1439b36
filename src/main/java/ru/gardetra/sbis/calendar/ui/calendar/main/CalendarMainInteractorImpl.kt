/*
 * Serves the calendar main screen's data needs as Rx streams built from the event, calendar,
 * settings, profile, activity status and day-off sources it is given. Most methods forward to
 * calendarEventsCrud.commandWrapper or settingsCommandWrapper, and some are composed with the
 * background scheduler transformers inherited from BaseInteractor while others return the source
 * stream untouched. Profile lookups call personControllerWrapperProvider.get() anew on each
 * subscription and fall back to a placeholder profile when the cache has nothing. getEventByWorkId
 * emits a cached event at once, or else registers a controller callback and waits for the result
 * carrying the same work id.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import android.content.Context

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashMap
import java.util.UUID

import ru.gardetra.sbis.calendar.data.DepartmentItem
import ru.gardetra.sbis.calendar.generated.ActiveView
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarController
import ru.gardetra.sbis.calendar.generated.EventController
import ru.gardetra.sbis.calendar.generated.EventCallbackParameter
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventRegulations
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.InputOption
import ru.gardetra.sbis.calendar.generated.InputOptionType
import ru.gardetra.sbis.calendar.generated.ViewType
import ru.gardetra.sbis.calendar.ui.calendar.main.contract.CalendarMainInteractor
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.calendar_controller.CalendarCrud
import ru.gardetra.sbis.crud.department_controller.CalendarDepartmentFilterCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventCallbackException
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCrud
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.date_picker.Period
import ru.gardetra.sbis.date_picker.free.DatePickerRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profile_service.models.employee_profile.EmployeeProfileModel
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.profile_service.models.person.PersonModel

/**
 * datePickerRepository may be null, in which case dayOffList completes without emitting; context
 * is used only for the toolbar subtitle text.
 */
class CalendarMainInteractorImpl(
        private val personControllerWrapperProvider: DependencyProvider<PersonControllerWrapper>,
        private val calendarsControllerCrud: CalendarCrud<CalendarDto>,
        private val calendarEventsCrud: CalendarEventsCrud,
        override val settingsCommandWrapper: CalendarSettingsCommandWrapper,
        private val personActivityStatusNotifier: PersonActivityStatusNotifier,
        override val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>,
        override val departmentFilterCommandWrapper: CalendarDepartmentFilterCommandWrapper<BaseItem<DepartmentItem>>,
        private val datePickerRepository: DatePickerRepository?,
        private val context: Context
) : BaseInteractor(), CalendarMainInteractor {

    /**
     * Makes the same call as getEventCreationParamsForFirstScreen, passing the delegator id where
     * that method passes a user id; no scheduler transformer is applied.
     */
    override fun eventCreationRegulations(delegatorId: UUID): Observable<HashMap<EventType, EventRegulations>> {
        return calendarEventsCrud.commandWrapper
                .eventCreationRegulationsForFirstScreen(delegatorId)
    }

    override fun getEventByWorkId(workId: Long): Observable<EventDto> {
        // The cache lookup and callback registration run inside create, so they happen per
        // subscription rather than when this method is called.
        return Observable.create<EventDto> { emitter ->
            val event: EventDto? =
                    calendarEventsCrud.commandWrapper.getEventByWorkId(workId)
            if (event == null) {
                // The event is not available yet: wait for the controller to deliver it
                emitter.setDisposable(calendarEventsCrud.commandWrapper
                        .setReadDataRefreshCallBack(object : EventController.EventReadCompleteCallback() {
                            override fun onEvent(parameter: EventCallbackParameter) {
                                try {
                                    // The read callback can fire for other events too, so only
                                    // results whose work id matches the requested one reach this
                                    // emitter.
                                    if (parameter.event.workId == workId) {
                                        if (!parameter.errorMessage.isNullOrEmpty()) {
                                            // A non-empty error message ends the stream with an
                                            // error; an empty or null one is treated as success.
                                            emitter.onError(CalendarEventCallbackException(parameter.errorMessage!!))
                                        } else {
                                            emitter.onNext(parameter.event)
                                        }
                                    }
                                } catch (ignored: Exception) {}
                            }
                        })
                        .subscribe { subscription: Subscription ->
                            emitter.setCancellable { subscription.disable() }
                        })
            } else {
                // Neither branch calls onComplete, so the stream stays open and the subscriber has
                // to dispose it.
                emitter.onNext(event)
            }
        }.compose(getObservableBackgroundSchedulers())
    }

    override fun getEventCreationParamsForFirstScreen(userUuid: UUID): Observable<HashMap<EventType, EventRegulations>> {
        return calendarEventsCrud.commandWrapper
                .eventCreationRegulationsForFirstScreen(userUuid)
    }

    /**
     * Returns the wrapper's Single directly, with no scheduler transformer.
     */
    override fun getEventStartTime(date: Date): Single<Long> {
        return calendarEventsCrud.commandWrapper
                .getNewEventStartTime(date)
    }

    override fun getEventStartTime(date: Date, delegatorUuid: UUID, userUuid: UUID): Single<Long> {
        return calendarEventsCrud.commandWrapper
                .getNewEventStartTime(date, delegatorUuid, userUuid)
    }

    override fun getInputOptions(type: EventType): Observable<HashMap<InputOptionType, ArrayList<InputOption>>> {
        return calendarEventsCrud.commandWrapper.getInputOptions(type)
    }

    /**
     * Has the same body as getProfileDetailsFromCache: a cache miss succeeds with an
     * EmployeeProfileModel wrapping a PersonModel made from UUIDUtils.NIL_UUID rather than
     * failing.
     */
    override fun getProfileDetails(uuid: UUID): Single<Person> {
        return Single.fromCallable<Person> {
            personControllerWrapperProvider.get().getPersonFromCache(uuid) ?: EmployeeProfileModel(PersonModel(
                    UUIDUtils.NIL_UUID
            ))
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getProfileDetailsFromCache(uuid: UUID): Single<Person> {
        return Single.fromCallable<Person> {
            personControllerWrapperProvider.get().getPersonFromCache(uuid) ?: EmployeeProfileModel(PersonModel(
                    UUIDUtils.NIL_UUID
            ))
        }.compose(getSingleBackgroundSchedulers())
    }

    override fun getTimezoneOffset(timezoneUuid: UUID): Single<Long> {
        return settingsCommandWrapper.timeZoneOffsetMs(timezoneUuid).compose(getSingleBackgroundSchedulers())
    }

    override fun getViewType(): Single<ActiveView> {
        return settingsCommandWrapper.activeView.compose(getSingleBackgroundSchedulers())
    }

    /**
     * The status is read when this method is called, not on subscription, and emitted once before
     * completing; later status changes are not delivered.
     */
    override fun observeActivityStatus(personUuid: UUID): Observable<ProfileActivityStatus> {
        return Observable.just(personActivityStatusNotifier.getStatus(personUuid))
    }

    /**
     * Returns the list command's subscription stream as is, with no scheduler transformer.
     */
    override fun setCalendarDataRefreshCallback(callback: CalendarController.DataRefreshedCallback): Observable<Subscription> {
        return calendarsControllerCrud.commandWrapper.listCommand.subscribeDataRefreshedEvent(callback)
    }

    /**
     * fromCallable defers registration until subscription, so each subscriber registers the
     * callback again and receives its own ProfilesSubscription.
     */
    override fun setProfileDataRefreshCallback(callback: EmployeeProfileControllerWrapper.DataRefreshCallback): Observable<ProfilesSubscription> {
        return Observable
                .fromCallable<ProfilesSubscription> { personControllerWrapperProvider.get().setDataRefreshCallback(callback) }
                .compose(getObservableBackgroundSchedulers())
    }

    /**
     * The calendar is reduced to its instant via timeInMillis, so its own time zone is not carried
     * into ActiveView.
     */
    override fun setViewType(viewType: ViewType, startDate: GregorianCalendar): Completable {
        return settingsCommandWrapper
                .setActiveView(ActiveView(viewType, Date(startDate.timeInMillis)))
                .compose(completableBackgroundSchedulers)
    }

    /**
     * Period is built from the two dates as given; with no repository the result is
     * Observable.empty(), which completes with no items, and no scheduler is applied.
     */
    override fun dayOffList(dateFrom: Date, dateTo: Date): Observable<List<Date>> {
        return datePickerRepository?.let {
            Observable.fromCallable { it.dayOffList(Period.fromDate(dateFrom, dateTo)) }
        } ?: Observable.empty()
    }

    override fun activityAddPhotosAllowed(): Single<Int> {
        return settingsCommandWrapper.activityAddPhotosAllowed().compose(getSingleBackgroundSchedulers())
    }

    /**
     * The subtitle depends on both the status and the person's gender, and is computed on
     * subscription on the subscribing thread.
     */
    override fun createToolbarSubtitle(person: Person, status: ProfileActivityStatus): Single<String> =
            Single.fromCallable { ActivityStatusUtil.getActivityStateText(context, status, person.gender) }
}
