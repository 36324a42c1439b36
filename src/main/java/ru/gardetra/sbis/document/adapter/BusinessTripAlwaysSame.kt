package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.BusinessTrip

/**
 * [BusinessTrip] comparison function that always defines items as the same.
 */
internal val BusinessTripAlwaysSame = { _: BusinessTrip, _: BusinessTrip -> true }
