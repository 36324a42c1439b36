package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.CompelledDelay

/**
 * [CompelledDelay] comparison function that always defines items as the same.
 */
internal val CompelledDelayAlwaysSame = { _: CompelledDelay, _: CompelledDelay -> true }
