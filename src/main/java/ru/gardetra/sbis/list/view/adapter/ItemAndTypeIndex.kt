package ru.gardetra.sbis.list.view.adapter

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.Item

/**
 * Вспомогательный класс для хранения пары элемент списка - индекс типа элемента в адаптере.
 *
 * @property item Элемент списка.
 * @property typeIndex Индекс типа элемента в адаптере.
 */
data class ItemAndTypeIndex(val item: Item<out Any, out RecyclerView.ViewHolder>, val typeIndex: Int)
