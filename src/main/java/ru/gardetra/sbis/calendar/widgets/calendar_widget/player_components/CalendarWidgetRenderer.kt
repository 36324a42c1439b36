/*
 * Builds one CalendarWidgetView, makes it the whole content of the widget template with marker,
 * title and padding removed, and rebinds it on each render call. Clicks and date changes in the
 * view become CalendarWidgetEvent values sent through the event dispatcher, so the renderer keeps
 * no state besides the view.
 */
package ru.gardetra.sbis.calendar.widgets.calendar_widget.player_components

import android.view.ViewGroup

import ru.gardetra.sbis.calendar.widgets.calendar_widget.data.CalendarWidget
import ru.gardetra.sbis.calendar.widgets.calendar_widget.presentation.CalendarWidgetView
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplatePadding
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Рендерер виджета календаря.
 * @property context Контекст виджета
 * @property eventDispatcher Диспчатер событий.
 */
internal class CalendarWidgetRenderer(
    private val context: WidgetContext,
    layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<CalendarWidgetEvent>,
) : DashboardItemWidgetRenderer<CalendarWidgetElement> {

    /**
     * This stays above the init block because init reads contentView, so the delegate must already
     * be set up when init runs.
     */
    private val contentView by nonSyncLazy { inflateContentView() }

    override fun render(element: CalendarWidgetElement) {
        // A null model leaves the view showing whatever it was last bound with.
        element.model?.let { contentView.bindData(it) }
    }

    private fun inflateContentView(): CalendarWidgetView {
        return CalendarWidgetView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Both callbacks only forward to the dispatcher, and the date from the view is wrapped
            // in DateChanged as it is.
            onClick = { eventDispatcher.dispatch(CalendarWidgetEvent.WidgetClicked) }
            onChangeDate = { eventDispatcher.dispatch(CalendarWidgetEvent.DateChanged(it)) }
        }
    }

    init {
        layout.titleApi.marker.setVisibility(false)
        layout.titleApi.title.setVisibility(false)
        layout.setPadding(WidgetTemplatePadding.EMPTY)
        layout.setContent(WidgetTemplateContent.Layout(contentView))
    }
}
