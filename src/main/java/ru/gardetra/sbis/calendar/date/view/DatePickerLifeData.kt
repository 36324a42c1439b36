package ru.gardetra.sbis.calendar.date.view

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.design.utils.PropertySubject

/**
 * Живые данные пикера дат.
 * @param isDeferredObservable отложено ли отображение
 * @param monthObservable отображаемый месяц
 * @param dateSelectionMode выбранный промежуток дат
 * @param periodsObservable периоды, если пикер их показывает
 * @param monthColoringDataMap раскраска дней
 * @param loadMonthPeriod сколько месяцев грузится за раз
 * @param expandMode режим раскрытия выбора месяца
 * @param onSelectedDates колбек выбора промежутка дней
 */
class DatePickerLifeData internal constructor(
    val isDeferredObservable: () -> Subject<Boolean>,
    val monthObservable: () -> Subject<LocalDate>,
    val dateSelectionMode: () -> Subject<Pair<LocalDate?, LocalDate?>>,
    val periodsObservable: (() -> Subject<*>)? = null,
    val monthColoringDataMap: Observable<Map<LocalDate, Day>>,
    val loadMonthPeriod: Int,
    internal val expandMode: HidableMonthPickerExpandMode,
    val onSelectedDates: (Pair<LocalDate, LocalDate?>) -> Unit = {}
) {

    /** Скрыт ли пикер (свёрнут в строку). */
    val hide: Subject<Boolean> get() = isDeferredObservable()

    /** Отображаемый месяц. */
    val month = Value(monthObservable)

    /** Выбранный промежуток дат. */
    val selectedDates = Value(dateSelectionMode)

    /** Промежутки, выбранные в самом пикере (одиночный день приходит как начало и конец). */
    val selectedDatesWithNoTimePickerSubscribe: Subject<Pair<LocalDate, LocalDate>> = PublishSubject.create()

    /** Всегда ли развёрнут выбор месяца. */
    val isAlwaysExpanded: Boolean get() = expandMode == HidableMonthPickerExpandMode.ALWAYS_EXPANDED

    /** Выбор промежутка в пикере: пишет его в выбранные даты и сообщает подписчикам выбора. */
    fun pick(dates: Pair<LocalDate?, LocalDate?>) {
        selectedDates.onNext(dates)
        dates.first?.let { start ->
            onSelectedDates(start to dates.second)
            selectedDatesWithNoTimePickerSubscribe.onNext(start to (dates.second ?: start))
        }
    }

    /**
     * Значение пикера поверх субъекта [subject].
     */
    class Value<T : Any> internal constructor(private val subject: () -> Subject<T>) {

        /** Поток значений. */
        val observable: Observable<T> get() = subject()

        /** Последнее значение, если субъект его хранит. */
        val value: T?
            get() = when (val s = subject()) {
                is BehaviorSubject -> s.value
                is PropertySubject -> s.value
                else -> null
            }

        /** Новое значение. */
        fun onNext(value: T) = subject().onNext(value)
    }
}
