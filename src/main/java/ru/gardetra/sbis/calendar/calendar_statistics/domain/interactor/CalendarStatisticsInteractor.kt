/*
 * Contract for loading calendar statistics and rule violations. The refresh calls start loads, and
 * their results come out through two BehaviorSubjects that replay the latest pair to new
 * subscribers.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.domain.interactor

import io.reactivex.subjects.BehaviorSubject

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.data.StatisticsPagedListResult
import ru.gardetra.sbis.calendar.util.LoadDocumentsInteractor
import ru.gardetra.sbis.crud.violations_controller.ViolationsCommandWrapper
import ru.gardetra.sbis.mvp.data.model.PagedListResult

interface CalendarStatisticsInteractor : LoadDocumentsInteractor {
    /**
     * A subscriber that attaches after a refresh still receives the most recent statistics pair at
     * once.
     */
    val data: BehaviorSubject<Pair<StatisticsPagedListResult, Boolean>>
    val violationsWrapper: ViolationsCommandWrapper<CalendarStatisticsItem>
    fun statisticRefresh(ownerId: UUID, dateStart: Date, dateEnd: Date, docType: Int)
    /**
     * When the caller omits filter, a fixed string literal is passed.
     */
    fun violationsRefresh(ownerId: String, docType: String, violationIds: ArrayList<Long>, filter: String = "Все")
    val violationsData: BehaviorSubject<Pair<PagedListResult<CalendarStatisticsItem>, Boolean>>
    fun close()
}
