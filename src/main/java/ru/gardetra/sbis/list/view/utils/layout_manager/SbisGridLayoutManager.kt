package ru.gardetra.sbis.list.view.utils.layout_manager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import ru.gardetra.sbis.list.view.section.DataInfo
import ru.gardetra.sbis.list.view.section.SPAN_BIG

/**
 * Сетка списка на [SPAN_BIG] колонок: карточки секций занимают свою ширину, остальные элементы - всю строку.
 */
internal class SbisGridLayoutManager(
    context: Context,
    private val dataInfo: DataInfo
) : GridLayoutManager(context, SPAN_BIG) {

    init {
        spanSizeLookup = object : SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int =
                if (position in 0 until dataInfo.itemsTotal) {
                    normalizeSpanSize(dataInfo.getSpanSize(position, spanCount), spanCount)
                } else {
                    spanCount
                }
        }
    }

    /**
     * Входит ли элемент [position] в первую строку сетки своей секции.
     */
    fun isFirstGroupInSection(position: Int): Boolean {
        if (position !in 0 until dataInfo.itemsTotal) return false
        val sectionIndex = dataInfo.getIndexOfSection(position)
        var first = position
        while (first > 0 && dataInfo.getIndexOfSection(first - 1) == sectionIndex) first--
        return spanSizeLookup.getSpanGroupIndex(position, spanCount) == spanSizeLookup.getSpanGroupIndex(first, spanCount)
    }
}

/**
 * Ширина элемента [spanSize] в пределах сетки из [spanCount] колонок.
 */
internal fun normalizeSpanSize(spanSize: Int, spanCount: Int): Int = spanSize.coerceIn(1, spanCount)
