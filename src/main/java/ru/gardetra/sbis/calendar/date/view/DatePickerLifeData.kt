package ru.gardetra.sbis.calendar.date.view

import io.reactivex.Observable
import io.reactivex.subjects.Subject
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.date.data.Day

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
)
