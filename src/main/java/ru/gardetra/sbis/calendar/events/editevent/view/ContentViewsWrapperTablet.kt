package ru.gardetra.sbis.calendar.events.editevent.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout

import ru.gardetra.sbis.calendar.date.view.month.MonthCaption
import ru.gardetra.sbis.calendar.events.editevent.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Обертка для отображения контента простого события на планшете.
 * Состоит из двух рабочих областей в ряд - на первой отображены заголовок с датой и основной контент события
 * в scrollView; на второй - календарь.
 *
 * @param context контекст.
 *
 * @see ContentViewsWrapper
 */
internal class ContentViewsWrapperTablet(context: Context) : ContentViewsWrapper(context) {

    /**
     * Заголовок с датой события.
     */
    val monthCaption: MonthCaption

    /**
     * Корневой элемент как проекция обертки содержимого экрана.
     */
    override val root: ViewGroup

    init {
        root = LinearLayout(context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            orientation = LinearLayout.HORIZONTAL
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        monthCaption = MonthCaption(context).apply {
            id = R.id.calendar_simple_event_tablet_date_string
        }
        // The date caption is added before the main content, so it is the first row inside the
        // scrolled column.
        scrollViewContent.addView(monthCaption)
        addMainContentToScrollView()
        scrollView.addView(scrollViewContent, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))

        // Width 0 with weight 1 on both children splits the row equally; for example, a row 1200px
        // wide gives each column 600px. The scrolled column is moved down by 5dp.
        root.addView(scrollView, LinearLayout.LayoutParams(0, MATCH_PARENT).apply {
            weight = 1f
            topMargin = context.resources.dp(5)
        })

        // The month picker stays outside the scroll view, so on a tablet it does not scroll with
        // the content and is only as tall as it needs.
        root.addView(hidableMonthPicker, LinearLayout.LayoutParams(0, WRAP_CONTENT).apply {
            weight = 1f
        })
    }

}
