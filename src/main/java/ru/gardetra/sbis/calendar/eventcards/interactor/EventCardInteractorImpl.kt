/*
 * Implements the event card interactor by passing document and vacation reads straight to the
 * injected wrappers and adding profile helpers on top. Toolbar text is built from the activity
 * status and the person's gender, using the Android context. Profile details come from the person
 * controller's cache; if the person is not there, a refresh subscription waits until that person's
 * uuid is reported. The days filter passed in is the same object exposed as calendarDaysFilter, so
 * setFilterCallingScreen changes state seen by every holder of that filter.
 */
package ru.gardetra.sbis.calendar.eventcards.interactor

import android.content.Context
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.GetDocumentResult
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ActivityStatusUtil
import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCommandWrapper
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCommandWrapper
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCommandWrapper
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.person_decl.profile.PersonActivityStatusNotifier
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.profile_service.controller.ProfilesSubscription
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.wtm_doc.generated.VReadFilter
import ru.gardetra.sbis.wtm_doc.generated.VacationDto
import timber.log.Timber
import java.util.UUID

/**
 * [EventCardInteractor] реализация бизнес-логики карточки события
 *
 */
class EventCardInteractorImpl(
    override val calendarEventsCommandWrapper: CalendarEventsCommandWrapper,
    override val docInfoWrapper: CalendarDocInfoCommandWrapper,
    override val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>,
    override val settingsCommandWrapper: CalendarSettingsCommandWrapper,
    override val beautySalonCommandWrapper: BeautySalonOrderCommandWrapper,
    override val vacationCommandWrapper: VacationCommandWrapper,
    override val timeOffCommandWrapper: TimeOffCommandWrapper,
    override val sickLeaveCommandWrapper: SickLeaveCommandWrapper,
    override val calendarDaysFilter: CalendarDaysListFilter,
    private val personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
    override val messageProvider: ErrorMessageProvider,
    private val personActivityStatusNotifier: PersonActivityStatusNotifier,
    private val context: Context,
    override val reviewFeature: ReviewFeature?,
) : BaseInteractor(), EventCardInteractor {

    override fun createToolbarSubtitle(profile: Person, profileActivityStatus: ProfileActivityStatus): Single<String> {
        // fromCallable defers building the text until subscription, and since no scheduler is set
        // here it runs on the subscribing thread.
        return Single.fromCallable {
            ActivityStatusUtil.getActivityStateText(context, profileActivityStatus, profile.gender)
        }
    }

    override fun getDocumentByDocUuid(documentId: UUID): Single<GetDocumentResult> {
        return calendarEventsCommandWrapper.getDocumentByDocUuid(documentId)
    }

    override fun getProfileDetails(profileUuid: UUID): Single<Person> {
        // The refresh callback is registered and the subscription enabled before the cache is
        // checked, so an update arriving between the two steps still reaches the callback.
        // Whichever path finds the person first emits, and the Single.create emitter ignores any
        // later onSuccess.
        return Single.create<Person> { emitter ->
            var subscription: ProfilesSubscription? = null

            subscription = personControllerWrapper.get().setDataRefreshCallback(object : EmployeeProfileControllerWrapper.DataRefreshCallback {
                override fun onEvent(personUuids: ArrayList<UUID>) {
                    // Refresh events for other people are ignored, so the Single stays pending
                    // until an event lists profileUuid.
                    if (!personUuids.contains(profileUuid)) return
                    try {
                        // If the cache still lacks the person, checkNotNull throws
                        // IllegalStateException, which is only logged below; nothing is emitted
                        // and the subscription stays enabled for the next event.
                        val person = checkNotNull(personControllerWrapper.get().getPersonFromCache(profileUuid))
                        emitter.onSuccess(person)
                        subscription?.disable()
                        subscription = null
                    } catch (exception: Exception) {
                        Timber.w(exception)
                    }
                }
            })
            // Disposing the Single disables the refresh subscription; because subscription is a
            // var, this reads whatever value is current at disposal, which is null after a
            // successful emit.
            emitter.setCancellable { subscription?.disable() }
            subscription?.enable()
            personControllerWrapper.get().getPersonFromCache(profileUuid)?.let { person ->
                emitter.onSuccess(person)
                subscription?.disable()
                subscription = null
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Returns the wrapper's Flow unchanged, leaving collection and threading to the caller.
     */
    override fun loadVacation(filter: VReadFilter): Flow<VacationDto> {
        return vacationCommandWrapper.read(filter)
    }

    override fun observeActivityStatus(uuid: UUID): Single<ProfileActivityStatus> {
        // Single.just reads the status once, when this method is called rather than on
        // subscription, and emits only that snapshot, not later changes.
        return Single.just(personActivityStatusNotifier.getStatus(uuid))
    }

    override fun setFilterCallingScreen(callScreen: CallingScreen) {
        calendarDaysFilter.callingScreen = callScreen
    }

}
