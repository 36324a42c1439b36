/*
 * Adds vacation-schedule handling on top of the base year presenter. List scroll dates go into a
 * subject. While resumed, a subscription turns them into years and asks the vacation delegate to
 * reload the schedule. The "VS change" click opens the existing plan-change document held by the
 * host view model, or creates one through the use case and opens it. Failures go to the host's
 * error informer and the log.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

import io.reactivex.subjects.PublishSubject
import java.util.GregorianCalendar
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.base.CalendarVacationRequest
import ru.gardetra.sbis.calendar.base.DelegateCalendarVacationRequest
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.year.CalendarYearViewContract
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.usecase.vacation.CreateScheduleAndStartVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateVSChangeUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasChangesWithoutDocVacationUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.HasScheduleChangesResult
import ru.gardetra.sbis.calendar.usecase_calendar_settings.LoadStatisticsAvailabilityUseCase
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.common.rx.RxBus
import timber.log.Timber

internal class CalendarYearPresenter(
    rxBus: RxBus,
    yearEventsInteractor: CalendarMonthEventsInteractor,
    ownerId: String?,
    profileUuid: UUID?,
    loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase?,
    private val hostViewModel: CalendarHostViewModel,
    private val hasChangesWithoutDocVacation: HasChangesWithoutDocVacationUseCase,
    private val createAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
    loadDaysDataInteractor: LoadDaysDataInteractor,
    private val createVSChangeUseCase: CreateVSChangeUseCase
) : CalendarYearBasePresenter(
    rxBus,
    yearEventsInteractor,
    ownerId,
    profileUuid,
    loadStatisticsAvailabilityUseCase,
    loadDaysDataInteractor
) {

    /**
     * Does not replay past values, so only scrolls after the onResume subscription trigger
     * reloads.
     */
    private val listScrollDate: PublishSubject<GregorianCalendar> = PublishSubject.create()

    /**
     * The lambdas are read at call time, so the delegate sees the current scope and uses
     * profileUuid, or ownerUUID if that is null.
     */
    val cvr: CalendarVacationRequest = DelegateCalendarVacationRequest(
        hasChangesWithoutDocVacation,
        hostViewModel,
        { profileUuid ?: ownerUUID },
        { scope }
    )

    private fun createVSChange() {
        scope.launch {
            // Unlike the delegate, there is no ownerUUID fallback here: with no profileUuid the
            // coroutine ends and nothing is created.
            val uuid = profileUuid ?: return@launch
            createVSChangeUseCase.createPVSChangeAndSubscribe(uuid, date.time, null)
                .catch {
                    // The informer gets a message only when the error has one, but every error is
                    // logged. The catch covers only upstream errors, not those in collect.
                    it.message?.let { errorMessage ->
                        hostViewModel.informerError.postValue(errorMessage)
                    }
                    Timber.w(it)
                }
                .filter { it.docInfo != null }
                .take(1)
                .flowOn(Dispatchers.IO)
                .collect { result ->
                    result.docInfo?.let { docInfo ->
                        mView?.opendDoc(docInfo.uuid, "PlanVacationScheduleChange")
                    }
                }
        }
    }

    /**
     * The base handling runs first, then the date feeds the year-change subscription.
     */
    override fun onListScrolled(date: GregorianCalendar) {
        super.onListScrolled(date)
        listScrollDate.onNext(date)
    }

    /**
     * Example: scrolling from March 2023 to July 2023 maps both to 2023, so no new request is
     * made; reaching 2024 requests again. The doOnSubscribe step makes one request before any
     * scroll happens.
     */
    override fun onResume() {
        super.onResume()

        // Re-request the vacation schedule whenever the scrolled year changes
        val disposable = listScrollDate
            .map { Utils.TimeUtils.getYear(it) }
            .distinctUntilChanged()
            .doOnSubscribe { cvr.requestVacationSchedule() }
            .subscribe(
                { cvr.requestVacationSchedule() },
                { Timber.w(it) }
            )
        requestListScrollSchedule.set(disposable)
    }

    override fun onVsChangeClick() {
        val pvsDocUuid = (hostViewModel.scheduleVacation.value as HasScheduleChangesResult?)?.pVSDocUuid
        if (pvsDocUuid != null) {
            // The early return happens only when a view is attached. With no view, the code falls
            // through and creates a new change instead.
            mView?.let { view ->
                view.opendDoc(pvsDocUuid, "PlanVacationScheduleChange")
                return
            }
        }
        createVSChange()
    }

    override fun attachView(view: CalendarYearViewContract.YearView) {
        super.attachView(view)
        // Runs after the base attach, so the view is set before the delegate checks whether a
        // vacation can be scheduled.
        cvr.canScheduleVacation()
    }

}
