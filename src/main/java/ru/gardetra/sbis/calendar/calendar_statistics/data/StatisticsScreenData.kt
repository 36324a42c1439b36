package ru.gardetra.sbis.calendar.calendar_statistics.data

import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.schedule_control.generated.ViolationAnchor

/**
 * Наименование данных для отображения на экране статистик
 *
 * @param items список показателей статистики
 * @param hasMoreViolations признак того, что есть еще нарушения
 * @param violationsNext представляет собой указатель на текущую позицию в списке нарушений, из которого пришли данные
 */
internal data class StatisticsScreenData (
     val items: List<CalendarStatisticsItem>,
     val hasMoreViolations: Boolean,
     val violationsNext: ViolationAnchor?)
