/*
 * Feeds the legend's RecyclerView from a list of VSLegendChipsItemData, which ListAdapter diffs
 * through VSLegendChipsDiffCallback. Each item subtype maps to an integer view type, that type
 * picks the holder to inflate, and binding casts the item back to the subtype that holder expects.
 * Both chip holders share the one click callback given to the constructor. Binding an icon chip
 * also writes its wrap flag into Flexbox layout params, so the list must be laid out by
 * FlexboxLayoutManager.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.model.VSLegendChipsItemData

/**
 * Адаптер для списка легенды ГПО.
 * Отображает 3 типа элементов:\
 * 1. Стандартный чип\
 * 2. Чип с иконкой
 * 3. Заголовок раздела для Дополнительной легенды
 */
internal class VSLegendChipsAdapter(private val iconChipsClickListener: () -> Unit) : ListAdapter<VSLegendChipsItemData, RecyclerView.ViewHolder>(
    VSLegendChipsDiffCallback()
) {
    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every item subtype and a new subtype needs
        // its own constant here.
        return when (getItem(position)) {
            is VSLegendChipsItemData.Chips -> ITEM_TYPE_CHIP
            is VSLegendChipsItemData.IconChips -> ITEM_TYPE_CHIP_ICON
            is VSLegendChipsItemData.Delimiter -> ITEM_TYPE_DELIMITER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // getItemViewType only ever returns the three constants below, so any other value throws.
        return when (viewType) {
            ITEM_TYPE_CHIP -> VSLegendChipsViewHolder(parent, iconChipsClickListener)
            ITEM_TYPE_CHIP_ICON -> VSLegendIconChipsViewHolder(parent, iconChipsClickListener)
            ITEM_TYPE_DELIMITER -> VSLegendDelimiterViewHolder(parent)
            else -> throw IllegalArgumentException("no such view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is VSLegendIconChipsViewHolder -> {
                val item = getItem(position) as VSLegendChipsItemData.IconChips
                holder.bind(item)

                //Нужно для установки переноса на новую строку
                val layoutParams = holder.itemView.layoutParams as FlexboxLayoutManager.LayoutParams
                // Set after bind, on the same params object whose width bind just set, so a
                // wrapping icon chip starts a new flex line.
                layoutParams.isWrapBefore = item.wrapBefore
                holder.itemView.layoutParams = layoutParams
            }
            is VSLegendChipsViewHolder -> {
                holder.bind(getItem(position) as VSLegendChipsItemData.Chips)
            }
            is VSLegendDelimiterViewHolder -> {
                holder.bind(getItem(position) as VSLegendChipsItemData.Delimiter)
            }
        }
    }

    companion object {
        const val ITEM_TYPE_CHIP = 1
        const val ITEM_TYPE_CHIP_ICON = 2
        const val ITEM_TYPE_DELIMITER = 3
    }
}
