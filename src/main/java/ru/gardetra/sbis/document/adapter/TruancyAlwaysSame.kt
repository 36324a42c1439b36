package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.task_detail_items.Truancy

/**
 * [Truancy] comparison function that always defines items as the same.
 */
internal val TruancyAlwaysSame = { _: Truancy, _: Truancy -> true }
