package ru.gardetra.sbis.design.design_pie_chart.pie.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/** Конфигурация заголовка колонки контента легенды. */
sealed interface SbisPieChartLegendHeaderColumnType {

    /**
     * Заголовок с текстом, заданным при помощи [PlatformSbisString].
     */
    data class String(val sbisString: PlatformSbisString) : SbisPieChartLegendHeaderColumnType

    /** Пустой заголовок колонки. */
    data object Empty : SbisPieChartLegendHeaderColumnType

    /** Заголовок колонки, вместо которого отображается значение. */
    data object Value : SbisPieChartLegendHeaderColumnType

    /**
     * Кастомный контент для заголовка колонки.
     * @property customDataFactory Генератор [CharSequence] контента по списку [PieChartData.Item].
     */
    data class Custom(val customDataFactory: (List<PieChartData.Item>) -> CharSequence) :
        SbisPieChartLegendHeaderColumnType
}
