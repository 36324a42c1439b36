package ru.gardetra.sbis.news.view.listview.layout

/**
 * Определяет число ячеек сетки, занимаемых элементом на позиции.
 */
internal fun interface SpanSizeProvider {

    /**
     * @param position позиция элемента в адаптере
     * @param spanCount текущее число колонок
     * @return число занимаемых ячеек
     */
    fun getSpanSize(position: Int, spanCount: Int): Int
}
