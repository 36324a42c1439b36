package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.TimeSheet

/**
 * [TimeSheet] comparison function that always defines items as the same.
 */
internal val TimeSheetAlwaysSame = { _: TimeSheet, _: TimeSheet -> true }
