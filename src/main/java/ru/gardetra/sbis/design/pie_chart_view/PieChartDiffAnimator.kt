package ru.gardetra.sbis.design.pie_chart_view

import android.animation.ValueAnimator

/**
 * Плавно переводит [PieChartView] от прежнего набора долей к новому.
 * Недостающие с одной стороны доли создаются через [generate] с нулевой величиной.
 */
abstract class PieChartDiffAnimator<T>(private val pieChartView: PieChartView) {

    private var current: List<T> = emptyList()
    private var animator: ValueAnimator? = null
    private var displayed: List<T> = emptyList()

    /** Цвет доли [item]. */
    abstract fun getColor(item: T): Int

    /** Величина доли [item]. */
    abstract fun getValue(item: T): Float

    /** Доля цвета [color] величиной [value]. */
    abstract fun generate(color: Int, value: Float): T

    /** Перейти к долям [newData] с анимацией от текущих. */
    fun calculateDiff(newData: List<T>) {
        val base = if (animator?.isRunning == true) displayed else current
        animator?.cancel()
        val size = maxOf(base.size, newData.size)
        val from = List(size) { i -> base.getOrNull(i) ?: generate(getColor(newData[i]), 0f) }
        val to = List(size) { i -> newData.getOrNull(i) ?: generate(getColor(base[i]), 0f) }
        current = newData
        displayed = from
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener { animation ->
                val fraction = animation.animatedValue as Float
                val values = from.indices.map { i -> getValue(from[i]) + (getValue(to[i]) - getValue(from[i])) * fraction }
                displayed = to.indices.map { i -> generate(getColor(to[i]), values[i]) }
                pieChartView.setData(
                    to.map { getColor(it) },
                    values
                )
            }
            start()
        }
    }
}
