package ru.gardetra.sbis.videomonitoring.control.timeline.tooltip

import androidx.recyclerview.widget.RecyclerView

/**
 * Класс для вычисления позиции [TooltipLabel]
 *
 * @param tooltipPosition относительное положение тултипа по ширине таймлайна
 *
 * @property tooltipPosition относительное положение тултипа по ширине таймлайна
 */
internal class PositionCalculator(private val tooltipPosition: Float) {

    /**
     * Вычисляет позицию [TooltipLabel] в относительных величинах
     *
     * @param recyclerView прогресс-бар
     * @param axisX координата тултипа по оси X [recyclerView]
     * @param axisY координата тултипа по оси Y [recyclerView]
     *
     * @return позиция тултипа в значениях луча
     */
    fun calculatePosition(
        recyclerView: RecyclerView,
        axisX: Float,
        axisY: Float
    ): TooltipPosition? {
        // The first lookup only learns a child width. The lookup is then repeated half a width to
        // the left, so the reported child is the one under the shifted point.
        var child = recyclerView.findChildViewUnder(axisX, axisY) ?: return null
        // Integer division, so a width of 41 gives 20.
        val halfChildWidth = child.width / 2
        child = recyclerView.findChildViewUnder(axisX - halfChildWidth, axisY) ?: return null
        // -1 means the child has no adapter position, and no position is reported.
        val pos = recyclerView.getChildAdapterPosition(child).takeIf { it != -1 } ?: return null
        // Доля ширины потомка, оставшаяся справа от смещённой координаты
        val dx = axisX - halfChildWidth - child.x
        // Example: child.x 100, width 40, axisX 150 gives a shifted x of 130, dx 30, viewFactor
        // 0.25 and factor 0.75. The factor is the share of the child left of the shifted point.
        val viewFactor = (child.width - dx) / child.width
        return TooltipPosition(pos, (1 - viewFactor))
    }

    /**
     * Вычисляет позицию [TooltipLabel] в относительных величинах
     *
     * @param recyclerView прогресс-бар
     *
     * @return позиция тултипа в значениях луча
     */
    fun calculateTooltipPosition(
        recyclerView: RecyclerView
    ): TooltipPosition? {
        // The tooltip is measured at the vertical centre.
        val tooltipTop = recyclerView.height / 2f
        return calculatePosition(
            recyclerView,
            tooltipAxisX(recyclerView),
            tooltipTop
        )
    }

    /**
     * Вычисляет координату тултипа по оси X [recyclerView]
     *
     * @param recyclerView прогресс-бар
     *
     * @return координата тултипа по оси X [recyclerView]
     */
    fun tooltipAxisX(recyclerView: RecyclerView) = recyclerView.width * tooltipPosition
}
