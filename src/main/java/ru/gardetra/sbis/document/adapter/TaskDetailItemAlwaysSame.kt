package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.TaskDetailItem

/**
 * [TaskDetailItem] comparison function that always defines items as the same.
 */
internal val TaskDetailItemAlwaysSame = { _: TaskDetailItem, _: TaskDetailItem -> true }
