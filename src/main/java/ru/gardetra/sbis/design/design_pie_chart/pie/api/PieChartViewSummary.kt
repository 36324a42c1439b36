package ru.gardetra.sbis.design.design_pie_chart.pie.api

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Значение, которое выводится в центре диаграммы.
 */
public sealed interface PieChartViewSummary {
    /**
     * Значение суммы всех значений диаграммы.
     */
    data object Total : PieChartViewSummary

    /**
     * Значение, вычисленное по данным диаграммы с помощью кастомного форматирования.
     *
     * @param converter Преобразование вычисленного на уровне библиотеки значения ([PieChartData.sumValue]) в текст.
     */
    data class CustomTotalText(val converter: (summaryValue: Float) -> CharSequence) : PieChartViewSummary

    /**
     * Кастомное значение, выводящееся в центре диаграммы.
     */
    data class Text(val text: PlatformSbisString) : PieChartViewSummary

    /**
     * Значение вводится пользователем.
     */
    data class Value(val value: Float) : PieChartViewSummary
}
