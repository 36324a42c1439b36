/*
 * Resolves the diagram's pixel size and the colors of its two stacked circles from resources and
 * the theme when it is constructed. The foreground circle covers the background one, and
 * circleForegroundAlpha sets how much of the background circle still shows through it.
 */
package ru.gardetra.sbis.design.design_pie_chart.pie.internal.style

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.IntRange
import androidx.annotation.Px
import ru.gardetra.sbis.design.design_pie_chart.R
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.GraphsBaseColor

/**
 * Хранилище стиля для рисуемой диаграммы.
 */
@SuppressLint("CustomViewStyleable")
internal class PieChartStyleHolder(context: Context) {

    //размер диаграммы
    @Px
    val diagramSize = context.resources.getDimensionPixelSize(R.dimen.design_pie_chart_default_diagram_size)

    //цвета обоих кругов
    @ColorInt
    val circleBackgroundColor = GraphsBaseColor.GRAPHS_BASE_0.getValue(context)

    /**
     * This is the theme's default background color, not a graph palette color. At alpha 180 of
     * 255, about 71% opacity, the circle behind it partly shows through.
     */
    @ColorInt
    val circleForegroundColor = BackgroundColor.DEFAULT.getColor(context)

    //прозрачность переднего круга, который заслоняет задний
    @IntRange(from = 0, to = 255)
    val circleForegroundAlpha = 180
}
