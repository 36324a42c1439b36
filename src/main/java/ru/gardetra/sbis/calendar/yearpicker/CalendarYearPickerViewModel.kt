/*
 * Supplies a month picker with per-day coloring data. Day maps arrive from two sources: a refresh
 * subscription started at construction, and a month loader restarted on each onStart. Both sources
 * go through one publish subject. Its main-thread subscriber stores each batch and republishes it
 * to pickerLifeData with the types from additionalDaysData laid over it. setMonth drives the
 * loader, and each distinct month fetches several consecutive months. onCleared releases the use
 * case subscription and the Rx subscription.
 */
package ru.gardetra.sbis.calendar.yearpicker

import androidx.annotation.MainThread
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.HidableMonthPickerExpandMode
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.subjectProvider
import timber.log.Timber
import java.util.HashMap
import java.util.UUID

/**
 * @param personUUID  идентификатор текущего профиля
 * @param loadDaysDataUsecase сервис, обеспечивающий получение информации по дням для "разукрашивания" месяцев
 */
class CalendarYearPickerViewModel(
    private val personUUID: UUID,
    private val loadDaysDataUsecase: LoadDaysDataUsecase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Current loader coroutine, replaced on each start so only one loader collects month at a
     * time.
     */
    private var job: Job? = null
    /**
     * Types from additionalDaysData that replace the type of matching days in every later batch.
     */
    private var priorityEvent: Map<LocalDate, EventType> = emptyMap()
    /** The last batch of days, without the priority types. */
    private var batchColoringData = mapOf<LocalDate, Day>()
    /**
     * As a BehaviorSubject it replays its latest month to a newly started loader.
     */
    private val month = BehaviorSubject.create<LocalDate>()
    private val disposer = CompositeDisposable()
    /**
     * Shared entry for refresh results and loaded months; its subscriber below is the only place
     * batchColoringData is assigned.
     */
    private val monthColoringDataPublishSubject = PublishSubject.create<Map<LocalDate, Day>>()
    /**
     * Selected range as (start, end), both null until something is selected.
     */
    val observableSelectedDates = BehaviorSubject.createDefault(
        Pair<LocalDate?, LocalDate?>(null, null)
    )
    /**
     * Holds the latest map, so a picker that subscribes late still gets the current colors.
     */
    private val monthColoringData = BehaviorSubject.create<Map<LocalDate, Day>>()

    /** "Данные" для отображения списка дат */
    val pickerLifeData: DatePickerLifeData by lazy {
        // loadMonthPeriod also sets how many months launchData fetches for each month change.
        DatePickerLifeData(
            isDeferredObservable = BehaviorSubject.createDefault(false).subjectProvider(),
            monthObservable = month.subjectProvider(),
            dateSelectionMode = observableSelectedDates.subjectProvider(),
            monthColoringDataMap = monthColoringData,
            loadMonthPeriod = 4,
            expandMode = HidableMonthPickerExpandMode.ALWAYS_EXPANDED
        )
    }

    init {
        // The refresh flow may emit on any thread; observeOn below moves handling to the main
        // thread.
        viewModelScope.launch {
            loadDaysDataUsecase
                .subscribeDataRefreshed(personUUID)
                .collect { monthColoringDataPublishSubject.onNext(it) }
        }

        disposer += monthColoringDataPublishSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ newMap ->
                batchColoringData = newMap
                // Only days already in the batch are kept; a priority date missing from the batch
                // is not added here, and a matching day keeps its other fields with only its type
                // replaced.
                val updatedMap = HashMap<LocalDate, Day>()
                newMap.entries.forEach { entry ->
                    val type = priorityEvent[entry.key]
                    updatedMap[entry.key] = type?.let {
                        entry.value.copy(type = type)
                    } ?: entry.value
                }
                monthColoringData.onNext(updatedMap)
            }, { Timber.w(it) }
            )
    }

    private fun launchData() {
        // Cancelling first keeps two loaders from publishing overlapping batches.
        job?.cancel()
        job = viewModelScope.launch {
            month.asFlow()
                .distinctUntilChanged()
                .onEach { month ->
                    for (date in JodaMonthIterable(month, pickerLifeData.loadMonthPeriod)) {
                        // Range runs from the iterated date to the day before the same day next
                        // month, so a month start gives that whole month.
                        val data = loadDaysDataUsecase.list(
                            date.toDate(),
                            date.plusMonths(1).minusDays(1).toDate(),
                            personUUID
                        )
                        // Each month's result is published 50 ms after it loads, spacing the
                        // batches out.
                        delay(50)
                        monthColoringDataPublishSubject.onNext(data)
                    }
                }
                .collect()
        }
    }

    /** Добавление вручную дополнительных данных по отображению на DP */
    @MainThread
    fun additionalDaysData(daysInHolidays: HashMap<LocalDate, EventType>) {
        // These days are put over the last batch, so its other days stay colored.
        priorityEvent = daysInHolidays
        // Unlike the subscriber, priority days missing from the batch are added as new entries;
        // batchColoringData itself is left unchanged, so the next batch becomes the base again.
        val map = HashMap<LocalDate, Day>(batchColoringData)
        priorityEvent.entries.forEach { entry ->
            map[entry.key] = Day(entry.key, entry.value)
        }
        monthColoringData.onNext(map)
    }

    override fun onCleared() {
        // viewModelScope is already cancelled when onCleared runs, so this call needs its own
        // main-thread scope.
        CoroutineScope(Dispatchers.Main.immediate).launch {
            loadDaysDataUsecase.disposeSubscription()
        }
        super.onCleared()
        // Stops the main-thread subscriber so no more maps reach monthColoringData.
        disposer.clear()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Because month replays its latest value, each start fetches the current range again.
        launchData()
    }

    /**
     * Repeats of the same month are dropped by the loader's distinctUntilChanged within one
     * collection.
     */
    fun setMonth(newMonth: LocalDate) = month.onNext(newMonth)
}
