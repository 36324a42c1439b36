/*
 * Drives the list of time-record documents: the selected document types and chains are kept in
 * timeRecordsDocumentsFilter, and each change is turned into a new DurvFilter in filter, whose
 * observers reload the list. At construction the view model checks whether the user may create
 * events, loads the saved filter and only then starts mapping selections to filter, so the first
 * filter value already carries the loaded base. Item taps and "take vacation" taps go through
 * throttled subjects. Taps then become EventOpenerRequest values, violation calls or a vacation
 * creation stream. TimeRecordStubFactory reads filter and canUserCreateEvent to pick the
 * empty-list content.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocDurvFilterType
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordsDocumentFilterType
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.toUiModel
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.filter.TimeRecordsDocumentFilterData
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.ShowFilterStateIconUseCaseImpl
import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvFiltrationType
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.events.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design.stubview.R
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.schedule_control.generated.ViolationType
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult
import timber.log.Timber
import java.util.concurrent.TimeUnit
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR

/**
 * ViewModel списка документов на табеле учета рабочего времени.
 */
internal class TimeRecordsDocumentsListViewModel(
    private val hostViewModel: CalendarHostViewModel,
    currentUserId: String?,
    private val createVacation: CreateFactVacationUseCase,
    loadFilterDataUseCase: LoadFilterDataUseCase,
    creationParamsUseCase: CreationParamsFilterUseCase,
    internal val interactor: TimeRecordsDocumentsInteractor,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,
    private val createViolation: CreateViolationUseCase,
    internal val openViolationUseCase: OpenViolationUseCase
) : ViewModel(), OwnerUUIDDelegate by OwnerUUIDDelegateImpl(currentUserId) {

    companion object {
        /**
         * Throttle window in milliseconds for item taps and vacation taps: after a passed tap,
         * further taps within 1000 ms are dropped.
         */
        private const val MIN_TIME_WAIT_DATA = 1000L
    }

    val showFilter = MutableLiveData<Unit>()

    val showChainId = MutableLiveData<Unit>()

    val toast = SingleLiveEvent<String>()

    /** Сообщение ошибки оформления (null - текст по умолчанию). */
    val dialogError = SingleLiveEvent<String?>()

    /** Данные для экрана фильтра. */
    val listFilter = SingleLiveEvent<TimeRecordsDocumentFilterData>()

    /** Фильтр списка: каждое новое значение перезагружает список. */
    val filter = MutableLiveData<DurvFilter>()

    /** Запрос открытия карточки/документа для хоста календаря. */
    val eventOpenRequest = SingleLiveEvent<EventOpenerRequest>()

    /** Выбранные в фильтре типы документов и цепочки (должности). */
    val timeRecordsDocumentsFilter: BehaviorSubject<Pair<List<DurvFiltrationType>, List<Long>>> =
        BehaviorSubject.createDefault(listOf(DurvFiltrationType.ALL_DURV) to emptyList())

    /** Нажатия на элементы списка. */
    val openItemSubject: Subject<DurvViewModel> = PublishSubject.create()

    /**
     * Fed by primary button taps and read only through createVacation(); being a PublishSubject,
     * taps made while nothing subscribes to that stream are lost.
     */
    private val takeVacationSubject = PublishSubject.create<TimeRecordDocument>()

    /**
     * Holds the init-time and openItem subscriptions; cleared in onCleared.
     */
    private val disposer = CompositeDisposable()

    /**
     * Filter icon job, alive only between onResume and onPause.
     */
    private var filterIconJob: Job? = null

    /**
     * Host profile uuid when set, else the owner uuid from the delegate; it is a getter, so it is
     * re-read on each use.
     */
    private val personUuid get() = hostViewModel.profileUUID ?: ownerUUID

    /**
     * Written from the creation-params subscription, which has no observeOn, and read by the stub
     * factory, so the write may happen off the main thread.
     */
    @Volatile
    internal var canUserCreateEvent: Boolean = true

    init {
        // An empty list of creatable types disables creation.
        disposer += creationParamsUseCase(personUuid, CalendarEventList.eventListDocs)
            .subscribe({ types -> canUserCreateEvent = types.isNotEmpty() }, { Timber.e(it) })

        // Saved filter, delivered on the main thread because it writes into the subject and starts
        // subscribeFilter.
        disposer += loadFilterDataUseCase.invokeNew()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ durvFilter ->
                if (durvFilter.types.isNotEmpty() || durvFilter.chainIds.isNotEmpty()) {
                    // Only a non-empty saved selection replaces the default of ALL_DURV with no
                    // chains; a saved filter with both lists empty keeps the default.
                    timeRecordsDocumentsFilter.onNext(durvFilter.types.toList() to durvFilter.chainIds.toList())
                }
                // The selection-to-filter subscription starts only after the saved filter arrives,
                // so its fields other than types and chains become the base of every later filter
                // value.
                subscribeFilter(durvFilter)
            }, { error ->
                Timber.e(error)
                // If loading fails, an empty DurvFilter serves as the base, so the list still
                // loads with the current selection.
                subscribeFilter(DurvFilter())
            })

        // With throttleFirst, taps at 0, 400 and 1200 ms open items at 0 and 1200 ms only.
        disposer += openItemSubject.throttleFirst(MIN_TIME_WAIT_DATA, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openItem(it) }, { Timber.e(it) })
    }

    /**
     * The BehaviorSubject replays its current value, so filter is set as soon as this subscribes.
     * Identical selections are skipped. Only types and chainIds of base are replaced, each copied
     * into a new ArrayList. An empty type list becomes ALL_DURV.
     */
    private fun subscribeFilter(base: DurvFilter) {
        disposer += timeRecordsDocumentsFilter.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (types, chainIds) ->
                filter.value = base.copy(
                    types = ArrayList(types.ifEmpty { listOf(DurvFiltrationType.ALL_DURV) }),
                    chainIds = ArrayList(chainIds)
                )
            }
    }

    /** Открыть фильтр: типы документов и должности сотрудника с текущим выбором. */
    fun showNewFilter() {
        // The subject is created with a default, so the empty fallback only guards the nullable
        // value.
        val (types, chainIds) = timeRecordsDocumentsFilter.value ?: (emptyList<DurvFiltrationType>() to emptyList())
        // Every filter type entry is shown, and it is checked when a selected DurvFiltrationType
        // has the same enum name, because the two enums are matched by name.
        val filterTypes = TimeRecordsDocDurvFilterType.entries.map { type ->
            TimeRecordsDocumentFilterType(type, type.titleRes, types.any { it.name == type.name })
        }
        viewModelScope.launch {
            // Only the first emission of positions is used. A failure is logged and gives an empty
            // list, so the filter screen still opens with the document types.
            val positions = runCatching {
                loadEmployeePositionsUseCase(PositionFilter(personUuid)).first()
            }.onFailure { Timber.e(it) }.getOrDefault(emptyList())
            listFilter.value = TimeRecordsDocumentFilterData(
                filterTypes,
                positions.map { it.toUiModel().apply { isChecked = chainId in chainIds } }
            )
        }
    }

    /**
     * Кнопки документа: основная ("Оформить отпуск") оформляет отпуск, прочие открывают карточку
     * для изменения отпуска.
     */
    fun onButtonClick(document: TimeRecordDocument, isPrimary: Boolean) {
        // The primary tap has effect only while someone is subscribed to createVacation().
        if (isPrimary) {
            takeVacationSubject.onNext(document)
        } else {
            // The other buttons open the document for changing the vacation; a missing workId is
            // sent as 0.
            eventOpenRequest.value = EventOpenerRequest.OpenDurv(
                eventUuid = document.uuid,
                durvType = document.type,
                params = CalendarOpenEventParams.ChangeVacation,
                workId = document.workId ?: 0,
                analyticsContextKey = null
            )
        }
    }

    /**
     * Оформление фактического отпуска по плановому. Ошибка оформления приходит в onError
     * ([TakeVacationException] с текстом ошибки); документы на подпись открываются.
     */
    fun createVacation(): Observable<VacActionResult> =
        takeVacationSubject
            .throttleFirst(MIN_TIME_WAIT_DATA, TimeUnit.MILLISECONDS)
            .filter { it.workId != null }
            .switchMap { document ->
                createVacation(document.workId!!, filter.value?.chainIds?.singleOrNull()).take(1)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .map { result ->
                // Documents of the vacation schedule that wait for signing open first.
                val docToSign = result.vshDocs.firstOrNull()
                // Upstream, taps without workId are dropped. switchMap drops a still-pending
                // creation when a newer tap passes the throttle. A chain id is passed only when
                // exactly one chain is selected. Here a document waiting for signing wins even
                // when an error message is also set.
                if (docToSign != null) {
                    eventOpenRequest.value = EventOpenerRequest.OpenDocByUuid(docToSign.uuid)
                } else if (!result.errorMessage.isNullOrEmpty()) {
                    // Throwing inside map ends the returned Observable with onError, so the caller
                    // must subscribe again to handle later taps.
                    throw TakeVacationException(result.errorMessage)
                }
                // Results with neither a document to sign nor an error pass on unchanged.
                result
            }

    /**
     * Routes a tapped item three ways: ungenerated violations are created then opened, existing
     * violations open by id, and all other items become an EventOpenerRequest.
     */
    private fun openItem(item: DurvViewModel) {
        // A violation not created yet is created first and then opened; the other violations open
        // by their uuid.
        if (item.status == DurvStatus.NEED_TO_GENERATE_VIOLATION_UUID) {
            // The violation date is cut to the start of the day of dateFrom. Its time is timeFrom,
            // or dateFrom when timeFrom is null. A type that is not a violation does nothing, yet
            // the method still returns.
            item.type.toViolationType()?.let { violationType ->
                disposer += createViolation(
                    violationType,
                    LocalDate.fromDateFields(item.dateFrom).toDate(),
                    item.timeFrom ?: item.dateFrom
                ).subscribe(OpenViolationHandler(this)::invoke) { Timber.e(it) }
            }
            return
        }
        // Violations that already have a uuid open through openViolationUseCase by item id.
        if (item.type in arrayOf(DurvType.EARLY_LEAVE, DurvType.LATE_ARRIVAL, DurvType.UNDERTIME_HOURS)) {
            openViolationUseCase(item.id)
            return
        }
        // Fallback titles, used only when the item has no docTypeInfo.
        val docName = when (item.type) {
            DurvType.TRUANCY -> "Прогул"
            DurvType.DOWNTIME -> "Простой"
            DurvType.BUSINESS_TRIP -> "Командировка"
            DurvType.OVERTIME_HOURS -> "Переработка"
            else -> null
        }
        // Maternity leave opens by uuid. The listed document types open by doc type, falling back
        // to the title above and then to an empty string. Every other type opens as a durv card
        // with workId 0 when it is missing.
        eventOpenRequest.value = when (item.type) {
            DurvType.MATERNITY_LEAVE -> EventOpenerRequest.OpenDocByUuid(item.id)
            DurvType.BUSINESS_TRIP, DurvType.OVERTIME_HOURS, DurvType.TRUANCY, DurvType.DOWNTIME,
            DurvType.FACT_VACATION, DurvType.FACT_VACATION_MOBILIZATION ->
                EventOpenerRequest.OpenDoc(item.id, item.docTypeInfo?.docType ?: docName ?: "")
            else -> EventOpenerRequest.OpenDurv(
                eventUuid = item.id,
                durvType = item.type,
                workId = item.workId ?: 0,
                analyticsContextKey = null
            )
        }
    }

    /** Тип нарушения документа-нарушения, null - документ не нарушение. */
    private fun DurvType.toViolationType(): ViolationType? = when (this) {
        DurvType.EARLY_LEAVE -> ViolationType.EARLY_LEAVE
        DurvType.LATE_ARRIVAL -> ViolationType.LATE_ARRIVAL
        // UNDERTIME_HOURS maps to a different constant name, INSUFFICIENT_WORKING_TIME.
        DurvType.UNDERTIME_HOURS -> ViolationType.INSUFFICIENT_WORKING_TIME
        else -> null
    }

    /**
     * The filter icon subscription lives only between onResume and onPause.
     */
    fun onPause() {
        filterIconJob?.cancel()
        // Nulling the job lets a later onResume start from a clean state.
        filterIconJob = null
    }

    fun onResume() {
        // Cancelling first keeps a second onResume without onPause from leaving two jobs running.
        // The job runs in viewModelScope, so it also ends when the view model is cleared.
        filterIconJob?.cancel()
        filterIconJob = ShowFilterStateIconUseCaseImpl(hostViewModel.showFilterOnMainScreen, timeRecordsDocumentsFilter)
            .invoke(viewModelScope)
    }

    /** Перезагрузить список с текущим фильтром. */
    fun refresh() {
        // Assigning the same value makes LiveData notify observers again, which reloads the list.
        // This does nothing while no filter has been set yet.
        filter.value?.let { filter.value = it }
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes all subscriptions here; the Observable from createVacation() is not
        // included and belongs to its subscriber.
        disposer.clear()
    }

    /**
     * Заглушки списка документов: пустой результат фильтра, нет документов (с учётом права
     * создания), прочее - нет связи с обновлением по нажатию.
     */
    inner class TimeRecordStubFactory : StubFactory {
        /**
         * Branch order matters. The first branch applies only when a filter exists and it excludes
         * ALL_DURV; a BAD_FILTER with ALL_DURV or no filter falls through. The two no-data
         * branches differ by canUserCreateEvent, and any other stub type shows no-connection with
         * clickable details bound to StubRefreshAction.
         */
        override fun create(stubType: StubType): StubViewContent = when {
            stubType == StubType.BAD_FILTER &&
                    filter.value?.types?.contains(DurvFiltrationType.ALL_DURV) == false ->
                StubViewCase.NO_FILTER_RESULTS.content
            (stubType == StubType.NO_DATA || stubType == StubType.BAD_FILTER) && !canUserCreateEvent ->
                ResourceAttributeStubContent(
                    StubViewCase.NO_EVENTS.iconAttr,
                    CalendarDesignR.string.calendar_design_time_record_stub_msg_cant_create,
                    CalendarDesignR.string.calendar_design_time_record_stub_detail_cant_create,
                )
            // Reached only when the user may create events.
            stubType == StubType.NO_DATA || stubType == StubType.BAD_FILTER ->
                ResourceAttributeStubContent(
                    StubViewCase.NO_EVENTS.iconAttr,
                    StubViewCase.NO_EVENTS.messageRes,
                    CalendarDesignR.string.calendar_design_time_record_stub_detail
                )
            else -> StubViewCase.NO_CONNECTION.getContent(
                mapOf(R.string.design_stub_view_no_connection_details_clickable to StubRefreshAction(this@TimeRecordsDocumentsListViewModel))
            )
        }
    }
}
