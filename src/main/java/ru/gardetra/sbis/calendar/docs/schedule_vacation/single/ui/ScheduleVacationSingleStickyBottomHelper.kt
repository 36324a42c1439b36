/*
 * Keeps one RulesView over the list that shows the deviation rule for the position at a given
 * border line. A caller passes that line to drawStickyHeader. It finds the list child under the
 * line, looks up the positions nearest it in both directions, and turns their chain ids into
 * deviation item positions. drawCategory then picks which rule to bind and how far to shift it.
 * The last line drawn is stored so that toggling enabled or calling invalidate repeats the draw at
 * that line.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.Pair
import kotlin.math.abs

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.ScheduleVacationSingleRedesignAdapter
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.adapter.viewholder.RulesView
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSingleAdapterItemRule
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleVacationSinglePosition

import timber.log.Timber

/**
 * Хэлпер для закреплённого внизу списка отображения отклонений.
 *
 * @param recyclerView список
 * @param rules отображаемый вью отклонения
 */
internal class ScheduleVacationSingleStickyBottomHelper(
    private val recyclerView: RecyclerView,
    private val rules: RulesView
) {

    /**
     * Each assignment redraws at the stored line; when false, drawStickyHeader returns at once and
     * leaves the view unchanged.
     */
    var enabled: Boolean = true
        set(value) {
            field = value
            invalidate()
        }

    val height: Int get() = rules.height

    /**
     * Последняя отрисованная граница.
     */
    private var lastBorderLine = 0

    /**
     * Every coordinate that cannot be resolved because its holder is not laid out falls back to
     * scrollY.
     */
    private fun drawCategory(item: Pair<Int?, Int?>?, lastRule: Int?, scrollY: Int) {
        if (item == null) {
            rules.visibility = View.GONE
            return
        }
        val bottomLastHolder = lastRule?.let { recyclerView.findViewHolderForLayoutPosition(it) }
        val firstTopHolder: RecyclerView.ViewHolder? =
            item.first?.takeIf { it >= 0 }?.let { recyclerView.findViewHolderForLayoutPosition(it) }
        val bottomTopHolder = item.second?.takeIf { it >= 0 }?.let { recyclerView.findViewHolderForLayoutPosition(it) }
        val lastItem = lastRule?.takeIf { it >= 0 }
            ?.let { adapter.getItem(it)?.data }
            ?.let { it as? ScheduleVacationSingleAdapterItemRule }
        val firstItem = item.first?.takeIf { it >= 0 }
            ?.let { adapter.getItem(it)?.data }
            ?.let { it as? ScheduleVacationSingleAdapterItemRule }
        val bottomItem = item.second?.takeIf { it >= 0 }
            ?.let { adapter.getItem(it)?.data }
            ?.let { it as? ScheduleVacationSingleAdapterItemRule }
        val firstItemTop = firstTopHolder?.itemView?.bottom ?: scrollY
        val bottomItemTop = bottomTopHolder?.itemView?.bottom ?: scrollY
        val bottomLast = bottomLastHolder?.itemView?.bottom ?: scrollY
        val itemBottom = bottomTopHolder?.itemView?.top ?: scrollY
        // The height of the lower rule's item view, or zero when it has no holder.
        val step = bottomItemTop - itemBottom
        var firstMode = false
        var secondMode = false
        // If the upper rule's bottom is still below the line, the upper rule is shown. Otherwise,
        // when both holders exist, the lower one is shown. Anything else falls through to the
        // last-rule check.
        when {
            firstItemTop > scrollY -> secondMode = true
            bottomTopHolder == null || firstTopHolder == null -> Unit
            else -> firstMode = true
        }
        Timber.d("BottomHelper lastDeviation = $lastItem bottomLast = $bottomLast")
        if (firstMode) {
            rules.bind(bottomItem!!, adapter.actionHandler::clickDeviation)
            rules.visibility = View.VISIBLE
            // Example: firstItemTop 400, step 100, scrollY 450 gives translationY 50, which
            // shrinks to 0 once scrollY reaches 500.
            if (scrollY < firstItemTop + step) {
                rules.translationY = abs(firstItemTop - scrollY + step).toFloat()
            } else {
                rules.translationY = 0f
            }
        } else if (secondMode) {
            rules.bind(firstItem!!, adapter.actionHandler::clickDeviation)
            rules.translationY = 0f
            rules.visibility = View.VISIBLE
        } else if (lastItem != null && bottomLast > scrollY) {
            rules.bind(lastItem, adapter.actionHandler::clickDeviation)
            rules.translationY = 0f
            rules.visibility = View.VISIBLE
        } else {
            rules.visibility = View.GONE
        }
    }

    /**
     * Both arguments are ignored; the adapter is queried with a null chain id.
     */
    private fun findLastRule(recyclerView: RecyclerView, scrollY: Int): Int? {
        return adapter.getDeviationByChaiId(null)
    }

    /**
     * Рассчитать элементы, находящиеся на границе скроллинга.
     */
    private fun findRuleItems(recyclerView: RecyclerView, scrollY: Int): Pair<Int?, Int?>? =
        getFirstVisibleListItem(recyclerView, scrollY)?.let { index ->
            Timber.d("BottomHelper index=$index")
            // The position before the first visible index is searched upward and that index itself
            // downward. The first element of each result is used only if it is a
            // ScheduleVacationSinglePosition.
            val firstHalf = adapter.getItemByPosition(index - 1, 12, ScheduleVacationSingleRedesignAdapter.Direction.UP)
            val secondHalf = adapter.getItemByPosition(index, 12, ScheduleVacationSingleRedesignAdapter.Direction.DOWN)
            Pair(
                adapter.getDeviationByChaiId((firstHalf?.first as? ScheduleVacationSinglePosition)?.chainId),
                adapter.getDeviationByChaiId((secondHalf?.first as? ScheduleVacationSinglePosition)?.chainId)
            )
        }

    /**
     * Cast on each access; this throws if the list has no adapter or one of another type.
     */
    private val adapter: ScheduleVacationSingleRedesignAdapter
        get() = recyclerView.adapter!! as ScheduleVacationSingleRedesignAdapter

    /**
     * Получить позицию первого видимого элемента списка.
     */
    private fun getFirstVisibleListItem(recyclerView: RecyclerView, scrollY: Int): Int? =
        findChildViewUnder(recyclerView, scrollY)
            ?.let { recyclerView.findContainingViewHolder(it) }
            ?.absoluteAdapterPosition

    private fun findChildViewUnder(recyclerView: RecyclerView, positionY: Int): View? {
        var found: View? = null
        // Scans from the last child, so on a shared edge the later child wins. Example with
        // children 0–100, 100–200, 200–300: y 150 returns the second child. y −10 returns the
        // first child through found, and y 350 returns null.
        for (i in recyclerView.childCount - 1 downTo 0) {
            val child = recyclerView.getChildAt(i)
            if (positionY in child.top..child.bottom) return child
            if (positionY < child.bottom) found = child
        }
        return found
    }

    /**
     * Нарисовать границу.
     */
    fun drawStickyHeader(borderLine: Int) {
        if (!enabled) return
        Timber.d("BottomHelper scroll=$borderLine")
        drawCategory(findRuleItems(recyclerView, borderLine), findLastRule(recyclerView, borderLine), borderLine)
        // Stored after drawing so invalidate can repeat this line; it stays 0 until the first
        // call.
        lastBorderLine = borderLine
    }

    fun invalidate() {
        drawStickyHeader(lastBorderLine)
    }
}
