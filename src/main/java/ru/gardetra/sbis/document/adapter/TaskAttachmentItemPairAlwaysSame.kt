package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.TaskAttachmentItem

/**
 * Comparison function that always defines items as the same.
 */
internal val TaskAttachmentItemPairAlwaysSame = { _: TaskAttachmentItem, _: TaskAttachmentItem -> true }
