package ru.gardetra.sbis.list.view.adapter

import ru.gardetra.sbis.list.view.item.Item

/**
 * Частичное обновление ViewHolder: новый элемент [item], изменения которого забирает привязанный элемент.
 */
internal class ItemPayload(val item: Item<*, *>)
