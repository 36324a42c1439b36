/*
 * Backs an event card screen: it exposes Rx subjects and LiveData that the UI observes (close
 * requests, informer messages, icon states, progress bar, description, the `changed` flag) and
 * ties them to a shared host `EventCardModel`, which holds the start, end and default dates, the
 * month coloring data and the interactors. At construction it starts loading busy-day data for the
 * months around the start or default date. Results flow from `loadDaysDataInteractor.dataFlow`
 * through `calendarDaysMapResult` into a private subject, then on the main thread into
 * `host.monthColoringData`, which the month picker reads. Changes to the description or either
 * date are funneled into `onEventCardChange`, which recomputes `changed` through the subclass's
 * `isChanged`. Document clicks go either to `clickOpenDoc` or to a throttled web-loading pipeline
 * that shows and later hides the progress bar.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import android.content.Context
import android.os.Parcelable
import android.text.Spannable
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.MainThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.date.data.ActivityForPainting
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.HidableMonthPickerExpandMode
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.eventcards.data.CalendarBottomSheetMenuOption
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState
import ru.gardetra.sbis.calendar.eventcards.ui.ShowCalendarEvent
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import ru.gardetra.sbis.calendar.generated.ProductionCalendarDayType
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.calendar.util.DocumentsDelegate
import ru.gardetra.sbis.calendar.util.mapPeriodToSpan
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.common.rx.livedata.dataValue
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.design.utils.delegatePropertyMT
import ru.gardetra.sbis.design.utils.subjectProvider
import ru.gardetra.sbis.edo_decl.document.Document
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Base view model for event card
 * */
abstract class BaseEventCardViewModel<M>(context: Context, final override val host: EventCardModel) : ViewModel(),
    BaseEventViewModel<M>, DocumentsDelegate, ProviderDatePickerProperties {

    val onCloseCard: PublishSubject<Boolean> = PublishSubject.create()
    val onErrorInformerShow: PublishSubject<Int> = PublishSubject.create()
    val doneIconState: BehaviorSubject<DoneIconState> = BehaviorSubject.createDefault(DoneIconState.NONE)
    val optionIconState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val revertIconVisibility: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val iconDocVisibility: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * The progress bar starts visible only when the card opens in OPEN mode, where data still has
     * to load.
     */
    val progressBarVisibility: MutableLiveData<Boolean> = MutableLiveData(host.mode == EventCardModel.Mode.OPEN)
    val description: BehaviorSubject<RxContainer<String>> = BehaviorSubject.createDefault(RxContainer(""))
    val onEventCardChange = PublishSubject.create<Unit>()
    val descVisible: MutableLiveData<Boolean> = MutableLiveData(true)
    val showAlertDialog: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * On tablets the month picker is always expanded; on other devices the user can expand or
     * collapse it.
     */
    private val expandMode: HidableMonthPickerExpandMode =
        if (DeviceConfigurationUtils.isTablet(context)) HidableMonthPickerExpandMode.ALWAYS_EXPANDED
        else HidableMonthPickerExpandMode.EXPANDABLE
    val isTablet: Boolean

    /**
     * This property holds no state of its own. It reads and writes the host's start and end
     * subjects, so the getter always returns a Pair, even when both dates are null.
     */
    open var selectedDates by object : ReadWriteProperty<Any?, Pair<LocalDate?, LocalDate?>?> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Pair<LocalDate?, LocalDate?>? {
            return Pair(host.startDateSubject.dataValue?.toLocalDate(), host.endDateSubject.dataValue?.toLocalDate())
        }

        @MainThread
        override fun setValue(thisRef: Any?, property: KProperty<*>, value: Pair<LocalDate?, LocalDate?>?) {
            // Each date is combined with the current wall-clock time, so any earlier time of day
            // is replaced. A null pair clears both dates.
            host.startDateSubject.dataValue = value?.first?.toLocalDateTime(LocalTime.now())
            host.endDateSubject.dataValue = value?.second?.toLocalDateTime(LocalTime.now())
        }
    }

    /**
     * The same subject is exposed as an Observable for readers and, below, as an Observer for
     * writers.
     */
    val personDataObservable: Observable<PersonData>
        get() = personDataSubject

    override val personDataObserver: Observer<PersonData>
        get() = personDataSubject

    /**
     * An empty container means no event model has been received yet.
     */
    override val eventModel: BehaviorSubject<RxContainer<M>> = BehaviorSubject.createDefault(RxContainer(null))

    final override val disposer = CompositeDisposable()

    override val interactor = host.interactor

    override val errorMessageProvider = host.errorMessageProvider

    private val monthColoringDataPublishSubject = PublishSubject.create<Map<LocalDate, Day>>()

    /**
     * Both overloads push the message to `errorInformerMessage` and hide the progress bar, so a
     * failed load never leaves the spinner showing.
     */
    override val errorDelegate = object : DisplayErrorDelegate {
        override fun showLoadingError(errorTextResId: Int) {
            errorInformerMessage.onNext(host.resourceProvider.getString(errorTextResId))
            progressBarVisibility.value = false
        }

        override fun showLoadingError(errorText: String) {
            errorInformerMessage.onNext(errorText)
            progressBarVisibility.value = false
        }

    }

    /**
     * With `loadMonthPeriod` = 4, `startObserveData` requests day data for months starting one
     * month before the selected date. It reads this value inside a stream, which builds the lazy
     * instance on first emission.
     */
    val monthPickerLifeData: DatePickerLifeData by lazy {
        DatePickerLifeData(
            subjectProvider(host.datePickerHide),
            subjectProvider(host.defaultDateSubject),
            subjectProvider(host.dateChangeObservable, delegatePropertyMT(::selectedDates)),
            monthColoringDataMap = host.monthColoringData,
            loadMonthPeriod = 4,
            expandMode = expandMode
        )
    }
    /**
     * This is declared after its getters but is initialized before the `init` block runs, because
     * initializers and `init` run in declaration order.
     */
    private val personDataSubject: BehaviorSubject<PersonData> = BehaviorSubject.create()
    val openWeb: PublishSubject<Pair<Document, String?>> = PublishSubject.create()
    val clickOpenDoc: PublishSubject<Triple<UUID, String, Parcelable?>> = PublishSubject.create()
    private val clickOpenWeb: PublishSubject<Pair<UUID, String?>> = PublishSubject.create()
    val errorInformerMessage: PublishSubject<String> = PublishSubject.create()
    val warningInformerMessage: PublishSubject<String> = PublishSubject.create()

    abstract var eventType: EventType
    /**
     * Fields are editable unless the card was opened in OPEN mode.
     */
    var isEditable: MutableLiveData<Boolean> = MutableLiveData(host.mode != EventCardModel.Mode.OPEN)
    var changed: MutableLiveData<Boolean> = MutableLiveData(false)
    val informerErrorShow: PublishSubject<String> = PublishSubject.create()
    internal var openEvent: ShowCalendarEvent? = null
    val showStub: MutableLiveData<StubViewCase?> = MutableLiveData(null)
    var isShowCloseDialog = true
    val openDoc: Observable<Triple<UUID, String, Parcelable?>>

    init {
        isTablet = DeviceConfigurationUtils.isTablet(context)
        // This must come before the `dataFlow` collection below. It subscribes to the
        // PublishSubject, which would otherwise drop the maps emitted before anyone listens.
        loadBusyDayData()
        host.profileUUID?.let {
            // Another person's data is loaded only when the profile differs from the owner.
            if (it != host.ownerUUID)
                loadPersonData(it)
        }
        // `description` is a BehaviorSubject, so this subscription fires at once with the default
        // value and schedules an initial `changed` recomputation.
        disposer += description.subscribe {
            onEventCardChange.onNext(Unit)
        }
        disposer += host.startDateSubject.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                onEventCardChange.onNext(Unit)
            }
        // The end date is not moved to the main thread here; the hop to the main thread in the
        // `onEventCardChange` subscription below covers it.
        disposer += host.endDateSubject.subscribe {
            onEventCardChange.onNext(Unit)
        }
        disposer += onEventCardChange.observeOn(AndroidSchedulers.mainThread()).subscribe {
            // Every edit to the description or a date recomputes the `changed` flag through the
            // subclass's `isChanged`.
            changed.value = isChanged()
        }

        // `openDoc` is cold: the progress bar is shown only while something subscribes, and once
        // for each subscriber per click.
        openDoc = clickOpenDoc.doOnNext {
            progressBarVisibility.value = true
        }
        // `throttleFirst` ignores repeat taps within 2 s. For example, taps at 0 s, 1.5 s and 2.1
        // s let only the first and third through.
        disposer += clickOpenWeb
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .doOnNext { progressBarVisibility.value = true }
            .doOnNext {
                // Each tap loads the document by UUID, pairs it with the optional URL and emits it
                // on `openWeb`. Zipping with a 1 s timer holds the result for at least a second.
                // `openDocResult` then waits one more second before hiding the progress bar, so
                // the spinner stays visible for at least about 2 s after the tap.
                Observable.just(it)
                    .flatMap({ pair -> loadDocument(pair.first) }, { pair, docWeb -> Pair(docWeb, pair.second) })
                    .doOnNext { openWeb.onNext(it) }
                    .zipWith(
                        Observable.timer(
                            1000,
                            TimeUnit.MILLISECONDS
                        )
                    ) { docPair, _ ->  //Благодаря zip клик всегда будет обработан минимум 1 секунду, независимо от ответа от веба
                        docPair
                    }
                    .run(::openDocResult)
            }
            .subscribe()


        // Mapping runs on the IO dispatcher. Errors are logged and end the collection. Each
        // resulting map is forwarded through the subject to `host.monthColoringData`.
        host.loadDaysDataInteractor.dataFlow.map { result ->
            calendarDaysMapResult(result?.result.orEmpty())
        }.flowOn(Dispatchers.IO).catch { error ->
            Timber.w(error)
        }.onEach { result ->
            monthColoringDataPublishSubject.onNext(result)
        }.launchIn(viewModelScope)
    }

    /**
     * Flattens all groups into one map keyed by date; groups whose `days` is null add nothing. If
     * the same date appears twice, `associate` keeps the later entry. Each painted activity takes
     * its color from the background attribute of its event type's color.
     */
    fun calendarDaysMapResult(result: List<GroupOfDays>) = result
        .flatMap { days ->
            days.days ?: emptyList()
        }.associate { day ->
        LocalDate(day.date.time) to Day(
            date = LocalDate(day.date.time),
            type = when (day.type) {
                EventType.WORKDAY -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
                EventType.DAY_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.DAY_OFF
                EventType.TRUANCY -> ru.gardetra.sbis.calendar.date.data.EventType.TRUANCY
                // All three business-trip variants collapse into one picker type.
                // `MATERNITY_LEAVE` maps to `BABY_CARE`, and any type not listed falls back to
                // `WORKDAY`.
                EventType.BUSINESS_TRIP_CORRECTION,
                EventType.BUSINESS_TRIP,
                EventType.BUSINESS_TRIP_NEW -> ru.gardetra.sbis.calendar.date.data.EventType.BUSINESS_TRIP
                EventType.PLAN_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION
                EventType.FACT_VACATION_WITHOUT_PAY -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_WITHOUT_PAY
                EventType.PLAN_VACATION_ON_AGREEMENT -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_AGREEMENT
                EventType.PLAN_VACATION_ON_DELETION -> ru.gardetra.sbis.calendar.date.data.EventType.PLAN_VACATION_ON_DELETION
                EventType.FACT_VACATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION
                EventType.FACT_VACATION_MOBILIZATION -> ru.gardetra.sbis.calendar.date.data.EventType.FACT_VACATION_MOBILIZATION
                EventType.MATERNITY_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.BABY_CARE
                EventType.SICK_LEAVE -> ru.gardetra.sbis.calendar.date.data.EventType.SICK_LEAVE
                EventType.DOWNTIME -> ru.gardetra.sbis.calendar.date.data.EventType.DOWNTIME
                EventType.NOT_HIRED -> ru.gardetra.sbis.calendar.date.data.EventType.NOT_HIRED
                EventType.REPORT -> ru.gardetra.sbis.calendar.date.data.EventType.REPORT
                EventType.TIME_OFF -> ru.gardetra.sbis.calendar.date.data.EventType.TIME_OFF
                else -> ru.gardetra.sbis.calendar.date.data.EventType.WORKDAY
            },
            activities = day.dayActivitiesPaintingList.map {
                ActivityForPainting(
                    percentStart = it.percentStart,
                    percentEnd = it.percentEnd,
                    timeColor = SbisColor.Attr(it.type.getEventColor(true).backgroundColorAttrRes)
                )
            }.asArrayList(),
            isHoliday = day.productionCalendarDayType == ProductionCalendarDayType.HOLIDAY,
            isBirthday = day.isBirthday,
            isUnwantedVacDay = day.isUnwantedVacDay
        )
    }

    private fun loadBusyDayData() {
        // Coloring maps reach `host.monthColoringData` on the main thread; errors are only logged.
        disposer += monthColoringDataPublishSubject
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ host.monthColoringData.onNext(it) }, { Timber.w(it) })
        startObserveData()
    }

    private fun startObserveData() {
        // Non-null start dates and every default date feed the same chain, so changing either one
        // triggers loading.
        host.startDateSubject.filter { it.value != null }
            .map { it.value!!.toLocalDate() }
            .mergeWith(host.defaultDateSubject)
            .observeOn(Schedulers.computation())
            .flatMapIterable { defaultDate ->
                val firstMonth = defaultDate.withDayOfMonth(1).minusMonths(1)
                val loadMonthPeriod = monthPickerLifeData.loadMonthPeriod
                JodaMonthIterable(firstMonth, loadMonthPeriod)
            }.distinct()
            .asFlow()
            .onEach { firstDay ->
                host.loadDaysDataInteractor.loadDaysData(
                    firstDay,
                    firstDay.plusMonths(1).minusDays(1),
                    host.personUUID,
                    null,
                    false
                )
            }
            .launchIn(viewModelScope)
    }

    /**
     * Пользователь просит закрыть
     *
     * @return результат - можно ли закрывать
     */
    open fun acceptCloseCard(): Completable {
        // By default the card may close at once; a subclass returns a Completable that fails or
        // delays to block closing.
        return Completable.complete()
    }

    /**
     * Drives the `changed` LiveData after every description or date change.
     */
    abstract fun isChanged(): Boolean

    open fun processEventData(event: M) {
        //dummy
    }

    open fun requestChange() {
        //dummy
    }

    /**
     * Список опций события из OPK по которым создаем опции меню
     */
    fun eventActionToOption(actions: List<EventAction>): ArrayList<CalendarBottomSheetMenuOption> {
        // Only EDIT and REMOVE produce options, in that order, with the delete option marked
        // destructive. Any other action is ignored, and a list without either gives an empty
        // result.
        val optionList = ArrayList<CalendarBottomSheetMenuOption>()
        if (actions.contains(EventAction.EDIT))
            optionList.add(CalendarBottomSheetMenuOption(host.resourceProvider.getString(R.string.calendar_design_change), ACTION_CHANGE))
        if (actions.contains(EventAction.REMOVE))
            optionList.add(
                CalendarBottomSheetMenuOption(
                    host.resourceProvider.getString(R.string.calendar_design_delete),
                    ACTION_DELETE,
                    destructive = true
                )
            )
        return optionList
    }

    open fun openDoc() {
        //dummy
    }

    /**
     * Открытие документа
     */
    open fun openDocument(document: UUID, docType: String, docUrl: String? = null) {
        // Sick-leave documents go through the throttled web pipeline together with their URL. All
        // other types emit on `clickOpenDoc` with a null Parcelable.
        if (listOf(EventType.SICK_LEAVE).contains(eventType)) {
            clickOpenWeb.onNext(Pair(document, docUrl))
        } else {
            clickOpenDoc.onNext(Triple(document, docType, null))
        }
    }

    /**
     * Открытие документа на вебе
     */
    open fun openWebDocument(document: UUID) {
        // Always uses the web pipeline, with no URL.
        clickOpenWeb.onNext(Pair(document, null))
    }

    /**
     * Получение календаря сотрудника
     */
    fun getCalendarByPersonUuid(): Observable<CalendarDto> {
        return host.interactor.calendarCommandWrapper.getCalendarByPersonWithCallback(host.personUUID)
    }

    /**
     * An event with no UUID has not been saved yet.
     */
    open fun isNew() = host.eventUUID == null

    open fun isNewStartDateChange(): Boolean {
        // Compares the current start date with the host's default; the end-date check works the
        // same way.
        return host.startDateSubject.dataValue != host.defaultStartTime
    }

    open fun isNewEndDateChange(): Boolean {
        return host.endDateSubject.dataValue != host.defaultEndTime
    }

    fun restore() {
        // Each call adds another collection in `viewModelScope` alongside any that are still
        // running.
        startObserveData()
    }

    /**
     * Получает начало и конец текущего периода в виде диапазона дат (строк), маппит его в пару спаннов
     */
    fun Observable<out Triple<Long, LocalDate?, LocalDate?>>.mapPeriod(
        context: Context,
        @DimenRes paddingInterval: Int,
        @AttrRes colorAttr: Int,
        @DimenRes sizeInterval: () -> Int
    ): Observable<Pair<Spannable, Spannable>> {
        // The theme color is resolved from the attribute again for every emitted period.
        return map {
            mapPeriodToSpan(context, it.first, it.second, it.third,
                paddingInterval, ThemeUtil.getThemeColorInt(context, colorAttr), sizeInterval)
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposer.clear()
        // A separate main-thread scope is used because `viewModelScope` is already cancelled by
        // the time `onCleared` runs.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            host.loadDaysDataInteractor.disposeSubscription()
        }
    }

    fun openDocResult(docs: Observable<*>) {
        // Both success and error hide the progress bar after a further 1 s delay.
        disposer += docs.delay(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    progressBarVisibility.value = false
                },
                {
                    progressBarVisibility.value = false
                })
    }

    companion object {
        /**
         * Ids carried by the menu options so that click handling can tell the actions apart.
         */
        const val ACTION_CHANGE = 1
        const val ACTION_DELETE = 2
        const val ACTION_OPEN_DOC = 3
    }
}
