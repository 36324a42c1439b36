/*
 * A FrameLayout that hosts an inflated date picker and feeds it day-colouring data loaded month by
 * month for one person. setup keeps a weak reference to the lifecycle scope, builds two
 * LoadDaysDataUsecaseImpl instances over one CalendarDaysCrud, creates the inner Controller,
 * starts its loading, then pushes the first shown date into the month subject. Controller turns
 * month emissions into loads: the first emission loads a whole period, and later distinct months
 * load one at a time. Refresh streams from both use cases also pass through handle. Results are
 * stored in controllerData and emitted on monthColoringData, which the picker receives through
 * pickerLifeData, with types from additionalDaysData taking priority.
 */
package ru.gardetra.sbis.calendar.yearpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.TreeMap
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.date.data.EventType
import ru.gardetra.sbis.calendar.date.view.DatePickerBaseProperties
import ru.gardetra.sbis.calendar.date.view.DatePickerLifeData
import ru.gardetra.sbis.calendar.date.view.FillSelectedDayDrawable
import ru.gardetra.sbis.calendar.date.view.HidableMonthPickerExpandMode
import ru.gardetra.sbis.calendar.date.view.year.Marker
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.Device
import ru.gardetra.sbis.calendar.generated.EventType as RnEventType
import ru.gardetra.sbis.calendar.generated.GroupOfDayType
import ru.gardetra.sbis.calendar.yearpicker.databinding.CalendarYearPickerFragmentBinding
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.crud.days_controller.CalendarDaysCrud
import ru.gardetra.sbis.crud.days_controller.GroupOfDaysMapper
import ru.gardetra.sbis.crud.days_controller.contract.CalendarDaysCrudDependency
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.subjectProvider
import timber.log.Timber

/**
 * Кастомный год пикер. Обертка над внутренней вьюхой выбора дат из [binding].
 */
class CalendarYearPickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setup runs, so additionalDaysData and onDetachedFromWindow do nothing
     * before then.
     */
    private var controller: Controller? = null
    /**
     * These three jobs are fields of the view rather than of Controller, so a later launchData
     * (from a repeated setup) can cancel the previous loop and refresh collectors.
     */
    private var job: Job? = null
    private var jobCallBack: Job? = null
    private var periodRefreshJob: Job? = null

    /**
     * Held weakly: once the scope is collected, every viewModelScope?.get()?.launch call in
     * Controller is skipped and its job field becomes null.
     */
    private var viewModelScope: WeakReference<CoroutineScope>? = null
    val binding: CalendarYearPickerFragmentBinding =
        CalendarYearPickerFragmentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * setup pushes the first displayed date here; Controller maps every emission to the first day
     * of its month before using it.
     */
    private val month: BehaviorSubject<LocalDate> = BehaviorSubject.create()

    /**
     * Carries each batch of day colours to the picker; as a BehaviorSubject it replays the latest
     * batch to a new subscriber.
     */
    private val monthColoringData: BehaviorSubject<Map<LocalDate, Day>> =
        BehaviorSubject.create<Map<LocalDate, Day>>()

    /**
     * Raw loaded days, without priority overrides, so a later priority map can always be applied
     * to or removed from the original type; putAll lets newer loads overwrite older entries.
     */
    private val controllerData = hashMapOf<LocalDate, Day>()
    /**
     * The map last emitted by additionalDaysData, used on the next call to find dates that are no
     * longer priority dates.
     */
    private var addData: TreeMap<LocalDate, Day> = TreeMap()

    /**
     * The setter replaces baseProperties with a fill drawable in the given colour int, overriding
     * the attribute-based vacation colour set in init.
     */
    @ColorInt
    var colorSelectedCell: Int = 0
        set(value) {
            value.let {
                binding.fragmentCalendarYearPicker.baseProperties = DatePickerBaseProperties(
                    2,
                    FillSelectedDayDrawable(
                        context,
                        SbisColor.Int(value)
                    )
                )
            }
        }

    /**
     * Starts as null to null, so a subscriber first sees an empty selection.
     */
    val observableSelectedDates: BehaviorSubject<Pair<LocalDate?, LocalDate?>> =
        BehaviorSubject.createDefault(null to null)

    /**
     * Any generated type not listed falls back to WORKDAY.
     */
    private fun mapEventTypeToDayType(eventType: RnEventType) = when (eventType) {
        RnEventType.WORKDAY -> EventType.WORKDAY
        RnEventType.DAY_OFF -> EventType.DAY_OFF
        RnEventType.PLAN_VACATION -> EventType.PLAN_VACATION
        RnEventType.PLAN_VACATION_ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
        RnEventType.PLAN_VACATION_ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
        RnEventType.FACT_VACATION -> EventType.FACT_VACATION
        RnEventType.FACT_VACATION_WITHOUT_PAY -> EventType.FACT_VACATION_WITHOUT_PAY
        RnEventType.FACT_VACATION_MOBILIZATION -> EventType.FACT_VACATION_MOBILIZATION
        else -> EventType.WORKDAY
    }

    /**
     * Колбек на изменении выбора дня. Выдает промежуток выбранных дней.
     */
    var onSelectedDates: (Pair<LocalDate, LocalDate?>) -> Unit = {}

    /**
     * Created on first access, which happens in init; the trailing lambda reads onSelectedDates at
     * call time, so a callback assigned after construction still receives every selection.
     */
    val pickerLifeData by lazy {
        DatePickerLifeData(
            subjectProvider(BehaviorSubject.createDefault(false)),
            subjectProvider(month),
            subjectProvider(observableSelectedDates),
            null,
            monthColoringData,
            3,
            HidableMonthPickerExpandMode.ALWAYS_EXPANDED,
        ) {
            onSelectedDates(it)
        }
    }

    /**
     * pickerLifeData is set before the default base properties, which use the vacation background
     * colour attribute until colorSelectedCell is assigned.
     */
    init {
        binding.fragmentCalendarYearPicker.setPickerLifeData(pickerLifeData)
        binding.fragmentCalendarYearPicker.baseProperties =
            DatePickerBaseProperties(
                2,
                FillSelectedDayDrawable(
                    context,
                    SbisColor.Attr(EventTypeColor.VACATION.backgroundColorAttrRes)
                )
            )
        binding.fragmentCalendarYearPicker.addUnwantedDecoration()
    }

    /**
     * Конвертирует данные в [EventType] и передает их контроллеру
     */
    fun additionalDaysData(data: Map<LocalDate, RnEventType>) {
        // The values are converted into a fresh HashMap before reaching the controller; the call
        // is dropped if setup has not run.
        controller?.additionalDaysData(
            data.mapValuesTo(HashMap<LocalDate, EventType>()) { mapEventTypeToDayType(it.value) }
        )
    }

    override fun onDetachedFromWindow() {
        // Disposal is launched on the stored scope before the view detaches; if the scope has been
        // collected, nothing is disposed.
        controller?.disposeSubscriptions()
        super.onDetachedFromWindow()
    }

    /**
     * Проскролл к нужной дате
     */
    fun scrollToDate(date: LocalDate) {
        binding.fragmentCalendarYearPicker.scrollToDate(date)
    }

    /**
     * Выделяет заливку дат промежутку
     */
    fun selectDates(startDate: LocalDate?, endDate: LocalDate?) {
        (startDate to endDate)
            .takeIf { it != binding.fragmentCalendarYearPicker.selectedDates }
            ?.let {
                // The picker is assigned only when the pair differs from its current selection, so
                // repeating the same range does not reset it.
                binding.fragmentCalendarYearPicker.selectedDates = it
            }
    }

    /**
     * Назначает первый и последний день календаря
     */
    fun setFirstDate(startDate: LocalDate, endDate: LocalDate) {
        binding.fragmentCalendarYearPicker.setFirstDate(startDate, endDate)
    }

    /**
     * Маркер, который показывает текущий день или любую другую дату
     */
    fun setMarker(marker: Marker?) {
        // The marker is reassigned only on change; null clears it.
        if (marker != binding.fragmentCalendarYearPicker.marker) {
            binding.fragmentCalendarYearPicker.marker = marker
        }
    }

    /**
     * Флаг scrollFeatureEnable внутренней вьюхи пикера
     */
    var scrollFeatureEnable: Boolean
        get() = binding.fragmentCalendarYearPicker.scrollFeatureEnable
        set(value) {
            binding.fragmentCalendarYearPicker.scrollFeatureEnable = value
        }

    fun isEnabledPicker(isEnabled: Boolean) {
        binding.fragmentCalendarYearPicker.isEnabled = isEnabled
    }

    /**
     * Создает [Controller] и запускает загрузку данных календаря
     * @param lifecycleOwner владелец жизненного цикла, к scope которого привязываются корутины
     * @param personUUID личный UUID
     * @param startDate первый день календаря
     * @param endDate последний день поля календаря
     * @param firstDate первая дата отображения
     * @param showVacation включать ли в загрузку отпускные данные
     */
    fun setup(
        lifecycleOwner: LifecycleOwner,
        personUUID: UUID,
        startDate: LocalDate,
        endDate: LocalDate,
        firstDate: LocalDate? = null,
        showVacation: Boolean = false,
    ) {
        // Calling setup again builds a new Controller; its launchData cancels the previous job,
        // jobCallBack and periodRefreshJob.
        viewModelScope = WeakReference(lifecycleOwner.lifecycleScope)
        val crud = CalendarDaysCrud(
            CalendarDaysCrudDependency(
                GroupOfDaysMapper()
            )
        )
        // Both use cases share the same crud commandWrapper and the same device type, chosen from
        // whether the device is a tablet.
        val loadDaysDataUseCaseMonth = LoadDaysDataUsecaseImpl(
            if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE,
            crud.commandWrapper,
            showVacation
        )
        // The use case built with GroupOfDayType.INTERVAL serves the one-time period preload and
        // its refresh stream.
        val loadDaysValueUseCaseMonth = LoadDaysDataUsecaseImpl(
            if (DeviceConfigurationUtils.isTablet(context)) Device.TABLET else Device.PHONE,
            crud.commandWrapper,
            showVacation,
            GroupOfDayType.INTERVAL
        )

        controller = Controller(personUUID, loadDaysDataUseCaseMonth, loadDaysValueUseCaseMonth)
        // month is a BehaviorSubject, so the date pushed at the end of setup still reaches the
        // flows started here, whenever they subscribe.
        controller?.launchData()

        setFirstDate(startDate, endDate)
        // Resets the selection to empty; selectDates skips the call if the picker already holds
        // null to null.
        selectDates(null, null)

        // firstDate defaults to startDate; this first emission is the one the period preload
        // takes.
        month.onNext(firstDate ?: startDate)
    }

    /**
     * Задача этого класса проста. Определить по дате месяц, который отобразился и, если этого данных нет, загрузить
     */
    inner class Controller(
        private val personUUID: UUID,
        private val loadDaysDataUseCaseMonth: LoadDaysDataUsecase,
        private val loadDaysDataUseCasePeriod: LoadDaysDataUsecase
    ) {

        /**
         * Replaced as a whole on each additionalDaysData call and read by every later handle call.
         */
        private var priorityEvent = mapOf<LocalDate, EventType>()

        /**
         * Основной хендлер данных, приходящих для подгрузки в месяц
         */
        fun handle(data: Map<LocalDate, Day>) {
            // Incoming days are copied with the priority type where one exists. For example, a day
            // loaded as WORKDAY with FACT_VACATION in priorityEvent is emitted as FACT_VACATION,
            // but controllerData keeps WORKDAY. Only this batch is emitted, not the accumulated
            // map.
            val normalized = data.mapValuesTo(HashMap<LocalDate, Day>()) { (date, value) ->
                priorityEvent[date]?.let { typeEvent -> value.copy(type = typeEvent) } ?: value
            }
            controllerData.putAll(data)

            monthColoringData.onNext(normalized)
        }

        /**
         * Может обновить данные, которые уже были установлены во вью и перерисовать ее
         */
        @MainThread
        fun additionalDaysData(priorityEvent: Map<LocalDate, EventType>) {
            // Builds a date-sorted map of priority days, each a copy of the loaded day with the
            // new type or a new Day if none was loaded. Dates from the previous call that are now
            // absent go back to their loaded Day or a bare Day(date). Example: previous dates A
            // and B, new dates B and C give an emission of B and C with priority types plus A
            // restored.
            priorityEvent
                .let {
                    this.priorityEvent = it
                    TreeMap<LocalDate, Day> { o1, o2 ->
                        o1.compareTo(o2)
                    }.apply {
                        this@Controller.priorityEvent.forEach { (date, event) ->
                            put(date, controllerData[date]?.copy(type = event) ?: Day(date, event))
                        }
                    }.also { otherData ->
                        val oldData = addData - otherData.keys

                        // addData is the same map object that restored dates are then added to, so
                        // it also keeps them, and they are restored again on the next call unless
                        // they become priority dates.
                        addData = otherData

                        if (oldData.isNotEmpty()) {
                            otherData.putAll(
                                oldData.mapValues {
                                    controllerData[it.key] ?: Day(it.key)
                                }
                            )
                        }
                        monthColoringData.onNext(otherData)
                    }
                }
        }

        fun disposeSubscriptions() {
            // Both disposals run in one coroutine on the stored scope; nothing runs if the scope
            // is gone.
            viewModelScope?.get()?.launch {
                loadDaysDataUseCaseMonth.disposeSubscription()
                loadDaysDataUseCasePeriod.disposeSubscription()
            }
        }

        fun launchData() {
            // Only job and jobCallBack are cancelled here; periodRefreshJob is cancelled just
            // before its own relaunch below.
            job?.cancel()
            jobCallBack?.cancel()
            // Months already requested. The preload and the month loop share this set, and each
            // launchData call starts a fresh one.
            val loadedData = mutableSetOf<LocalDate>()

            // flowOn moves the upstream subject collection to the IO dispatcher; a date on the
            // 17th maps to the 1st of the same month.
            val observableYearFlow = month
                .asFlow()
                .flowOn(Dispatchers.IO)
                .map { it.withDayOfMonth(1) }

            /**
             * Предзагрузка периода месяцев, начиная с первого отображенного месяца. Скидываются только дубли
             */
            viewModelScope?.get()?.launch {
                // take(1) limits this to the first month. Its months are recorded in loadedData,
                // and the whole range is fetched in one interval request instead of month by
                // month.
                observableYearFlow
                    .take(1)
                    .onEach {
                        Timber.d("CalendarPickerController pre load $it")
                        JodaMonthIterable(
                            it,
                            pickerLifeData.loadMonthPeriod
                        ).forEach { date ->
                            if (!loadedData.contains(date)) {
                                loadedData.add(date)
                            }
                        }

                        val firstDate = it.toDate()
                        // Example: if loadMonthPeriod is 3 and the month starts on the 1st of
                        // January, plusMonths gives the 1st of April and minusDays(1) gives the
                        // 31st of March, the last day of the period.
                        val endDate = it.plusMonths(pickerLifeData.loadMonthPeriod).minusDays(1).toDate()
                        loadDaysDataUseCasePeriod
                            .list(
                                firstDate,
                                endDate,
                                personUUID
                            ).also { data ->
                                handle(data)
                            }
                        Timber.d("CalendarPickerController pre load end")
                    }.collect()
            }

            /**
             * Цикл подгрузки данных, когда один месяц прогружен, а другие дальше нет
             */
            job = viewModelScope?.get()?.launch {
                // drop(1) skips the month the preload already handled, and distinctUntilChanged
                // ignores repeat emissions for the same month, since all dates were mapped to the
                // 1st.
                observableYearFlow
                    .drop(1)
                    .distinctUntilChanged()
                    .onEach {
                        JodaMonthIterable(
                            it,
                            pickerLifeData.loadMonthPeriod
                        ).forEach { date ->
                            if (!loadedData.contains(date)) {
                                Timber.d("CalendarPickerController launch $date")
                                loadedData.add(date)
                                // Each missing month is fetched on its own. From the 1st of
                                // February the range ends on the 28th or 29th, because
                                // plusMonths(1).minusDays(1) gives the last day of that month.
                                loadDaysDataUseCaseMonth
                                    .list(date.toDate(), date.plusMonths(1).minusDays(1).toDate(), personUUID)
                                    .also { data ->
                                        handle(data)
                                    }
                            }
                        }
                        Timber.d("CalendarPickerController pre load end")
                    }.collect()
            }
            /**
             * Подписка на обновления данных по месяцам
             */
            jobCallBack = viewModelScope?.get()?.launch {
                // Refreshed month data goes through handle like a fresh load, so priority types
                // are still applied; the log counts days that are neither WORKDAY nor DAY_OFF.
                loadDaysDataUseCaseMonth
                    .subscribeDataRefreshed(personUUID).collect {
                        handle(it)
                        Timber.d(
                            "CalendarPickerController callback month handled ${
                                it.keys.firstOrNull()
                            } events ${it.values.filter { day ->
                                day.type != EventType.WORKDAY &&
                                    day.type != EventType.DAY_OFF
                            }.size}"
                        )
                    }
            }
            /**
             * Подписка на обновления данных по периодам
             */
            periodRefreshJob?.cancel()
            // Period refreshes are handled the same way as month refreshes, with their own job so
            // each stream can be cancelled separately.
            periodRefreshJob = viewModelScope?.get()?.launch {
                loadDaysDataUseCasePeriod
                    .subscribeDataRefreshed(personUUID).collect {
                        handle(it)
                        Timber.d(
                            "CalendarPickerController callback period handled ${
                                it.keys.firstOrNull()
                            } events ${it.values.filter { day ->
                                day.type != EventType.WORKDAY &&
                                    day.type != EventType.DAY_OFF
                            }.size}"
                        )
                    }
            }
        }
    }

}
