/*
 * Draws the closest payment widget into the dashboard template layout. The init block sets the
 * layout's id, info background and hidden title marker once. Every render then chooses between
 * model-driven content and a stub with fixed texts, depending only on whether the element has a
 * model. The content view is built on first need and reused for later renders, and its two click
 * listeners turn taps into ClosestPaymentWidgetEvent values sent through the event dispatcher.
 */
package ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.player_components

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.motivation_widgets.R
import ru.gardetra.sbis.motivation_common.R as CommonR
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentModel
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.ClosestPaymentWidgetView
import ru.gardetra.sbis.motivation_widgets.features.closest_payment_widget.presentation.ClosestPaymentWidgetEvent
import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

internal class ClosestPaymentWidgetRenderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    private val eventDispatcher: WidgetViewEventDispatcher<ClosestPaymentWidgetEvent>
) : DashboardItemWidgetRenderer<SimpleElement<ClosestPaymentModel>> {

    /**
     * Inflated on the first call of showMainContent. A widget that only ever shows the stub never
     * creates it, and later renders rebind the same instance.
     */
    private val contentView by nonSyncLazy { inflateContentView(context) }

    init {
        with(layout) {
            setId(R.id.motivation_widget_closest_payment)
            setBackground(WidgetBackgroundColor.INFO)
            titleApi.marker.setVisibility(visible = false)
        }
    }

    private fun inflateContentView(context: WidgetContext): ClosestPaymentWidgetView {
        return ClosestPaymentWidgetView(context).apply {
            // Fills the template width and takes the height its content needs.
            layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
            setWantPaymentClickListener {
                eventDispatcher.dispatch(ClosestPaymentWidgetEvent.WantPaymentClicked)
            }
            setCancelClickListener {
                eventDispatcher.dispatch(ClosestPaymentWidgetEvent.CancelClicked)
            }
        }
    }

    /**
     * Used when the element has no model: the title and stub text come from the common resources,
     * and no stub image is set.
     */
    private fun showEmptyStub() {
        with(layout) {
            titleApi.title.setText(context.getString(CommonR.string.motivation_widget_closest_payment_title_no_planned))
            setContent(
                WidgetTemplateContent.Stub(
                    text = PlatformSbisString.Res(CommonR.string.motivation_widget_closest_payment_subtitle_no_planned),
                    image = SbisDrawable.NotSpecified
                )
            )
        }
    }

    private fun showMainContent(model: ClosestPaymentModel) {
        with(layout) {
            titleApi.title.setText(model.title.getString(context))
            titleApi.description.setText(model.secondTitle.getString(context))
            // Passes the same cached view on every render, then rebinds it with the new model's
            // data.
            setContent(WidgetTemplateContent.Layout(contentView))
            contentView.bindData(model)
        }
    }

    override fun render(element: SimpleElement<ClosestPaymentModel>) {
        // showMainContent returns Unit, so let yields a non-null value whenever the model exists,
        // and the elvis branch runs only for a null model.
        element.model?.let { showMainContent(it) } ?: showEmptyStub()
    }
}
