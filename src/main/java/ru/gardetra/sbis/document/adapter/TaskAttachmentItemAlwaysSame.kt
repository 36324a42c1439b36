package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.TaskAttachmentItem

/**
 * [TaskAttachmentItem] comparison function that always defines items as the same.
 */
internal val TaskAttachmentItemAlwaysSame = { _: TaskAttachmentItem, _: TaskAttachmentItem -> true }
