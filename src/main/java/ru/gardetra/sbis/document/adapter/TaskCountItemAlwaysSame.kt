package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.TaskCountItem

/**
 * [TaskCountItem] comparison function that always defines items as the same.
 */
internal val TaskCountItemAlwaysSame = { _: TaskCountItem, _: TaskCountItem -> true }
