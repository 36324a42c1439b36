/*
 * Binds the head row, which holds the pie chart and the arrows that switch the period. The arrow
 * callbacks are wired once in init. bind passes new pie data to a diff animator only when the list
 * differs from the last bound list, then updates arrow visibility and the hired text. The nested
 * animator tells the base PieChartDiffAnimator how to build chart items and read their color and
 * size.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.presentation.adapter.holder

import android.annotation.SuppressLint
import android.view.View.GONE
import android.view.View.VISIBLE

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatistics
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsHeader
import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeadBinding
import ru.gardetra.sbis.design.pie_chart_view.PieChartDiffAnimator
import ru.gardetra.sbis.design.pie_chart_view.PieChartView

/** Холдер для диаграммы и перелистывания периода.*/
internal class CalendarStatisticsPieHolder(
    private val viewBinding: CalendarStatisticsItemHeadBinding,
    onArrowLeftClick: () -> Unit,
    onArrowRightClick: () -> Unit
) : CalendarStatisticsBaseHolder(viewBinding.root) {

    /** Аниматор диаграммы.*/
    private val animator: PieChartDiffAnimator<CalendarStatisticsItem> by lazy {
        // The animator is created lazily, but init uses it first, so it exists as soon as the
        // holder is constructed.
        StatisticDiffAnimator(viewBinding.calendarStatisticsPieChart)
    }

    /** Данные для актуальной круговой диаграммы.*/
    private var pieData: List<CalendarStatisticsItem> = emptyList()

    init {
        viewBinding.calendarStatisticsArrowLeftIcon.setOnClickListener {
            onArrowLeftClick()
        }
        viewBinding.calendarStatisticsArrowRightIcon.setOnClickListener {
            onArrowRightClick()
        }
        // The animator starts from an empty list, so the first bind with real data is diffed
        // against nothing.
        animator.calculateDiff(pieData)
    }

    @SuppressLint("SetTextI18n")
    override fun bind(statistics: CalendarStatistics, position: Int) {
        with(viewBinding) {
            statistics as CalendarStatisticsHeader
            // The list equality check skips a new diff when the same data is bound again.
            if (pieData != statistics.pieData) {
                statistics.pieData.also {
                    animator.calculateDiff(it)
                }
            }
            // Kept for the comparison on the next bind.
            pieData = statistics.pieData

            calendarStatisticsArrowLeftIcon.visibility =
                if (statistics.arrowsVisible) VISIBLE else GONE
            calendarStatisticsArrowRightIcon.visibility =
                if (statistics.arrowsVisible) VISIBLE else GONE

            calendarStatisticsHired.text = statistics.titleHired
        }
    }

    /** Аниматор данных диаграммы.*/
    class StatisticDiffAnimator(
        private val pieChartView: PieChartView
    ) : PieChartDiffAnimator<CalendarStatisticsItem>(pieChartView) {

        /**
         * Builds an item from an id and a value by putting the id into viewType and the value into
         * durationPercent.
         */
        override fun generate(id: Int, value: Float): CalendarStatisticsItem =
            CalendarStatisticsItem(pieChartView.context, viewType = id, durationPercent = value)

        override fun getColor(item: CalendarStatisticsItem): Int =
            item.iconBackgroundColor

        override fun getValue(item: CalendarStatisticsItem): Float {
            // Items without a percent count as zero.
            return item.percentValue?.toFloat() ?: 0F
        }
    }
}
