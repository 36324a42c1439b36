/*
 * Builds a stream of text listing the days inside the selected date range that are marked as
 * unwanted for vacation. Month colouring data from monthPickerLifeData is merged into one shared
 * set of unwanted days. Each latest set is combined with the latest selected range. The range is
 * walked day by day, and the matching days are grouped into runs of consecutive dates, which are
 * then formatted one per line under a header. An empty string is emitted when no day matches.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import android.content.Context
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.LinkedHashSet
import org.joda.time.LocalDate
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.design.utils.LocaleUtils

/**
 * Конвертирует даты выбранного отрезка времени в строку с нежелательными для отпуска трудящегося датами.
 *
 * @param dateChanged изменение времени на карточке события
 * @param context контекст карточки события, нужен для построения логики представления дат
 */
fun BaseEventCardViewModel<*>.unwantedPeriod(
    dateChanged: Observable<Pair<LocalDate, LocalDate?>>,
    context: Context
): Observable<String> {
    // Created once per call, so every emission from this stream formats dates with the same
    // instance.
    val dateFormat = SimpleDateFormat("dd.MM.yy", LocaleUtils.getDefaultLocale(context))
    // Kept across emissions and changed in place, so it collects unwanted days from all months
    // loaded so far.
    val unwantedDaySet = LinkedHashSet<LocalDate>()

    val moreUnwantedDates = monthPickerLifeData
        .monthColoringDataMap
        .observeOn(Schedulers.computation())
        .map { datesInMonths ->
            // Даты загруженных месяцев заменяются их актуальным набором нежелательных дней
            unwantedDaySet.removeAll(datesInMonths.map { it.key }.toSet())
            // Days of a reloaded month are first removed and then only its currently unwanted days
            // are added back, so a day that is no longer unwanted drops out of the set.
            val unwantedDays = datesInMonths.mapNotNull { if (it.value.isUnwantedVacDay) it.key else null }
            unwantedDaySet.addAll(unwantedDays)

            // A copy is emitted so that later month updates, which change unwantedDaySet in place,
            // do not alter a set already passed downstream.
            LinkedHashSet(unwantedDaySet)
        }


    // Nothing is emitted until both sources have emitted at least once; after that, a change in
    // either source rebuilds the text.
    return Observable.combineLatest(dateChanged, moreUnwantedDates) { (startSelected, endSelected), unwantedDateList ->

        if (!unwantedDateList.isNullOrEmpty() && startSelected != null) {
            val startDate = startSelected
            // A null end is treated as a one-day selection.
            val endDate = endSelected ?: startSelected

            val desiredDays = mutableListOf<LocalDate>()
            var currentDate = LocalDate(startDate)

            // The end date is inclusive; if the end is before the start, the loop never runs and
            // the result is an empty string.
            while (currentDate.compareTo(endDate) <= 0) {
                if (unwantedDateList?.contains(currentDate) == true) {
                    desiredDays.add(currentDate)
                }
                currentDate = currentDate.plusDays(1)
            }

            val groupedDates = mutableListOf<Pair<LocalDate, LocalDate>>()
            var lastConsecutiveDate: LocalDate? = null
            var firstConsecutiveDate: LocalDate? = null

            // Example: unwanted days 1, 2, 3 and 5 give the range (1,3), which is pushed when day
            // 5 breaks the run; (5,5) is added after the loop.
            desiredDays.forEach { date ->
                if (lastConsecutiveDate != null) {
                    if (lastConsecutiveDate!!.plusDays(1).compareTo(date) < 0) {
                        groupedDates.add(Pair(firstConsecutiveDate!!, lastConsecutiveDate!!))
                        firstConsecutiveDate = date
                    }
                } else {
                    firstConsecutiveDate = date
                }

                lastConsecutiveDate = date
            }

            // Closes the last open run, which the loop itself never pushes.
            if (firstConsecutiveDate != null) {
                groupedDates.add(Pair(firstConsecutiveDate!!, lastConsecutiveDate ?: firstConsecutiveDate!!))
            }

            return@combineLatest buildString {
                append(context.getString(R.string.calendar_design_vacation_unwanted))

                groupedDates.forEach { dateRange ->
                    val numberOfDays = Period(dateRange.first, dateRange.second, PeriodType.days()).days + 1

                    // For the range (1,3), Period gives 2 days, plus one makes 3, so a range and a
                    // plural count are printed; a single day prints only its date.
                    if (numberOfDays == 1) {
                        appendLine()
                        append(dateFormat.format(dateRange.first.toDate()))
                    } else {
                        val daysAmount = context
                            .resources
                            .getQuantityString(R.plurals.calendar_design_plurals_days, numberOfDays, numberOfDays)

                        appendLine()
                        append("${dateFormat.format(dateRange.first.toDate())} - ${dateFormat.format(dateRange.second.toDate())} ($daysAmount)")
                    }
                }
            }
                .takeIf { groupedDates.isNotEmpty() } ?: ""
        }

        // Reached when there are no unwanted days yet or no start date.
        return@combineLatest ""
    }
}
