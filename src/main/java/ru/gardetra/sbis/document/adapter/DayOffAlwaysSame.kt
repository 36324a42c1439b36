package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.DayOff

/**
 * [DayOff] comparison function that always defines items as the same.
 */
internal val DayOffAlwaysSame = { _: DayOff, _: DayOff -> true }
