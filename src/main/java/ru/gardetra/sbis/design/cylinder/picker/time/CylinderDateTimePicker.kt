package ru.gardetra.sbis.design.cylinder.picker.time

import android.content.Context
import android.util.AttributeSet
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.Locale
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.time_picker.NumberPickerWithoutDividers

/**
 * Колесо ("цилиндр") выбора одного поля даты: минут, часов или дней, см. [CylinderViewType].
 * Выбранное значение хранит [LiveData], с которой колесо связывает [init].
 */
class CylinderDateTimePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : NumberPickerWithoutDividers(context, attrs) {

    /**
     * Данные колеса: выбранная дата и то, что управляет колесом извне.
     */
    interface LiveData {
        /** Позиция, на которой стоит колесо. */
        var cylinder: Int

        /** Дата, выбранная на колесе. */
        var date: LocalDateTime

        /** Даты, на которые колесо нужно повернуть извне. */
        val dateChangeObservable: Observable<LocalDateTime>

        /** Можно ли крутить колесо. */
        val scrollEnabled: Observable<Boolean>

        /** Показывать полночь как 24 (иначе 00). */
        val showMidnightAs24: Observable<Boolean>

        /** Допустимые границы даты: раньше первой и позже второй колесо не останавливается. */
        val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>

        /** Дата, которую даёт позиция [position] колеса [picker]. */
        fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime
    }

    private var liveData: LiveData? = null
    private var type = CylinderViewType.HOUR
    private var step = 1
    private var midnightAs24 = false
    private var bounds: Pair<LocalDateTime, LocalDateTime>? = null

    /** Начало года, дни которого показывает колесо типа [CylinderViewType.DAY]. */
    private var yearStart = EPOCH

    private val disposables = CompositeDisposable()

    init {
        descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        setOnValueChangedListener { _, _, newVal -> onPositionSelected(newVal) }
    }

    /**
     * Связать колесо с [liveData]: колесо выбирает поле [type] с шагом [step] и ставится на
     * текущую дату [liveData].
     */
    fun init(liveData: LiveData, type: CylinderViewType, step: Int = 1) {
        disposables.clear()
        this.liveData = liveData
        this.type = type
        this.step = step.coerceAtLeast(1)
        bounds = null
        yearStart = liveData.date.withDayOfYear(1).withMillisOfDay(0)
        fillValues()
        showDate(liveData.date)
        if (isAttachedToWindow) subscribe()
    }

    /**
     * Дата позиции [position] колеса: выбранное поле задано, прочие - от начала эпохи
     * (для дней - от начала года).
     */
    fun getDateForPosition(position: Int): LocalDateTime {
        val value = position * step
        return when (type) {
            CylinderViewType.MINUTE -> EPOCH.withMinuteOfHour(value)
            CylinderViewType.HOUR -> EPOCH.withHourOfDay(value)
            CylinderViewType.DAY -> yearStart.plusDays(value)
        }
    }

    /**
     * Дата [liveDataDate], у которой поле колеса взято из [adapterDate].
     */
    fun resolveAdapterDateWithLiveDataDate(adapterDate: LocalDateTime, liveDataDate: LocalDateTime): LocalDateTime =
        when (type) {
            CylinderViewType.MINUTE -> liveDataDate.withMinuteOfHour(adapterDate.minuteOfHour)
            CylinderViewType.HOUR -> liveDataDate.withHourOfDay(adapterDate.hourOfDay)
            CylinderViewType.DAY -> liveDataDate
                .withYear(adapterDate.year)
                .withDayOfYear(adapterDate.dayOfYear)
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        subscribe()
    }

    override fun onDetachedFromWindow() {
        disposables.clear()
        super.onDetachedFromWindow()
    }

    private fun subscribe() {
        val data = liveData ?: return
        disposables.clear()
        disposables.addAll(
            data.dateChangeObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::showDate),
            data.scrollEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { isEnabled = it },
            data.showMidnightAs24
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    midnightAs24 = it
                    fillValues()
                },
            data.timeBoundsObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { bounds = it }
        )
    }

    /** Пересобрать подписи колеса, не сдвигая его. */
    private fun fillValues() {
        val position = value
        val count = when (type) {
            CylinderViewType.MINUTE -> (MINUTES_IN_HOUR + step - 1) / step
            CylinderViewType.HOUR -> (HOURS_IN_DAY + step - 1) / step
            CylinderViewType.DAY -> (yearStart.dayOfYear().maximumValue + step - 1) / step
        }
        // Подписи сбрасываются до смены границ, иначе их меньше, чем позиций.
        displayedValues = null
        minValue = 0
        maxValue = count - 1
        displayedValues = Array(count) { label(getDateForPosition(it)) }
        wrapSelectorWheel = type != CylinderViewType.DAY
        value = position.coerceIn(0, count - 1)
    }

    private fun label(date: LocalDateTime): String = when (type) {
        CylinderViewType.MINUTE -> String.format(Locale.getDefault(), "%02d", date.minuteOfHour)
        CylinderViewType.HOUR -> {
            val hour = if (midnightAs24 && date.hourOfDay == 0) HOURS_IN_DAY else date.hourOfDay
            String.format(Locale.getDefault(), "%02d", hour)
        }
        CylinderViewType.DAY -> date.toString("d MMM", Locale.getDefault())
    }

    /** Позиция колеса для даты [date]. */
    private fun positionOf(date: LocalDateTime): Int = when (type) {
        CylinderViewType.MINUTE -> date.minuteOfHour / step
        CylinderViewType.HOUR -> date.hourOfDay / step
        CylinderViewType.DAY -> (date.dayOfYear - 1) / step
    }

    /** Повернуть колесо на дату [date], пришедшую извне. */
    private fun showDate(date: LocalDateTime) {
        if (type == CylinderViewType.DAY && date.year != yearStart.year) {
            yearStart = date.withDayOfYear(1).withMillisOfDay(0)
            fillValues()
        }
        val position = positionOf(date)
        value = position
        liveData?.cylinder = position
    }

    /** Пользователь остановил колесо на [position]. */
    private fun onPositionSelected(position: Int) {
        val data = liveData ?: return
        var date = data.getDateTime(this, position)
        bounds?.let { (from, to) ->
            date = when {
                date.isBefore(from) -> from
                date.isAfter(to) -> to
                else -> date
            }
        }
        val selected = positionOf(date)
        if (selected != position) value = selected
        data.cylinder = selected
        data.date = date
    }

    private companion object {
        const val MINUTES_IN_HOUR = 60
        const val HOURS_IN_DAY = 24
        val EPOCH = LocalDateTime(1970, 1, 1, 0, 0)
    }
}
