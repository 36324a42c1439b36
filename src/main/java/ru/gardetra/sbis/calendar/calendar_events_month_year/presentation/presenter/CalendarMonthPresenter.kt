/*
 * Month-calendar presenter that adds vacation-schedule handling on top of
 * CalendarMonthBasePresenter. Scroll dates go into listScrollDate, and from onResume on, a change
 * of year asks the cvr delegate to reload the vacation schedule. A change-document click reads the
 * schedule result kept in hostViewModel. It opens the existing document, or creates one through
 * createVSChangeUseCase and opens the first emitted document.
 */
package ru.gardetra.sbis.calendar.calendar_events_month_year.presentation.presenter

import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import ru.gardetra.sbis.calendar.base.CalendarMonthEventsInteractor
import ru.gardetra.sbis.calendar.base.CalendarVacationRequest
import ru.gardetra.sbis.calendar.base.DelegateCalendarVacationRequest
import ru.gardetra.sbis.calendar.calendar_events_month_year.contract.month.CalendarMonthViewContract
import ru.gardetra.sbis.calendar.data.CalendarTab
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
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
import java.util.GregorianCalendar
import java.util.UUID

class CalendarMonthPresenter(
    rxBus: RxBus,
    monthEventsInteractor: CalendarMonthEventsInteractor,
    ownerId: String?,
    profileUuid: UUID?,
    tab: CalendarTab = CalendarTab.CALENDAR,
    loadStatisticsAvailabilityUseCase: LoadStatisticsAvailabilityUseCase?,
    loadDaysDataInteractor: LoadDaysDataInteractor,
    private val hostViewModel: CalendarHostViewModel,
    private val hasChangesWithoutDocVacation: HasChangesWithoutDocVacationUseCase,
    private val createAndStartVacationUseCase: CreateScheduleAndStartVacationUseCase,
    private val createVSChangeUseCase: CreateVSChangeUseCase
) : CalendarMonthBasePresenter(
    rxBus,
    monthEventsInteractor,
    ownerId,
    profileUuid,
    tab,
    loadStatisticsAvailabilityUseCase,
    loadDaysDataInteractor,
) {

    /**
     * Hot subject with no replay, so dates scrolled before onResume subscribes are dropped.
     */
    private val listScrollDate: PublishSubject<GregorianCalendar> = PublishSubject.create()

    /**
     * Lambdas are passed so the uuid fallback and scope are read on each call rather than at
     * construction.
     */
    private val cvr: CalendarVacationRequest = DelegateCalendarVacationRequest(
        hasChangesWithoutDocVacation,
        hostViewModel,
        { profileUuid ?: ownerUUID },
        { scope }
    )

    private fun createVSChange() {
        scope.launch {
            // Unlike cvr, there is no fallback to ownerUUID here: a null profileUuid creates
            // nothing.
            val uuid = profileUuid ?: return@launch
            createVSChangeUseCase.createPVSChangeAndSubscribe(uuid, date.time, null)
                .catch {
                    it.message?.let { message -> hostViewModel.informerError.postValue(message) }
                    Timber.w(it)
                }
                .filter { it.docInfo != null }
                .take(1)
                .flowOn(Dispatchers.IO)
                .collect {
                    it.docInfo?.let { docInfo -> mView?.openEvent(EventOpenerRequest.OpenDoc(docInfo.uuid, "PlanVacationScheduleChange")) }
                }
        }
    }

    override fun onListScrolled(date: GregorianCalendar) {
        super.onListScrolled(date)
        listScrollDate.onNext(date)
    }

    override fun onResume() {
        super.onResume()
        // Only year changes pass: two scrolls within one year give one emission, and crossing into
        // another year gives another.
        val disposable = listScrollDate.map { Utils.TimeUtils.getYear(it) }
            .distinctUntilChanged()
            .doOnSubscribe { cvr.requestVacationSchedule() }
            .subscribe({
                cvr.requestVacationSchedule()
            }, {
                Timber.w(it)
            })
        requestListScrollSchedule.set(disposable)
    }

    override fun onVsChangeClick() {
        // Null until the host view model holds a schedule result, which leads to creating a
        // change.
        val changes: HasScheduleChangesResult? = hostViewModel.scheduleVacation.value
        val docUuid = changes?.pVSDocUuid
        // Without an existing document or an attached view a new change is created
        docUuid?.let { mView?.openEvent(EventOpenerRequest.OpenDoc(it, "PlanVacationScheduleChange")) }
            ?: createVSChange()
    }

    override fun attachView(view: CalendarMonthViewContract.MonthView) {
        super.attachView(view)
        // Runs after the base attach, so the view is already set when the delegate is asked.
        cvr.canScheduleVacation()
    }
}
