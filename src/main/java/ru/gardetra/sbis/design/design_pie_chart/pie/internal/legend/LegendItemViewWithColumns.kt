package ru.gardetra.sbis.design.design_pie_chart.pie.internal.legend

import timber.log.Timber

/**
 * Компонент элемента легенды, отображающей вспомогательные данные по каждому элементу диаграммы, которые
 * были внесены в виде дополнительных текстовых колонок.
 *
 * @param COLUMN_TEXT тип представление содержимого колонки
 */
internal interface LegendItemViewWithColumns<COLUMN_TEXT : Any> {

    /**
     * Список запрашиваемых размеров колонок легенды
     */
    var columnsRequiredSizes: List<Int>

    /**
     * Задать требуемый размера колонок, на которые были поделены текстовые данные.
     *
     * Данные, которые подлежат разделению по колонкам находятся в [columnsTextLayoutList].
     * Размер задается для каждой колонки отдельно, точки отсчета после первой [columnsTextLayoutList]
     * не рассматривается. Значения в [columnsRequiredSizes] будут рассматриваться не всегда. Это зависит от
     * количества колонок, на которое удастся поделить исходный текст [columnsTextLayoutList] и от того,
     * как много пространства доступно.
     */
    fun setRequiredColumnSizes(sizes: List<Int>)

    /**
     * Получить текстовые данные, представление которых требуется "поделить" на колонки
     */
    val columnsTextLayoutList: List<COLUMN_TEXT>

    /**
     * Получить список желаемых размеров колонок легенды
     */
    val desiredColumnSizes: List<Int>

    /**
     * Проверить корректно ли задано [columnsRequiredSizes].
     * В случае если [columnsRequiredSizes] не определен или имеет плохое значение,
     * переоопределить [columnsRequiredSizes] значением зависящим от [getDesiredWidth]
     *
     * @param getDesiredWidth лямбда, по которой можно узнать желаемый размер столбца по одному из значений
     *                        в [columnsTextLayoutList]
     */
    fun checkAndUpdateColumnsRequiredSizes(getDesiredWidth: (COLUMN_TEXT) -> Int) {
        // Only the count is checked: fewer sizes than texts triggers a reset. An equal or larger
        // count is kept as is, whatever its values. With no texts nothing changes.
        if (columnsRequiredSizes.size < columnsTextLayoutList.size) {
            // The parent is expected to set sizes before this point, so reaching here is logged as
            // an error.
            Timber.e(
                "Родитель не обновил требуемые размеры колонок в шапке легенды диаграммы. " +
                "Ширина колонок будет заданна по умолчанию."
            )
            // The whole list is replaced, so any sizes the parent did set for the first columns
            // are discarded as well.
            columnsRequiredSizes = columnsTextLayoutList.map(getDesiredWidth)
        }
    }
}
