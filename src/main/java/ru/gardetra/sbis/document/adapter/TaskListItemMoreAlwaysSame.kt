package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.task_common.task_list.TaskListItemMore

/**
 * [TaskListItemMore] comparison function that always defines items as the same.
 */
internal val TaskListItemMoreAlwaysSame = { _: TaskListItemMore, _: TaskListItemMore -> true }
