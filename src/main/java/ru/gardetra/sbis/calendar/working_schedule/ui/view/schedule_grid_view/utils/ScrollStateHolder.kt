package ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.utils

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.OverScroller
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.roundToInt
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.model.CalendarViewMode
import ru.gardetra.sbis.calendar.working_schedule.ui.view.schedule_grid_view.view.ScheduleHeaderDateView

/**
 * Общее состояние горизонтального скролла сетки графика: заголовок дат и строки сотрудников
 * прокручиваются вместе. [currentScrollX] - смещение в px от средней позиции режима (базовой даты).
 */
internal object ScrollStateHolder {

    private const val COLLAPSED_EMPLOYEE_PANEL_WIDTH_DP = 48f
    private const val EXPANDED_EMPLOYEE_PANEL_WIDTH_DP = 160f

    val scrollListeners = mutableListOf<WeakReference<RecyclerView>>()
    val canvasListeners = mutableListOf<WeakReference<ScrollSyncListener>>()
    private val headerViews = mutableListOf<WeakReference<ScheduleHeaderDateView>>()
    private val monthChangeListeners = mutableListOf<WeakReference<MonthChangeListener>>()

    val unifiedAnimationHandler = Handler(Looper.getMainLooper())
    lateinit var unifiedScroller: OverScroller
        private set
    var isUnifiedAnimating = false
        private set

    var currentScrollX = 0f
        private set
    var isSyncing = false
        private set

    private var viewMode = CalendarViewMode.MONTH
    var baseDate: LocalDate = LocalDate.now()
        private set
    private var lastMonth: LocalDate? = null

    private var employeePanelTranslationX: Float? = null
    private var employeePanelAnimator: ValueAnimator? = null

    fun initialize(context: Context) {
        ScheduleGridMetrics.refresh(context)
        if (!::unifiedScroller.isInitialized) {
            unifiedScroller = OverScroller(context.applicationContext)
        }
    }

    fun setViewMode(mode: CalendarViewMode) {
        if (viewMode != mode) {
            viewMode = mode
            currentScrollX = 0f
            lastMonth = null
        }
    }

    fun getCellWidthPx(mode: CalendarViewMode): Float = ScheduleGridMetrics.cellWidthPx(mode)

    /** Позиция элемента режима [viewMode] у левого края и его смещение (<= 0) для [scrollX]. */
    fun positionAndOffsetFromScrollX(scrollX: Float, viewMode: CalendarViewMode = this.viewMode): Pair<Int, Int> {
        val cellWidth = getCellWidthPx(viewMode)
        val index = floor(scrollX / cellWidth).toInt()
        return (viewMode.middlePosition + index) to -(scrollX - index * cellWidth).roundToInt()
    }

    /** Скролл компонента [source] на [dx] px передаётся остальным. */
    fun syncScroll(source: RecyclerView, dx: Int) {
        syncAllComponents(currentScrollX + dx)
    }

    fun syncAllComponents(scrollX: Float) {
        if (isSyncing) return
        isSyncing = true
        try {
            currentScrollX = scrollX
            headerViews.removeAll(ClearedScheduleHeaderDateViewReferenceFilter)
            canvasListeners.removeAll(ClearedScrollSyncListenerReferenceFilter)
            headerViews.toList().forEach { it.get()?.syncScroll(scrollX) }
            canvasListeners.toList().forEach { it.get()?.onDirectScrollSync(scrollX) }
            notifyMonthChanged()
        } finally {
            isSyncing = false
        }
    }

    private fun notifyMonthChanged() {
        val (position, _) = positionAndOffsetFromScrollX(currentScrollX)
        val offset = position - viewMode.middlePosition
        val date = when (viewMode) {
            CalendarViewMode.MONTH -> baseDate.plusDays(offset)
            CalendarViewMode.YEAR -> baseDate.plusMonths(offset)
        }.withDayOfMonth(1)
        if (date == lastMonth) return
        lastMonth = date
        monthChangeListeners.removeAll(ClearedMonthChangeListenerReferenceFilter)
        monthChangeListeners.toList().forEach { it.get()?.onMonthUpdate(date) }
    }

    /** Доводит скролл до целой ячейки. */
    fun snapToQuantum() {
        val cellWidth = getCellWidthPx(viewMode)
        val target = (currentScrollX / cellWidth).roundToInt() * cellWidth
        if (abs(target - currentScrollX) > 0.5f) syncAllComponents(target)
    }

    fun scrollToDay(targetDate: LocalDate, baseDate: LocalDate) {
        this.baseDate = baseDate
        val days = Days.daysBetween(baseDate, targetDate).days
        syncAllComponents(days * getCellWidthPx(CalendarViewMode.MONTH))
    }

    fun scrollToMonth(targetDate: LocalDate, baseDate: LocalDate) {
        this.baseDate = baseDate
        val months = Months.monthsBetween(baseDate.withDayOfMonth(1), targetDate.withDayOfMonth(1)).months
        syncAllComponents(months * getCellWidthPx(CalendarViewMode.YEAR))
    }

    fun stopUnifiedAnimation() {
        isUnifiedAnimating = false
        if (::unifiedScroller.isInitialized) unifiedScroller.forceFinished(true)
    }

    fun clearFlingSource() = Unit

    fun clearScrollSource() = Unit

    fun registerHeaderView(headerView: ScheduleHeaderDateView) {
        headerViews.removeAll(RegisterHeaderViewReferenceFilter(headerView))
        headerViews.add(WeakReference(headerView))
        headerView.syncScroll(currentScrollX)
    }

    fun unregisterHeaderView(headerView: ScheduleHeaderDateView) {
        headerViews.removeAll(UnregisterHeaderViewReferenceFilter(headerView))
    }

    fun registerMonthChangeListener(listener: MonthChangeListener) {
        monthChangeListeners.removeAll(RegisterMonthChangeListenerReferenceFilter(listener))
        monthChangeListeners.add(WeakReference(listener))
    }

    fun unregisterMonthChangeListener(listener: MonthChangeListener) {
        monthChangeListeners.removeAll(UnregisterMonthChangeListenerReferenceFilter(listener))
    }

    fun registerScrollListener(listener: ScrollSyncListener) {
        canvasListeners.removeAll(RegisterScrollListenerScrollSyncFilter(listener))
        canvasListeners.add(WeakReference(listener))
    }

    fun unregisterScrollListener(listener: ScrollSyncListener) {
        canvasListeners.removeAll(UnregisterScrollListenerScrollSyncFilter(listener))
    }

    fun registerScrollListener(recyclerView: RecyclerView) {
        scrollListeners.removeAll(RegisterScrollListenerRecyclerViewFilter(recyclerView))
        scrollListeners.add(WeakReference(recyclerView))
    }

    // region Employee panel
    /** Ширина свёрнутой панели сотрудников. */
    fun getCollapsedEmployeePanelWidthPx(context: Context): Float =
        COLLAPSED_EMPLOYEE_PANEL_WIDTH_DP * context.resources.displayMetrics.density

    /** Наибольший сдвиг сетки вправо: панель развёрнута. */
    private fun getMaxEmployeePanelTranslationX(context: Context): Float =
        (EXPANDED_EMPLOYEE_PANEL_WIDTH_DP - COLLAPSED_EMPLOYEE_PANEL_WIDTH_DP) * context.resources.displayMetrics.density

    /** Панель развёрнута, пока её сдвиг не нулевой; по умолчанию она развёрнута. */
    fun getEmployeePanelTranslationX(context: Context): Float =
        employeePanelTranslationX ?: getMaxEmployeePanelTranslationX(context)

    fun isEmployeePanelExpanded(context: Context): Boolean = getEmployeePanelTranslationX(context) > 0f

    fun setEmployeePanelTranslationX(context: Context, translationX: Float, notify: Boolean) {
        val value = translationX.coerceIn(0f, getMaxEmployeePanelTranslationX(context))
        employeePanelTranslationX = value
        if (notify) {
            headerViews.removeAll(ClearedScheduleHeaderDateViewReferenceFilter)
            headerViews.toList().forEach { it.get()?.onEmployeePanelTranslationChanged(value) }
        }
    }

    /** Доводит панель до ближайшего крайнего положения. */
    fun snapEmployeePanel(context: Context) {
        cancelEmployeePanelAnimation()
        val max = getMaxEmployeePanelTranslationX(context)
        val start = getEmployeePanelTranslationX(context)
        val target = if (start >= max / 2) max else 0f
        if (start == target) return
        employeePanelAnimator = ValueAnimator.ofFloat(start, target).apply {
            addUpdateListener { setEmployeePanelTranslationX(context, it.animatedValue as Float, true) }
            start()
        }
    }

    fun cancelEmployeePanelAnimation() {
        employeePanelAnimator?.cancel()
        employeePanelAnimator = null
    }
    // endregion
}
