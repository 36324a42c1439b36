package ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.calendar_time_records_documents.contract.internal.TimeRecordsDocumentsInteractor
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.DataSourceAdapter
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.adapter.TimeRecordDocumentsAdapter
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.EventFromDurvViewModelUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadFilterDataUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.LoadingIndicatorUseCase
import ru.gardetra.sbis.calendar.calendar_time_records_documents.presentation.usecase.ShowFilterStateIconUseCase
import ru.gardetra.sbis.calendar.data.CalendarEventList
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.events.employee_position_selection.presentation.viewmodel.EmployeePositionSelectionViewModel
import ru.gardetra.sbis.calendar.generated.DurvStatus
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.usecase.profiles.CreationParamsFilterUseCase
import ru.gardetra.sbis.calendar.usecase.vacation.CreateFactVacationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.CreateViolationUseCase
import ru.gardetra.sbis.calendar.usecase.violation.OpenViolationUseCase
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEvent
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventParams
import ru.gardetra.sbis.calendar.util.extensions.CalendarOpenEventView
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common.util.scroll.ScrollEvent
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.crud.durv_collection.CalendarDurvFilter
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.design.stubview.StubViewContent
import timber.log.Timber
import java.util.concurrent.TimeUnit

/**
 * ViewModel списка документов на табеле учета рабочего времени.
 */
internal class TimeRecordsDocumentsListViewModel(
    private val hostViewModel: CalendarHostViewModel,
    private val dataSourceAdapter: DataSourceAdapter,
    private val calendarOpenEvent: CalendarOpenEvent,
    ownerUuid: String?,
    private val scrollHelper: ScrollHelper,
    private val createVacation: CreateFactVacationUseCase,
    private val createViolation: CreateViolationUseCase,
    private val openViolationUseCase: OpenViolationUseCase,
    private val eventFromDurvViewModelUseCase: EventFromDurvViewModelUseCase,
    loadFilterDataUseCase: LoadFilterDataUseCase,
    private val showFilterStateIconUseCase: ShowFilterStateIconUseCase,
    creationParamsFilterUseCase: CreationParamsFilterUseCase,
    private val eventsCommandWrapper: CalendarEventsCommandWrapper,
    loadingIndicatorUseCase: LoadingIndicatorUseCase,
    private val employeeViewModel: EmployeePositionSelectionViewModel,
    private val pageSize: Int,
    timeRecordDurvViewModelMapper: MapperInterface<DurvViewModel, TimeRecordDocument>,
    private val interactor: TimeRecordsDocumentsInteractor
) : ViewModel(), OwnerUUIDDelegate by OwnerUUIDDelegateImpl(ownerUuid), CalendarOpenEvent by calendarOpenEvent,
    CalendarOpenEventView {

    companion object {
        private const val MIN_TIME_WAIT_DATA = 1000L
    }

    val showFilter = MutableLiveData<Unit>()

    val showChainId = MutableLiveData<Unit>()

    val showToday = MutableLiveData<Boolean>(false)

    val toast = MutableLiveData<String>()

    val syncErrorDialog = SingleLiveEvent<String>()

    val syncProgressDialog = SingleLiveEvent<Unit>()

    val rightsDialog = SingleLiveEvent<String>()

    /**
     * A null stub type stays null; any other type is resolved to content by the interactor.
     */
    private val stub: Flow<BaseItem<StubViewContent>> = dataSourceAdapter.stub.map { item ->
        BaseItem(item.type, data = item.data?.let { stubType -> interactor.getStubContent(stubType) })
    }

    /**
     * Collection of stub starts only on the first access of this property.
     */
    val stubContent: LiveData<StubViewContent> by lazy {
        MutableLiveData<StubViewContent>().also { liveData ->
            viewModelScope.launch { stub.collect { liveData.value = it.data } }
        }
    }

    val progressBarVisible: LiveData<Boolean> by lazy {
        MutableLiveData<Boolean>().also { liveData ->
            viewModelScope.launch { stub.collect { liveData.value = it.data == null } }
        }
    }

    private val adapterSize = PublishSubject.create<Int>()

    private val progress = MutableLiveData<Boolean>()

    private val stubTimeOut = SerialDisposable()

    internal val adapter =
        TimeRecordDocumentsAdapter(this::buttonClick, this::openItem, timeRecordDurvViewModelMapper).apply {
            // Saved scroll state is restored only once the adapter has items, so an empty first
            // load does not consume it.
            stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            setDataSource(dataSourceAdapter)
        }.also { durvViewAdapter ->
            dataSourceAdapter.adapter = durvViewAdapter
            this.dataObserver?.let { durvViewAdapter.registerAdapterDataObserver(it) }
        }

    private var dataObserver: RecyclerView.AdapterDataObserver? = ContentObserver(adapter, this::hideStub)

    private val disposer = CompositeDisposable()

    private val disposeFilter = SerialDisposable()

    private val disposerVacation = CompositeDisposable()

    private val openItemSubject: Subject<TimeRecordDocument> = PublishSubject.create()

    private val buttonClickSubject = PublishSubject.create<Pair<DurvViewModel, Int>>()

    @Volatile
    private var canUserCreateEvent: Boolean = true

    init {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                adapterSize.onNext(adapter.content.size)
            }
        })

        // throttleLast passes only the last loading state in each 500 ms window, so rapid toggles
        // do not flicker the stub or force repeated scrolls.
        stubTimeOut.set(
            loadingIndicatorUseCase()
                .throttleLast(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    Timber.d("loadingIndicatorUseCase $it")
                    // При показе progress bar убираем заглушку, иначе принудительно скроллим в начало списка заново
                    if (it) {
                        hideStub()
                    } else {
                        scrollHelper.sendFakeScrollEvent(ScrollEvent.SCROLL_UP_FAKE_SOFT)
                    }
                }, { Timber.e(it) })
        )

        adapterSize.onNext(0)
        // The data source is disposed together with the other subscriptions in onCleared.
        disposer.add(dataSourceAdapter)

        // No observeOn here, so the flag may be written off the main thread, hence @Volatile. An
        // empty list of creatable types disables creation.
        disposer += creationParamsFilterUseCase(
            this.hostViewModel.profileUUID ?: ownerUUID,
            CalendarEventList.eventListDocs
        ).subscribe({ types ->
            canUserCreateEvent = types.isNotEmpty()
        }, { Timber.e(it) })

        disposer += loadFilterDataUseCase().observeOn(AndroidSchedulers.mainThread())
            .subscribe({ filters ->
                adapter.setFilter(CalendarDurvFilter().also { filter ->
                    filter.types = ArrayList(filters.filter { it.isChecked }.map { it.type })
                    filter.maxCount = pageSize
                    filter.personUuid = this.hostViewModel.profileUUID ?: ownerUUID
                })
            }, { Timber.e(it) })

        disposer += hostViewModel.timeRecordsDocumentsFilter.distinctUntilChanged()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Until loadFilterDataUseCase has set a filter, the type list is dropped, but the
                // list is still refreshed.
                adapter.filterDurv?.types = it.asArrayList()

                refresh()
            }

        disposer += buttonClickSubject
            .filter { it.second == 1 }
            .flatMapSingle { eventFromDurvViewModelUseCase(it.first) }
            .switchMap { eventsCommandWrapper.readByUuid(it.uuid) }
            .doOnError {
                it.message?.let { showSyncErrorDialog(it) }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { openEventCard(it, this, CalendarOpenEventParams.ChangeVacation, { }) }

        // Only the first tap in each MIN_TIME_WAIT_DATA window is handled, so a double tap opens
        // one card.
        disposer += openItemSubject.throttleFirst(MIN_TIME_WAIT_DATA, TimeUnit.MILLISECONDS).doOnNext { item ->
            if (item.status == DurvStatus.NEED_TO_GENERATE_VIOLATION_UUID) {
                item.toViolationType()?.let { violationType ->
                    disposer += createViolation(
                        violationType,
                        item.dateFrom.toDate(),
                        item.dateTime.toDate()
                    ).subscribe({ violationUuid -> openViolationUseCase(violationUuid) }, { Timber.e(it) })
                }
            } else if (item.type in arrayOf(DurvType.EARLY_LEAVE, DurvType.LATE_ARRIVAL, DurvType.UNDERTIME_HOURS)) {
                openViolationUseCase(item.uuid)
            } else if (item.type == DurvType.MATERNITY_LEAVE) {
                openWebDoc(item.uuid, this, false)
            } else if (item.type in listOf(
                    DurvType.BUSINESS_TRIP,
                    DurvType.BUSINESS_TRIP_NEW,
                    DurvType.BUSINESS_TRIP_CORRECTION,
                    DurvType.OVERTIME_HOURS,
                    DurvType.TRUANCY,
                    DurvType.DOWNTIME
                )
            ) {
                // A new business trip or correction opens as an event card. The other types open
                // as a document named by docTypeInfo, then the fallback name, then an empty
                // string.
                if (item.type in listOf(DurvType.BUSINESS_TRIP_NEW, DurvType.BUSINESS_TRIP_CORRECTION)) {
                    openEventCard(item.uuid, item.type, this, callback = { })
                } else {
                    val docName = when (item.type) {
                        DurvType.TRUANCY -> "Прогул"
                        DurvType.DOWNTIME -> "Простой"
                        DurvType.BUSINESS_TRIP -> "Командировка"
                        DurvType.OVERTIME_HOURS -> "Переработка"
                        else -> null
                    }
                    openDoc(item.uuid, item.durvViewModel.docTypeInfo?.docType ?: docName ?: "")
                }
            } else {
                // Any error while converting or reading the event opens the item as a web document
                // instead.
                disposer += eventFromDurvViewModelUseCase(item.durvViewModel)
                    .toObservable()
                    .flatMap { event -> eventsCommandWrapper.readByUuid(event.uuid) }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { openForSign(it) }
                    .doOnError { openWebDoc(item.uuid, this, false) }
                    .subscribe()
            }
        }.subscribe({ }, { Timber.e(it) })

    }

    /**
     * Every call builds a new chain on the shared subject. switchMap cancels an unfinished
     * creation when a newer click arrives. The pair is emitted only after the vacation is created
     * and position selection is closed or was never shown.
     */
    fun createVacation(): Observable<Pair<DurvViewModel, *>> =
        buttonClickSubject
            .throttleFirst(MIN_TIME_WAIT_DATA, TimeUnit.MILLISECONDS)
            .filter { it.second == 0 }
            .switchMap { vacationPair ->
                val durvViewModel = vacationPair.first

                // предзагрузка позиций сотрудника
                val ownerUuid = hostViewModel.profileUUID ?: ownerUUID
                // Positions are requested before the event is built so they can be ready when the
                // selection appears.
                employeeViewModel.loadEmployeePositions(ownerUuid, durvViewModel.dateFrom)

                eventFromDurvViewModelUseCase(durvViewModel)
                    .toObservable()
                    .flatMap { eventDto ->
                        createVacation(eventDto).andThen(Observable.just(eventDto))
                    }
                    .map { Pair(durvViewModel, it) }
            }
            .switchMap { pair ->
                employeeViewModel.selectedEmployeePositionVisibility.take(1)
                    .flatMap { isVisible ->
                        // ждём закрытия выбора должности, если он показан
                        if (isVisible) {
                            employeeViewModel.selectedEmployeePositionVisibility.filter { !it }.take(1)
                        } else {
                            Observable.just(isVisible)
                        }
                    }
                    .switchMap { Observable.just(pair) }
            }

    fun nextPage() {
        dataSourceAdapter.nextPage()
    }

    override fun onCleared() {
        super.onCleared()
        disposer.clear()
        stubTimeOut.set(null)
        disposerVacation.clear()
        dispose()
        dataObserver?.let {
            try {
                adapter.unregisterAdapterDataObserver(it)
            } catch (t: IllegalStateException) {
                // наблюдатель не был зарегистрирован
            }
        }
        // Drops the data source's reference to the adapter, which outlives nothing after this
        // ViewModel.
        dataSourceAdapter.adapter = null
        dataObserver = null
    }

    /**
     * The filter icon subscription lives only between onResume and onPause; setting a
     * SerialDisposable disposes the previous one.
     */
    fun onPause() {
        disposeFilter.set(null)
    }

    fun onResume() {
        disposeFilter.set(showFilterStateIconUseCase())
    }

    fun onScrolled(firstCompletelyVisibleItemPositions: List<Int>, lastCompletelyVisibleItemPositions: List<Int>) {
        val contentSize = adapter.content.size
        // Elvis binds tighter than ==, so each side falls back to -1 on an empty list. With 5
        // items, first [0] and last [5] this is true; with empty lists it is always false.
        val isAtTop = contentSize == lastCompletelyVisibleItemPositions.maxOrNull() ?: -1 &&
                0 == firstCompletelyVisibleItemPositions.minOrNull() ?: -1

        // The "today" button is hidden when the list sits at its top edge or the adapter's center
        // position is fully visible.
        showToday.value = !(isAtTop || firstCompletelyVisibleItemPositions.contains(adapter.centerPosition()))
    }

    fun prevPage() {
        dataSourceAdapter.prevPage()
    }

    fun refresh() {
        adapter.reset()
        // maxCount is restored to one page, the same value the filter gets when it is built.
        adapter.filterDurv?.maxCount = pageSize
        hideStub()
    }

    class ContentObserver(
        val adapter: RecyclerView.Adapter<*>,
        val hideStub: () -> Any
    ) : RecyclerView.AdapterDataObserver() {

        /**
         * The stub is hidden as soon as a full change or an insertion leaves the adapter
         * non-empty.
         */
        override fun onChanged() {
            super.onChanged()
            if (adapter.itemCount != 0) {
                hideStub()
            }
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            super.onItemRangeInserted(positionStart, itemCount)
            if (adapter.itemCount != 0) {
                hideStub()
            }
        }
    }

    /**
     * Hiding the stub emits an item with null data, so stubContent receives null and
     * progressBarVisible becomes true: the progress bar replaces the stub until a new stub type
     * arrives.
     */
    private fun hideStub() {
        Timber.d("hideStub")
        viewModelScope.launch {
            dataSourceAdapter.stub.emit(BaseItem(0, data = null))
        }
    }

    private fun openForSign(eventDto: EventDto) {
        viewModelScope.launch {
            // documentId must be non-null for events opened for signing.
            val flow = interactor.docInfoWrapper.read(eventDto.documentId!!)
                .onEach { setDialogVisibility(false) }
                .onEach { Timber.d("openForSign $it") }
                .catch { error -> error.message?.let { showSyncErrorDialog(it) } }
            // The flow is collected only for its side effects: each emitted item hides the
            // progress dialog.
            flow.collect()
        }
    }

    private fun openItem(item: TimeRecordDocument) {
        openItemSubject.onNext(item)
    }

    override fun setDialogVisibility(isVisible: Boolean) {
        progress.value = isVisible
    }

    override fun showRightDialog(messageId: String) {
        rightsDialog.postValue(messageId)
    }

    override fun showServerMessage(message: String) {
        toast.value = message
    }

    /**
     * postValue is used because this is also called from doOnError upstream of observeOn, possibly
     * off the main thread.
     */
    override fun showSyncErrorDialog(message: String) {
        syncErrorDialog.postValue(message)
    }

    override fun showSyncInProgressDialog() {
        syncProgressDialog.postValue(Unit)
    }

    private fun buttonClick(increaseSelected: Boolean, position: Int) {
        // The position must hold a DurvViewModel. true is encoded as 0 (handled by createVacation)
        // and false as 1 (handled in init to change a vacation); both read the same subject.
        val item = adapter.content[position] as DurvViewModel
        buttonClickSubject.onNext(Pair(item, if (increaseSelected) 0 else 1))
    }
}
