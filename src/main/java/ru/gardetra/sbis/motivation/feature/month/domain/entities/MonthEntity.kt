/*
 * Tracks the selected month as a BehaviorSubject of DatePeriod seeded with the injected period, so
 * observers get the current month and every later change. Shifting looks up the current period in
 * the repository's ordered month list and emits its neighbour. Nothing is emitted when the
 * repository returns null, when the period is not in the list, or at either end of the list.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.entities

import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.MonthRepository
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod

/**
 * Текущий месяц
 */
@MonthFragmentScope
class MonthEntity @Inject constructor(
    @Named("sd_period") period: DatePeriod,
    private val monthRepository: MonthRepository
) {

    /**
     * The subject is created with a default, so a value exists from the start, and the !! reads
     * below rely on that.
     */
    var monthCache: BehaviorSubject<DatePeriod> = BehaviorSubject.createDefault(period)

    fun dateFrom(): Date = monthCache.value!!.from

    fun shiftMonthNext() {
        val allMonth = monthRepository.allMonthsPeriod() ?: return
        val currentMonth = monthCache.value!!
        // indexOf matches by DatePeriod equality. For example, with 12 months and the current
        // month at index 11, shiftMonthNext stops; at index 3 it emits index 4.
        val currentIndex = allMonth.indexOf(currentMonth)
        if (currentIndex == -1 || currentIndex == allMonth.lastIndex) return
        monthCache.onNext(allMonth[currentIndex + 1])
    }

    fun shiftMonthPrevious() {
        val allMonth = monthRepository.allMonthsPeriod() ?: return
        val currentMonth = monthCache.value!!
        val currentIndex = allMonth.indexOf(currentMonth)
        if (currentIndex == -1 || currentIndex == 0) return
        monthCache.onNext(allMonth[currentIndex - 1])
    }

}
