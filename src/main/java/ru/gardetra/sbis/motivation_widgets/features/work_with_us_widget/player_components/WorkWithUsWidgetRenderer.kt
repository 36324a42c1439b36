/*
 * Draws the "work with us" widget on the dashboard. The template layout is set up once at
 * construction: transparent background, no padding, a fixed title, and the description, marker and
 * "more" button hidden. One content view is made up front and reused by every render. Each render
 * shows either that view filled with the model or a stub with a message and icon. Vacancy and "all
 * vacancies" clicks in the content view are sent to the event dispatcher as WorkWithUsWidgetEvent
 * values.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components

import android.content.Context
import android.view.ViewGroup

import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplatePadding
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.WorkWithUsWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.presentation.WorkWithUsWidgetView
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Рендерер виджета "Работа у нас"
 */
internal class WorkWithUsWidgetRenderer(
    context: Context,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<WorkWithUsWidgetEvent>,
) : DashboardItemWidgetRenderer<SimpleElement<WorkWithUsWidgetModel>> {

    /**
     * Created once during construction, so its click listeners are set a single time and every
     * later render rebinds this same instance.
     */
    private val contentView = createContentView(context)

    init {
        layout.apply {
            setBackground(WidgetBackgroundColor.TRANSPARENT)

            titleApi.apply {
                // Only the title text is shown in the header, because the description and marker
                // below are hidden.
                title.setText(context.getString(R.string.motivation_widget_work_with_us_title))
                description.setVisibility(false)
                marker.setVisibility(false)
            }

            setPadding(WidgetTemplatePadding.EMPTY)
            moreButtonApi.setVisibility(false)
        }
    }

    override fun render(element: SimpleElement<WorkWithUsWidgetModel>) {
        val data = element.model
        // The stub is shown when no model has been set yet or the model reports that it has no
        // vacancies.
        if (data != null && data.hasVacancies) {
            // The content is set again on every render, so a widget that showed the stub gets the
            // vacancy view back once vacancies appear.
            layout.setContent(WidgetTemplateContent.Layout(contentView))
            contentView.bindData(data)
        } else {
            layout.setContent(
                WidgetTemplateContent.Stub(
                    PlatformSbisString.Res(R.string.motivation_widget_work_with_us_no_data_message),
                    SbisDrawable.Res(R.drawable.motivation_ic_empty_work_with_us)
                )
            )
        }
    }

    private fun createContentView(context: Context): WorkWithUsWidgetView =
        WorkWithUsWidgetView(context).apply {
            // Full width and wrap-content height let the widget's height follow the vacancy list
            // it shows.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The listeners only dispatch events; deciding whether and where to navigate is left
            // to whoever receives them.
            setVacancyClickListener { vacancy ->
                eventDispatcher.dispatch(WorkWithUsWidgetEvent.VacancyClicked(vacancy))
            }
            setAllVacanciesClickListener {
                eventDispatcher.dispatch(WorkWithUsWidgetEvent.AllVacanciesClicked)
            }
        }
}
