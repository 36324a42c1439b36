/*
 * Callbacks used by the schedule rows. The mapper reads getOpeningViewType to choose a row layout
 * and hands the three click methods to the view holders.
 */
package ru.gardetra.sbis.calendar.working_schedule.data

import java.util.UUID

import kotlin.Pair

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.data.OpeningViewType
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.TimelineEventsDataUI

/**
 * Слушатель нажатий на элементы таблицы.
 */
interface WorkScheduleClickListener {

    fun getOpeningViewType() : OpeningViewType

    fun onShiftClick(personUuid: UUID?)

    fun onCellClick(clickData: Pair<LocalDate, TimelineEventsDataUI>)

    /**
     * The long-press pair always carries a non-null person UUID, unlike onShiftClick.
     */
    fun onCellLongClick(clickData: Pair<LocalDate, UUID>)
}
