/*
 * Declares the contract of the event card interactor. It exposes the command wrappers, days
 * filter, error message provider and optional review feature that the card works through. It adds
 * profile and activity-status lookups as Rx Singles and inherits document loading from
 * LoadDocumentsInteractor.
 */
package ru.gardetra.sbis.calendar.eventcards.interactor

import io.reactivex.Single
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.util.ErrorMessageProvider
import ru.gardetra.sbis.calendar.util.LoadDocumentsInteractor
import ru.gardetra.sbis.crud.beauty_salon_order_controller.BeautySalonOrderCommandWrapper
import ru.gardetra.sbis.crud.calendar_controller.CalendarCommandWrapper
import ru.gardetra.sbis.crud.days_controller.CalendarDaysListFilter
import ru.gardetra.sbis.crud.docinfo_controller.CalendarDocInfoCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.settings_controller.CalendarSettingsCommandWrapper
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCommandWrapper
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCommandWrapper
import ru.gardetra.sbis.crud.vacation_controller.VacationCommandWrapper
import ru.gardetra.sbis.person_decl.profile.model.Person
import ru.gardetra.sbis.person_decl.profile.model.ProfileActivityStatus
import ru.gardetra.sbis.review.decl.ReviewFeature
import java.util.UUID

/**
 * Интерактор карточки мероприятия
 */
interface EventCardInteractor : LoadDocumentsInteractor {

    val calendarEventsCommandWrapper: CalendarEventsCommandWrapper

    val docInfoWrapper: CalendarDocInfoCommandWrapper

    /**
     * Parameterised with CalendarDto as its model type.
     */
    val calendarCommandWrapper: CalendarCommandWrapper<CalendarDto>

    val settingsCommandWrapper: CalendarSettingsCommandWrapper

    val beautySalonCommandWrapper: BeautySalonOrderCommandWrapper

    val vacationCommandWrapper: VacationCommandWrapper

    val timeOffCommandWrapper: TimeOffCommandWrapper

    val sickLeaveCommandWrapper: SickLeaveCommandWrapper

    /**
     * Shared mutable filter: setFilterCallingScreen writes its callingScreen, so anything reading
     * this filter afterwards sees the last screen that was set.
     */
    val calendarDaysFilter: CalendarDaysListFilter

    val messageProvider: ErrorMessageProvider

    /**
     * Nullable, so callers must handle the case where no review feature is supplied.
     */
    val reviewFeature: ReviewFeature?

    fun createToolbarSubtitle(profile: Person, profileActivityStatus: ProfileActivityStatus): Single<String>

    /**
     * Emits the person once their data is available, which may mean waiting for a profile refresh.
     */
    fun getProfileDetails(profileUuid: UUID): Single<Person>

    fun observeActivityStatus(uuid: UUID): Single<ProfileActivityStatus>

    fun setFilterCallingScreen(callScreen: CallingScreen)
}
