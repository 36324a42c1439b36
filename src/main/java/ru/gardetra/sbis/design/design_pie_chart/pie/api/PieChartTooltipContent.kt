package ru.gardetra.sbis.design.design_pie_chart.pie.api

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Tooltip content for a chart segment: either Default, whose fields are all optional, or Custom
 * with a view provider. Being sealed, a when over it needs no else branch.
 */
public sealed interface PieChartTooltipContent {

    /**
     * Отображение информации о сегменте диаграммы.
     *
     * @param value Значение, которое отображается в тултипе.
     * @param color Цвет заливки сегмента, для которого выводится информация.
     * @param text Надпись над значением.
     * @param formatter Форматер суммы для текста [text].
     */
    public data class Default(
        val value: Float? = null,
        val color: SbisColor? = null,
        val text: SbisString? = null,
        val formatter: ((Float) -> CharSequence)? = null
    ) : PieChartTooltipContent

    /**
     * Кастомное отображение тултипа.
     *
     * @param provider Поставщик View для всплывающей подсказки.
     */
    public data class Custom(val provider: TooltipViewProvider) : PieChartTooltipContent
}
