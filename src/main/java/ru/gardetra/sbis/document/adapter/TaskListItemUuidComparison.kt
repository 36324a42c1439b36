package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.task_common.task_list.TaskListItem

/**
 * [TaskListItem] comparison function that defines items as the same if their UUIDs match.
 */
internal val TaskListItemUuidComparison = { a: TaskListItem, b: TaskListItem -> a.ids.uuid == b.ids.uuid }
