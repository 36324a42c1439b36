package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.VacationSchedule

/**
 * [VacationSchedule] comparison function that always defines items as the same.
 */
internal val VacationScheduleAlwaysSame = { _: VacationSchedule, _: VacationSchedule -> true }
