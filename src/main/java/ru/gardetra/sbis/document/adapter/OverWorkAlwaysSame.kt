package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.OverWork

/**
 * [OverWork] comparison function that always defines items as the same.
 */
internal val OverWorkAlwaysSame = { _: OverWork, _: OverWork -> true }
