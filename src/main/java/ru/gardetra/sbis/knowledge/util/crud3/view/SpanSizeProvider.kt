package ru.gardetra.sbis.knowledge.util.crud3.view

/**
 * Пользовательский интерфейс для определения span size для каждого спана.
 */
interface SpanSizeProvider {
    /**
     * Возвращает размер промежутка для данной позиции. Поведение идентично {@link SpanSizeLookup#getSpanSize(int)}.
     *
     * @param position Позиция адаптера для получения спана.
     * @param spanCount Количество промежутков в макете
     * @see SpanSizeLookup#getSpanSize(int)
     * @return Количество промежутков, занимаемых данной позицией
     */
    fun getSpanSize(position: Int, spanCount: Int): Int
}
