package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.DocumentDetailItem

/**
 * [DocumentDetailItem] comparison function that always defines items as the same.
 */
internal val DocumentDetailItemAlwaysSame = { _: DocumentDetailItem, _: DocumentDetailItem -> true }
