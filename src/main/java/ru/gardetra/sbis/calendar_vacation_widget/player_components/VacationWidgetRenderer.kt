/*
 * Renders the vacation dashboard widget into a template layout. Construction sets the default
 * background and the header title once. Each render then shows a stub when the element has no
 * model, or else fills the title, the description and a lazily built content view. Clicks in the
 * content view are turned into vacation events and passed to the dispatcher. Button colours follow
 * the dashboard background colour and fall back to the default one.
 */
package ru.gardetra.sbis.calendar_vacation_widget.player_components

import android.view.ViewGroup

import ru.gardetra.sbis.calendar_vacation_widget.R
import ru.gardetra.sbis.calendar_vacation_widget.presentation.VacationContentWidgetView
import ru.gardetra.sbis.calendar_vacation_widget.presentation.VacationWidgetEvent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.data.DashboardItemWidgetData
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Реализация рендера виджета отпусков.
 */
internal class VacationWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<VacationWidgetEvent>,
) : DashboardItemWidgetRenderer<VacationWidgetElement> {

    /**
     * Built on first access and reused by every later render with a model, so listeners and layout
     * params are set only once; renders that show only the stub never build it.
     */
    private val contentView by nonSyncLazy { inflateContentView(context) }

    init {
        // Nothing in render changes the background, so it stays at the default for the renderer's
        // lifetime.
        layout.setBackground(DEFAULT_BACKGROUND)
        layout.titleApi.title.setText(context.getString(R.string.vacation_header_text))
    }

    private fun inflateContentView(context: WidgetContext): VacationContentWidgetView {
        return VacationContentWidgetView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The clicked item is carried into the CreateVacation event unchanged.
            it.createVacationClickListener = { item ->
                eventDispatcher.dispatch(VacationWidgetEvent.CreateVacation(item))
            }
            it.showMenuClickListener = {
                eventDispatcher.dispatch(VacationWidgetEvent.ShowCreateVacationMenu)
            }
        }
    }

    override fun render(element: VacationWidgetElement, data: DashboardItemWidgetData) {
        val model = element.model
        // The early return skips the title, content and colour steps, leaving the stub as the
        // whole content.
        if (model == null) {
            showStub()
            return
        }

        layout.titleApi.apply {
            title.setVisibility(model.headingVisible)
            // A blank subtitle such as "  " hides the description, so text left over from an
            // earlier render is not shown.
            if (model.subtitle.isNotBlank()) {
                description.setText(model.subtitle)
                description.setVisibility(true)
            } else {
                description.setVisibility(false)
            }
        }

        // Content is set on every render, which replaces a stub shown by an earlier render that
        // had no model.
        layout.setContent(WidgetTemplateContent.Layout(contentView))

        // If either the colors or their background is null, the default SUCCESS background is
        // used, which maps to StyleColor.SUCCESS.
        val buttonColor = data.colors?.background?.toButtonColor() ?: DEFAULT_BACKGROUND.toButtonColor()
        contentView.bindData(model, buttonColor)
    }

    private fun showStub() {
        // Title visibility is left as the last render with a model set it.
        layout.titleApi.description.setVisibility(false)
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Res(R.string.no_data_text),
                image = SbisDrawable.Res(R.drawable.empty_image),
            )
        )
    }
}
