/*
 * Pools FrameLayout cells, each wrapping one TextView, that show dates in the grid, with storage
 * in an ArrayDeque reached through Queue delegation. getViewForDate takes a pooled view or builds
 * one, then resets text, layout params, padding and click handling for the HEADER or SUBHEADER
 * role, because a reused view keeps whatever its previous role set. recycle returns views to the
 * pool. backgroundColor must be assigned before the first view is built, since newView reads it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.util.ArrayDeque
import java.util.Queue
import kotlin.properties.Delegates
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.util.extensions.formatMonthYear
import ru.gardetra.sbis.calendar.util.extensions.formatShortMonth
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.text_span.util.asRobotoBold
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.calendar.schedule.R as ScheduleR

/**
 * Пулл переиспользуемых [View], используемых для отображения дат в гриде.
 */
internal class DateViewRecycler(private val context: Context) : Queue<View> by ArrayDeque() {

    /**
     * Theme sizes and colour are resolved once at construction and shared by every cell.
     */
    private val subHeaderTextSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    private val headerTextSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOn)
    private val dateTextColor = ThemeUtil.getThemeColorInt(context, R.attr.textColor)

    /**
     * Receives the date of a tapped subheader cell; header cells get no listener.
     */
    var onClickListener: ((LocalDate) -> Unit)? = null
    /**
     * Delegates.notNull throws if read before assignment.
     */
    var lineColor by Delegates.notNull<Int>()
    var backgroundColor by Delegates.notNull<Int>()

    /**
     * Возвращает готовое к использованию [View] отображения даты Либо переиспользует из пулла, либо создаёт для последующего
     * переиспользывания.
     */
    fun getViewForDate(date: LocalDate, type: DateViewType, contentType: ContentViewType, textColor: Int = Color.BLACK): View {
        // poll returns null on an empty queue, so a new view is built only when the pool is empty.
        val item = poll() ?: newView()
        when (type) {
            DateViewType.HEADER -> {
                item.findViewById<TextView>(ScheduleR.id.calendar_schedule_view_text).apply {
                    this.text = date.toString(contentType)
                    // The cast holds because newView places the TextView inside a FrameLayout;
                    // reassigning layoutParams makes the change take effect.
                    val lp = (layoutParams as FrameLayout.LayoutParams)
                    lp.gravity = Gravity.NO_GRAVITY
                    lp.height = context.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_year_view_header_height)
                    layoutParams = lp
                    // Headers ignore the textColor argument and always use the theme text colour.
                    setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.textColor))
                    gravity = Gravity.BOTTOM
                    setPadding(
                        0, 0, 0,
                        context.resources.getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_year_view_header_padding_bottom)
                    )
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
                }
                // Cleared because a recycled view may still carry a subheader listener.
                item.setOnClickListener(null)
            }
            DateViewType.SUBHEADER -> {
                item.findViewById<TextView>(ScheduleR.id.calendar_schedule_view_text).apply {
                    this.text = date.toString(contentType)
                    val lp = (layoutParams as FrameLayout.LayoutParams)
                    lp.gravity = Gravity.CENTER
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams = lp
                    setTextColor(textColor)
                    // Today is shown in bold; for MONTH cells both dates are moved to day 1, so
                    // day 3 and day 28 of the current month both match.
                    if (contentType == ContentViewType.DAY && date == LocalDate.now())
                        this.text = context.asRobotoBold(text)
                    if (contentType == ContentViewType.MONTH && date.withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1))
                        this.text = context.asRobotoBold(text)
                    // Clears the bottom padding a previous HEADER use may have left.
                    setPadding(0, 0, 0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, subHeaderTextSize)
                }
                // The lambda captures this date, so a reused view reports only its latest date.
                item.setOnClickListener { onClickListener?.invoke(date) }
            }
        }
        return item
    }

    private fun newView(): View {
        val frame = FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Uses backgroundColor as it is when the view is built; later changes do not reach
            // pooled views.
            setBackgroundColor(backgroundColor)

            tag = "date"
        }
        val innerText = TextView(frame.context).apply {
            layoutParams = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // This id lets getViewForDate find the text view again after reuse.
            id = ScheduleR.id.calendar_schedule_view_text
            gravity = Gravity.CENTER
            setTextColor(dateTextColor)
        }
        frame.addView(innerText)
        return frame
    }

    /**
     * Превращает дату в строку согласно типу содержимого [type].
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private fun LocalDate.toString(type: ContentViewType) = when (type) {
        // Joda pattern d gives the day without a leading zero; yyyy gives the year padded to four
        // digits.
        ContentViewType.DAY -> this.toString("d")
        ContentViewType.MONTH -> formatShortMonth()
        ContentViewType.YEAR -> this.toString("yyyy")
        ContentViewType.MONTH_YEAR -> this.formatMonthYear()
    }

    /**
     * Возвращает [View] обратно в пулл.
     */
    fun recycle(view: View) = add(view)
}
