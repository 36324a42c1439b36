package ru.gardetra.sbis.knowledge.util.crud3.view

import androidx.recyclerview.widget.RecyclerView

/**
 * Провайдер span size по умолчанию: элементы с флагом [ViewTypeFlag.GRID_LAYOUT_SUPPORT] занимают один спан,
 * остальные занимают всю строку
 */
class DefaultSpanSizeProvider(private val recyclerView: RecyclerView) : SpanSizeProvider {

    /**
     * GRID_LAYOUT_SUPPORT is the sign bit, so every negative type has it set. The listed types are
     * kept full-width here, otherwise they would take one span.
     */
    override fun getSpanSize(position: Int, spanCount: Int): Int {
        // Типы -4, -5 и отсутствие адаптера (-3) всегда занимают всю строку
        return when (val type = recyclerView.adapter?.getItemViewType(position) ?: -3) {
            -4, -5, -3 -> spanCount
            else -> if (type.and(ViewTypeFlag.GRID_LAYOUT_SUPPORT) == 0) spanCount else 1
        }
    }
}
