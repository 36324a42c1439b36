package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.TaskDetailCadresEdoRecycler

/**
 * Comparison function that always defines items as the same.
 */
internal val TaskDetailCadresEdoRecyclerAlwaysSame = { _: TaskDetailCadresEdoRecycler, _: TaskDetailCadresEdoRecycler -> true }
