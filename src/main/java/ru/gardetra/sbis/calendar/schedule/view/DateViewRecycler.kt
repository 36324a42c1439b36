/*
 * Keeps a queue of reusable date views for the schedule headers, backed by an ArrayDeque.
 * getViewForDate takes a pooled view, or builds a FrameLayout holding one TextView. It then styles
 * that view for a SUBHEADER or a HEADER and fills in the date text in the format chosen by
 * ContentViewType. recycle puts the view back so later calls can reuse it. backgroundColor must be
 * assigned before the first view is created.
 */
package ru.gardetra.sbis.calendar.schedule.view

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorInt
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
 * Внутреннее представление типа содержмого ячейки.
 */
internal enum class ContentViewType {
    /**
     * Picks the text pattern in toString(type): day of month, month with year, short month, or
     * four-digit year.
     */
    DAY, MONTH_YEAR, MONTH, YEAR
}

/**
 * Переработчик для представления дат, которые выводятся в заголовках расписания.
 * @param context контекст приложения
 * @constructor создет пустой переработчик дат.
 */
internal class DateViewRecycler(private val context: Context) : Queue<View> by ArrayDeque<View>() {

    /**
     * Theme sizes arrive in pixels and are later applied with COMPLEX_UNIT_PX, so no further
     * scaling happens.
     */
    private var subHeaderTextSize = ThemeUtil.getDimen(context, R.attr.fontSize_3xs_scaleOn)
    private var headerTextSize = ThemeUtil.getDimen(context, R.attr.fontSize_xs_scaleOn)
    /**
     * Applied only at creation; SUBHEADER overwrites it with the color argument and HEADER reads
     * the theme color again.
     */
    private val dateTextColor = ThemeUtil.getThemeColorInt(context, R.attr.textColor)

    var lineColor by Delegates.notNull<Int>()
    /**
     * Delegates.notNull throws if this is read before it is assigned. It is read only in newView,
     * so a pooled view keeps the background it was created with.
     */
    var backgroundColor by Delegates.notNull<Int>()
    /**
     * The value is read at tap time, so replacing it also affects views that were already handed
     * out; null makes taps do nothing.
     */
    var onClickListener: ((LocalDate) -> Unit)? = null

    /**
     * getViewForDate finds the single child TextView by the id calendar_schedule_view_text.
     */
    private fun newView(): View {
        return FrameLayout(context).apply {
            layoutParams = FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
            setBackgroundColor(backgroundColor)
            tag = "date"
            addView(
                    TextView(context).apply {
                        layoutParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                        id = ScheduleR.id.calendar_schedule_view_text
                        gravity = Gravity.CENTER
                        setTextColor(dateTextColor)
                    })
        }
    }

    /**
     * Overloads LocalDate.toString by parameter type; for example, a date on the fifth of a month
     * gives "5" for DAY.
     */
    private fun LocalDate.toString(type: ContentViewType): String {
        return when (type) {
            ContentViewType.DAY -> toString("d")
            ContentViewType.MONTH -> formatShortMonth()
            ContentViewType.YEAR -> toString("yyyy")
            ContentViewType.MONTH_YEAR -> formatMonthYear()
        }
    }

    /**
     * Возвращает готовое представление для переданной даты даты в соответсвии с указанным типом.
     * В случае отсутствия переработанных представлений, пытается создать новое.
     * @param date дата, для которой необходимо получить представление
     * @param type тип представления
     * @param contentType тип содержимого
     * @param color цвет дня
     * @return готовое для вывода представление
     */
    fun getViewForDate(
            date: LocalDate,
            type: DateViewType,
            contentType: ContentViewType,
            @ColorInt color: Int = Color.BLACK
    ): View {
        // poll returns null on an empty queue, and then a new view is built. Because a reused view
        // carries its last styling, each branch resets gravity, height, padding, size, color and
        // click handling.
        val view = poll() ?: newView()
        when (type) {
            DateViewType.SUBHEADER -> {
                view.findViewById<TextView>(ScheduleR.id.calendar_schedule_view_text).apply {
                    text = date.toString(contentType)
                    (layoutParams as FrameLayout.LayoutParams).let {
                        it.gravity = Gravity.CENTER
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        layoutParams = it
                    }
                    setTextColor(color)
                    if (contentType == ContentViewType.DAY && date == LocalDate.now())
                        text = context.asRobotoBold(text)
                    // Both dates are moved to day 1, so any date in the current month counts as a
                    // match.
                    if (contentType == ContentViewType.MONTH
                            && date.withDayOfMonth(1) == LocalDate.now().withDayOfMonth(1))
                        text = context.asRobotoBold(text)
                    // Clears the bottom padding that a previous HEADER use may have set.
                    setPadding(0, 0, 0, 0)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, subHeaderTextSize)
                }
                view.setOnClickListener { onClickListener?.invoke(date) }
            }
            DateViewType.HEADER -> {
                view.findViewById<TextView>(ScheduleR.id.calendar_schedule_view_text).apply {
                    text = date.toString(contentType)
                    (layoutParams as FrameLayout.LayoutParams).let {
                        it.gravity = Gravity.NO_GRAVITY
                        it.height = context.resources
                                .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_year_view_header_height)
                        layoutParams = it
                    }
                    setTextColor(ThemeUtil.getThemeColorInt(context, R.attr.textColor))
                    // Together with the fixed height from resources, this places the text at the
                    // bottom of the header box.
                    gravity = Gravity.BOTTOM
                    setPadding(0, 0, 0, context.resources
                            .getDimensionPixelSize(CalendarDesignR.dimen.calendar_design_year_view_header_padding_bottom))
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, headerTextSize)
                }
                // Without this, a view last used as a SUBHEADER would still respond to clicks.
                view.setOnClickListener(null)
            }
            else -> {
            }
        }
        return view
    }

    /**
     * Returns the view to the pool; getViewForDate hands it out again in FIFO order.
     */
    fun recycle(view: View) = add(view)
}
