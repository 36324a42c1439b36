package ru.gardetra.sbis.document.adapter

import ru.gardetra.sbis.document.adapter.data.additional_fields.TextLeafItem

/**
 * [TextLeafItem] comparison function that defines items as the same if their UUIDs match.
 */
internal val TextLeafItemUuidComparison = { a: TextLeafItem, b: TextLeafItem -> a.uuid == b.uuid }
