package ru.gardetra.sbis.design.stubview.actionrange

import android.content.Context

/**
 * Поставщик диапазона кликабельного фрагмента в тексте заглушки.
 */
interface ActionRangeProvider {

    /**
     * Диапазон кликабельного фрагмента в тексте [text] (конец не включается),
     * либо [IntRange.EMPTY], если фрагмент не найден.
     */
    fun getRange(context: Context, text: String): IntRange
}
