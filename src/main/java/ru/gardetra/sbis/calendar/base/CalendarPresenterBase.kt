/*
 * Base presenter for calendar screens that turns date-range refresh requests into data loads and
 * merges the results into one map shared with the view's adapter. refreshData emits parameters
 * into a replayed shared flow. The init block's collector drops repeated parameters, lets
 * subclasses adjust both bounds, and starts loadDaysDataInteractor.loadDaysData. Loaded groups
 * come back on the interactor's dataFlow, are typed by the subclass's mapEventsData on the IO
 * dispatcher, and are then merged by processEventsData. attachView and detachView resume and
 * suspend the interactor's subscription. onDestroy disposes Rx subscriptions, asks the interactor
 * to dispose its subscription, and cancels the scope.
 */
package ru.gardetra.sbis.calendar.base

import androidx.annotation.CallSuper
import androidx.annotation.WorkerThread
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.generated.CallingScreen
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.usecase.days_data_loading.LoadDaysDataInteractor
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegate
import ru.gardetra.sbis.calendar.util.OwnerUUIDDelegateImpl
import ru.gardetra.sbis.calendar_decl.calendar.data.ScrollAfterEventCreationEvent
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.mvp.presenter.AbstractBasePresenter
import timber.log.Timber
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Базовый класс презентера календарей
 * @param rxBus - шина событий
 * @param interactor - интерактор для подписки на изменение сущностей
 * @param loadDaysDataInteractor - интерактор для загрузки данных
 * @param ownerId - uuid записи в контакте (Если есть)
 * @param profileUuid - id персоны в контакте
 *
 */
abstract class CalendarPresenterBase<T : CalendarContract.CalendarView<DAYSDATA>, DAYSDATA : Any, INTERACTOR : CalendarEventsInteractor>(
    val rxBus: RxBus,
    val interactor: INTERACTOR,
    ownerId: String?,
    var profileUuid: UUID?,
    val loadDaysDataInteractor: LoadDaysDataInteractor
) : AbstractBasePresenter<T, Any>(null, false), CalendarContract.Presenter<DAYSDATA, T>, OwnerUUIDDelegate by OwnerUUIDDelegateImpl(ownerId) {

    /** свойство требуется, чтобы в наследниках подставить необходимое значение [CallingScreen] */
    abstract val callingScreen: CallingScreen
    /** свойство требуется, чтобы в наследниках подставить необходимое значение [CallingScreen] */
    open val additionalCallingScreen: CallingScreen? = null
    /** свойство требуется, чтобы в наследниках подставить необходимое значение [GroupOfDayType] */
    abstract val groupOfDayType: GroupOfDayType
    /**
     * Дополнительный фильтр, передаваемый при загрузке данных
     */
    open val eoFilter: String?
        get() = null

    /** Date для того, чтобы знать на какую дату прямо сейчас показывается список */
    var date = Calendar.getInstance() as GregorianCalendar
    /**
     * The same map instance is handed to the adapter in attachView, and processEventsData only
     * adds or overwrites keys, so entries from earlier loads stay visible.
     */
    var daysData = ConcurrentHashMap<String, DAYSDATA>()

    /**
     * Public so subclasses can add their own Rx subscriptions; cleared in onDestroy.
     */
    val disposables = CompositeDisposable()
    /**
     * onDestroy sets it to null, which disposes whatever subscription it currently holds.
     */
    val requestListScrollSchedule = SerialDisposable()
    /**
     * SerialDisposable so each attachView disposes the previous scroll subscription before
     * replacing it; detachView sets null to stop it.
     */
    private val scrollEventDisposable = SerialDisposable()

    /**
     * SupervisorJob keeps one failing collector from cancelling the other flows launched here, and
     * the handler only logs uncaught exceptions.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob() + CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) })

    /**
     * replay = 1 keeps the latest parameters for the collector started in init.
     */
    private val refreshDataSharedFlow = MutableSharedFlow<RefreshParams>(replay = 1)

    init {
        // RefreshParams is a data class, so two identical refreshData calls in a row, e.g. Jan 1
        // to Jan 31 with both flags false, start only one load.
        refreshDataSharedFlow.distinctUntilChanged().onEach { data ->
            val firstDate = data.firstDate.modifyDateForFilter(
                filterStartDateModifier(data.firstDate),
                data.enlargeInterval
            )
            // Each bound gets its own modifier, built from that bound's value and applied with the
            // same enlargeInterval flag.
            val lastDate = data.lastDate.modifyDateForFilter(
                filterEndDateModifier(data.lastDate),
                data.enlargeInterval
            )
            // The owner is profileUuid when set, otherwise the delegate's ownerUUID; eoFilter is
            // read again here rather than taken from the emitted parameters.
            loadDaysDataInteractor.loadDaysData(firstDate, lastDate, profileUuid ?: ownerUUID, eoFilter, data.forceRange)
        }.launchIn(scope)

        // flowOn moves only the upstream filtering and mapping to IO, while processEventsData
        // still runs on the scope's Main dispatcher.
        loadDaysDataInteractor.dataFlow
            .filterNotNull()
            .map { daysData -> mapEventsData(daysData.result) }
            .flowOn(Dispatchers.IO)
            .onEach { processEventsData(it) }
            .launchIn(scope)

        // When the interactor signals a possible change, the view is asked to refresh; without an
        // attached view nothing happens.
        loadDaysDataInteractor.subscribeDataPossiblyUpdatedEvent()
            .onEach { mView?.refreshData() }
            .launchIn(scope)
    }

    override fun attachView(view: T) {
        super.attachView(view)
        // debounce(100 ms) collapses a burst of creation events into the last one, delivered on
        // the main thread.
        val eventsConsumer = rxBus.subscribe(ScrollAfterEventCreationEvent::class.java)
            .debounce(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())

        scrollEventDisposable.set(eventsConsumer.subscribe(
            {
                // Compares calendar days only, so an event created on the day already shown causes
                // no scroll.
                if (LocalDate.fromDateFields(it.eventDate) != LocalDate.fromDateFields(date.time)) {
                    mView?.scrollListToDate(GregorianCalendar().apply { time = it.eventDate }, false, scrollToDateTime = true)
                }
            },
            { Timber.w(it) }
        ))
        // The adapter receives the live daysData and date instances, so later merges and
        // onListScrolled updates reach it without being passed again.
        mView?.createAdapter(daysData, date)
        mView?.setDateAndViewType(date)
        // Paired with suspendSubscription in detachView.
        scope.launch { loadDaysDataInteractor.resumeSubscription() }
    }

    override fun detachView() {
        super.detachView()
        scrollEventDisposable.set(null)
        scope.launch { loadDaysDataInteractor.suspendSubscription() }
    }

    /**
     * Модификация данных в типизированный вид
     * @return Map<String, DAYSDATA>
     */
    @WorkerThread
    abstract fun mapEventsData(result: List<GroupOfDays>): Map<String, DAYSDATA>

    /**
     * Обработка данных
     * @param result - данные для модификации
     */
    @CallSuper
    @Synchronized
    open fun processEventsData(result: Map<String, DAYSDATA>) {
        // Synchronized on the presenter so concurrent merges and notifications do not interleave.
        daysData.putAll(result)
        mView?.notifyDataChanged()
    }

    /**
     * Модификация даты для фильтра
     * @param creator - функция модифицирования даты
     * @param enlargeInterval - необходимо ли расширить интервал
     * @return - LocalDate
     */
    fun LocalDate.modifyDateForFilter(
        creator: LocalDate.(enlargeInterval: Boolean) -> LocalDate,
        enlargeInterval: Boolean
    ): LocalDate = this.creator(enlargeInterval)

    /**
     * Функция модификации начальной даты
     * @return - функция модификации даты
     */
    open fun filterStartDateModifier(@Suppress("UNUSED_PARAMETER") date: LocalDate): LocalDate.(Boolean) -> LocalDate = { this }
    /**
     * Функция модификации конечной даты
     * @return - функция модификации даты
     */
    open fun filterEndDateModifier(@Suppress("UNUSED_PARAMETER") date: LocalDate): LocalDate.(Boolean) -> LocalDate = { this }

    /**
     * Copies the millis into the existing date object instead of replacing it, because the view
     * and adapter hold that instance.
     */
    override fun onListScrolled(date: GregorianCalendar) {
        this.date.timeInMillis = date.timeInMillis
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        requestListScrollSchedule.set(null)
        // NonCancellable replaces the scope's Job for this coroutine, so the scope.cancel() call
        // below does not cancel the dispose request.
        scope.launch(NonCancellable) { loadDaysDataInteractor.disposeSubscription() }
        scope.cancel()
    }

    /**
     * Является ли владельцем календаря текущий пользователь
     */
    val isMineCalendar: Boolean
        get() = profileUuid == null

    /**
     * The elvis operator returns Unit when no view is attached, matching the overridden signature.
     */
    override fun onTabAgainClick(date: GregorianCalendar) = mView?.scrollListToDate(date, true) ?: Unit

    override fun onScrollCurrentDateFabClickListener() {
        mView?.scrollListToDate(Calendar.getInstance() as GregorianCalendar)
    }

    /**
     * A true visibility shows the today button and false hides it, both passing the animated flag
     * through.
     */
    override fun setExtraFabVisibility(visibility: Boolean, animated: Boolean) = when {
        visibility -> mView?.showScrollCurrentDateFab(animated) ?: Unit
        else -> mView?.hideScrollCurrentDateFab(animated) ?: Unit
    }

    override fun refreshData(firstDate: LocalDate, lastDate: LocalDate, forceRange: Boolean, enlargeInterval: Boolean) {
        // The emit runs in the scope, and the collector in init skips it if it equals the last
        // parameters.
        scope.launch { refreshDataSharedFlow.emit(RefreshParams(firstDate, lastDate, forceRange, enlargeInterval, eoFilter)) }
    }

    /**
     * Equality over all five fields decides what distinctUntilChanged treats as a repeat.
     */
    data class RefreshParams(
        val firstDate: LocalDate,
        val lastDate: LocalDate,
        val forceRange: Boolean,
        val enlargeInterval: Boolean,
        val eoFilter: String?,
    )
}
