package ru.gardetra.sbis.design.design_pie_chart.pie.api

/**
 * # Интерфейс дополнительных функций диаграммы
 */
interface PieChartExtensionApi {
    /**
     * Возвратить сумму всех данных диаграммы.
     */
    val totalValue: Double
}
