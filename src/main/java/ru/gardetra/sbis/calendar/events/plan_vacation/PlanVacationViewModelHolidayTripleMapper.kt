package ru.gardetra.sbis.calendar.events.plan_vacation

import org.joda.time.LocalDate

/**
 * Маппер, вычитающий количество праздников из длительности промежутка дат и возвращающий результат вместе с датами.
 */
internal class PlanVacationViewModelHolidayTripleMapper(
    private val model: PlanVacationViewModel,
    private val pair: Pair<LocalDate?, LocalDate?>
): (Long) -> Triple<Long, LocalDate?, LocalDate?> {
    /** См. [PlanVacationViewModelHolidayTripleMapper] */
    override fun invoke(holidayCount: Long): Triple<Long, LocalDate?, LocalDate?> =
        Triple(model.getDurationDate(pair.first, pair.second) - holidayCount, pair.first, pair.second)
}
