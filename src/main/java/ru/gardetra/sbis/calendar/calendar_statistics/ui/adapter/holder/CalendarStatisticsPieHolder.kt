/*
 * Binds the statistics header: a pie chart, a hired-count title and two arrow icons whose clicks
 * go to callbacks wired once in init. The chart is driven by StatisticDiffAnimator, which turns
 * each item into a colour and a value. bind asks the animator to recompute only when the new list
 * differs from the last one kept in pieData.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.ui.adapter.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsHeader
import ru.gardetra.sbis.calendar.calendar_statistics.data.statistics_models.CalendarStatisticsItem
import ru.gardetra.sbis.calendar.calendar_statistics.databinding.CalendarStatisticsItemHeadBinding
import ru.gardetra.sbis.design.pie_chart_view.PieChartDiffAnimator
import ru.gardetra.sbis.design.pie_chart_view.PieChartView
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * ViewHolder для кольцевой диаграммы статистики сотрудников
 *
 * @property viewBinding view binding для кольцевой диаграммы статистики сотрудников
 */
class CalendarStatisticsPieHolder private constructor(
    private val viewBinding: CalendarStatisticsItemHeadBinding,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    constructor(parent: ViewGroup, onLeftClick: () -> Unit, onRightClick: () -> Unit) : this(
        CalendarStatisticsItemHeadBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        onLeftClick,
        onRightClick
    )

    /**
     * Holds the last list passed to the animator and starts empty. It is declared above the init
     * block, so it is already set when init uses it.
     */
    private var pieData = listOf<CalendarStatisticsItem>()

    /**
     * Created lazily on its first use, which is the calculateDiff call in init.
     */
    private val animator: PieChartDiffAnimator<CalendarStatisticsItem> by lazy {
        StatisticDiffAnimator(viewBinding.calendarStatisticsPieChart)
    }

    init {
        viewBinding.calendarStatisticsArrowLeftIcon.setSabyIcon(icon = SabyIcon.Icon.arrowTimeBackward)
        viewBinding.calendarStatisticsArrowRightIcon.setSabyIcon(icon = SabyIcon.Icon.arrowTimeForward)
        viewBinding.calendarStatisticsArrowLeftIcon.setOnClickListener { onLeftClick() }
        viewBinding.calendarStatisticsArrowRightIcon.setOnClickListener { onRightClick() }
        // Seeds the chart with the empty list before any data is bound.
        animator.calculateDiff(pieData)
    }

    /**
     * Установка данных в холдер
     *
     * @param data данные для кольцевой диаграммы статистики сотрудников
     */
    @SuppressLint("SetTextI18n")
    fun bind(data: CalendarStatisticsHeader) {
        // Lists are compared element by element, so rebinding equal data does not start a new
        // chart animation.
        if (pieData != data.pieData) {
            animator.calculateDiff(data.pieData)
        }
        pieData = data.pieData
        viewBinding.calendarStatisticsArrowLeftIcon.visibility =
            if (data.arrowsVisible) View.VISIBLE else View.GONE
        viewBinding.calendarStatisticsArrowRightIcon.visibility =
            if (data.arrowsVisible) View.VISIBLE else View.GONE
        viewBinding.calendarStatisticsHired.text = data.titleHired
    }

    class StatisticDiffAnimator(private val pieChartView: PieChartView) :
        PieChartDiffAnimator<CalendarStatisticsItem>(pieChartView) {

        override fun getColor(item: CalendarStatisticsItem): Int = item.iconBackgroundColor.getColor(pieChartView.context)

        /**
         * A missing percent is counted as a zero-sized slice.
         */
        override fun getValue(item: CalendarStatisticsItem): Float = item.percentValue?.toFloat() ?: 0f

        /**
         * Builds an item holding only a colour and a percent, the reverse of getColor and
         * getValue.
         */
        override fun generate(color: Int, value: Float): CalendarStatisticsItem =
            CalendarStatisticsItem(iconBackgroundColor = SbisColor.Int(color), percentValue = value.toDouble())
    }

}
