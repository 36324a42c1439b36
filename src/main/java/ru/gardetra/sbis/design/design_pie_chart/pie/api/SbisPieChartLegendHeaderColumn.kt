package ru.gardetra.sbis.design.design_pie_chart.pie.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Данные для шапки таблицы в легенде.
 *
 * @property column тип колонки
 * @property name название колонки
 */
public data class SbisPieChartLegendHeaderColumn(
    val column: SbisPieChartLegendHeaderColumnType,
    val name: PlatformSbisString? = null
)
