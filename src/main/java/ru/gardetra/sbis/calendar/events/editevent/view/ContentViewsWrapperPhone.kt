package ru.gardetra.sbis.calendar.events.editevent.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Обертка для отображения контента простого события на телефоне.
 *
 * @param context контекст.
 *
 * @see ContentViewsWrapper
 */
internal class ContentViewsWrapperPhone(context: Context) : ContentViewsWrapper(context) {

    /**
     * Корневой контейнер со скролл вью.
     */
    override val root: ViewGroup

    init {
        root = FrameLayout(context).apply {
            setBackgroundColor(BackgroundColor.DEFAULT.getValue(context))
            id = View.generateViewId()
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        }

        // Календарь должен быть в скроллящемся в элементе, поэтому добавляется первым в scrollView контент
        scrollViewContent.addView(hidableMonthPicker)
        // The main content goes after the month picker, so on a phone the picker scrolls together
        // with it.
        addMainContentToScrollView()
        // NestedScrollView holds only one direct child, so everything goes into scrollViewContent
        // first.
        scrollView.addView(scrollViewContent, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        root.addView(scrollView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    }

}
