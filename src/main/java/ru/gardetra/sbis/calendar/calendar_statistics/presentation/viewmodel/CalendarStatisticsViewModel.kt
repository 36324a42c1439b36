package ru.gardetra.sbis.calendar.calendar_statistics.presentation.viewmodel

import androidx.lifecycle.ViewModel

import io.reactivex.subjects.BehaviorSubject

import kotlin.Pair

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem

/**
 * VieWModel для экрана статистики.
 * @property period - период, за который нужно получить статистику, здесь хранится для того, чтобы иметь возможность
 * обновлять заголовок любому observer'у.
 * @property status - код ошибки загрузки данных.
 * @property statisticsData - данные отображаемые в виде списка на экране статистики.
 * @property pieChartData - данные для отрисовки диаграммы рабочего графика сотрудника.
 */
internal class CalendarStatisticsViewModel : ViewModel() {
    /**
     * Each subject replays its latest value to a new subscriber, so an observer attached after a
     * change still gets the current period, status or data. Before the first value nothing is
     * emitted.
     */
    val period = BehaviorSubject.create<Pair<LocalDate, LocalDate>>()
    val status = BehaviorSubject.create<String>()
    val statisticsData = BehaviorSubject.create<List<CalendarStatistics>>()
    val pieChartData = BehaviorSubject.create<List<CalendarStatisticsItem>>()
}
