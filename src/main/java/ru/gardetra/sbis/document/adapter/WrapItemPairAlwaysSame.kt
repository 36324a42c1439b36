package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.additional_fields.WrapItem

/**
 * [WrapItem] comparison function that always defines items as the same.
 */
internal val WrapItemPairAlwaysSame = { _: WrapItem, _: WrapItem -> true }
